/*
 * Walks the app from its launcher activity to MainActivity under Robolectric, one screen at a
 * time. start() builds each activity from the intent the previous one started, lets its start-up
 * work run, and passes its window to show(). show() draws the window into a numbered PNG and
 * prints the texts that texts() collects from the visible view tree. The shots counter, shared by
 * both show methods, numbers the files in the order screens appear.
 */
package com.bralalix.intermodal;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not part of the test run: Robolectric is the host. It starts
 * stubs/server, grants the permissions a user grants, starts the manifest's launcher activity and
 * follows each screen the app opens until MainActivity shows, writing a PNG of each screen under
 * target/screens/ and printing its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Incremented before each file is named, so the first image is 01-name.png and the second
     * 02-name.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The launch intent names the manifest's launcher activity. Each later pass uses the
        // intent that the previous screen started.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // 300 ms of simulated time lets the screen's posted work run before it is drawn.
            Idle.advance(300);
            show(activity);
            if (cls.getSimpleName().equals("MainActivity")) {
                // Dialogs still showing over MainActivity are drawn as their own images, named by
                // dialog class.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing()) {
                        show(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
                    }
                }
                return;
            }
            // Screens that move on by themselves (a countdown) get their time.
            for (int i = 0; i < 20 && (intent = shadowOf(activity).getNextStartedActivity()) == null; i++) {
                Idle.advance(1000);
            }
        }
        throw new AssertionError("the app stopped before MainActivity");
    }

    private void show(Activity activity) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void show(View root, String name) throws Exception {
        // A view not yet laid out has width or height 0, which Bitmap.createBitmap rejects, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("== " + name + " → " + png + "\n   " + String.join(" | ", texts));
    }

    private static void texts(View view, List<String> out) {
        // A hidden view is skipped along with all its children. A text view counts only if it has
        // text and some part of it lies on screen.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

package com.bralalix.intermodal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralalix.intermodal.db.DBUser;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.tools.AppStatusManager;
import com.bralalix.intermodal.tools.BusManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The base of the app's tests: the stub server at its seed data, the app past its start (as
 * SplashActivity leaves it), the storage and phone permissions a user grants, and helpers that act
 * as the user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Store server;
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void startApp() {
        server = TestServer.start();
        AppStatusManager.getInstance().setAppStatus(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps the roots of the first app it saw; each test's app has new folders.
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The device's free space, which the downloader checks.
        org.robolectric.shadows.ShadowStatFs.registerStats(com.bralalix.intermodal.tools.FileTools.getInstance().getDownDir(), 1 << 20, 1 << 20, 1 << 20);
    }

    @After
    public void forgetListeners() {
        // The screens a test opened end, so that their listeners don't hear the next test.
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        BusManager.getInstance().getBus().clear();
    }

    /** Signs in as the seed user the way the sign-in screen leaves it: the session on the server and the DB row. */
    protected void signIn(String account, String password) {
        com.bralalix.intermodal.ui.activity.LoginAccountActivity login = open(com.bralalix.intermodal.ui.activity.LoginAccountActivity.class);
        type(login, R.id.edt_account, account);
        type(login, R.id.edt_password, password);
        click(login, R.id.btn_login);
        if (SQLiteDbHelper.getUser() == null) {
            throw new AssertionError("sign-in failed: " + toast());
        }
    }

    protected JsonObject user(String id) {
        return server.user(id);
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(0, controller);
        T activity = controller.get();
        Idle.settle();
        return activity;
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        if (v == null) {
            throw new AssertionError("no such view");
        }
        v.performClick();
        Idle.settle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (MCHToast's own view). */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View v = ShadowToast.getLatestToast().getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) v.findViewById(R.id.tv_mch_toast)).getText().toString();
    }

    /** What the clipboard holds. */
    protected static String clip() {
        return ((android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    protected static Intent nextActivity(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The class name of the next activity a started, skipping ones without a component (system pickers). */
    protected static String nextScreen(Activity a) {
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent() != null) {
                return i.getComponent().getShortClassName().replaceAll(".*\\.", "");
            }
        }
        return null;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A pull of the list in a SmartRefreshLayout: dy > 0 pulls down (refresh), dy < 0 up (load more). */
    protected static void pull(View refreshLayout, float dy) {
        View content = ((ViewGroup) refreshLayout).getChildAt(0);
        if (dy < 0 && content instanceof androidx.recyclerview.widget.RecyclerView) {
            // to the end of the list first, as a user scrolls before pulling up
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) content;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Idle.settle();
        } else if (content instanceof androidx.core.widget.NestedScrollView) {
            // to the end before pulling up, to the top before pulling down
            content.scrollTo(0, dy < 0 ? Integer.MAX_VALUE / 2 : 0);
        }
        long t = System.currentTimeMillis();
        float y = refreshLayout.getHeight() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, y + dy, 0));
        Idle.settle();
        Idle.advance(500);
    }

    /** Adds n copies of row to rows, with ids from 100, as more seed data. */
    protected static void copies(com.google.gson.JsonArray rows, JsonObject row, int n) {
        for (int i = 0; i < n; i++) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("id", 100 + i);
            rows.add(copy);
        }
    }

    /** Runs step while the endpoint in HttpCom's field can't be reached, as when the network drops. */
    protected static void unreachable(String field, Runnable step) {
        try {
            java.lang.reflect.Field f = com.bralalix.intermodal.http.HttpCom.class.getField(field);
            Object url = f.get(null);
            f.set(null, "http://127.0.0.1:1/");
            try {
                step.run();
            } finally {
                f.set(null, url);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row at position of a list, laid out if it has not been yet. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** The shown fragment of this class, searched through the activity's fragments and theirs. */
    protected static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> cls) {
        T found = find(a.getSupportFragmentManager(), cls);
        if (found == null) {
            throw new AssertionError("no " + cls.getSimpleName());
        }
        return found;
    }

    private static <T extends androidx.fragment.app.Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    protected static int rows(View list) {
        return ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount();
    }

    protected static android.widget.PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static DBUser dbUser() {
        return SQLiteDbHelper.getUser();
    }
}

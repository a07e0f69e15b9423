package com.bralalix.intermodal;

import android.Manifest;
import android.content.Intent;

import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void splashOpensMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        Idle.settle();
        Idle.advance(300);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Issues a splash load and an interaction load back to back, each with a listener that writes
 * every failure and dismiss into one shared list. It then lets pending work run and compares the
 * whole list. Both loads are made before anything settles, so the expected order is the order of
 * the requests.
 */
package com.bralalix.intermodal;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mirinor.mob.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The ad layer has no source of ads: a request ends in exactly one failure, on the main thread. */
public class AdTest extends AppTest {

    @Test
    public void aSplashAndAnInterstitialRequestEachEndInOneFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        AdManager.loadSplashAd("YOUR_SPLASH_AD_ID", "", "1.0", activity, new FrameLayout(activity), new AdManager.SplashAdLoadListener() {
            @Override
            public void onAdFail(String msg) {
                events.add("splash fail");
            }

            @Override
            public void onAdDismiss() {
                events.add("splash dismiss");
            }
        });
        AdManager.loadInteractionAd("YOUR_INTERACTION_AD_ID", "", "1.0", 1080, activity, new AdManager.InteractionAdLoadListener() {
            @Override
            public void onAdFail(String msg) {
                events.add("interaction fail");
            }

            @Override
            public void onAdDismiss() {
                events.add("interaction dismiss");
            }

            @Override
            public void onVideoReady() {
            }

            @Override
            public void onVideoComplete() {
            }
        });
        // Callbacks may be posted rather than called at once, so settling comes before the check.
        // Comparing the whole list also catches a dismiss or a second failure.
        Idle.settle();
        assertEquals("[splash fail, interaction fail]", events.toString());
    }
}

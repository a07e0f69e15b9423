// Stand-in for the Sigmob ad SDK, which no registry serves: it has no ads, so every request answers "no ad".
package com.sigmob.windad.fullscreenvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

/**
 * Each loadAd answers later on the main thread with a load error to the listener set at call time,
 * and show draws nothing.
 */
public class WindFullScreenVideoAd {
    private static final WindFullScreenVideoAd INSTANCE = new WindFullScreenVideoAd();
    private WindFullScreenVideoAdListener listener;

    public static WindFullScreenVideoAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindFullScreenVideoAdListener(WindFullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, final WindFullScreenAdRequest request) {
        final WindFullScreenVideoAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onFullScreenVideoAdLoadError(new WindAdError(600100, "no ad"), request.getPlacementId());
            }
        });
    }

    public boolean isReady(String placementId) {
        return false;
    }

    public void show(Activity activity, WindFullScreenAdRequest request) {
    }
}

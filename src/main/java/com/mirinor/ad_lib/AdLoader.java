/*
 * Static entry points that AdManager calls to load, show and destroy each kind of ad. init keeps
 * the application context and app id in package-visible static fields. Every load method except
 * full-screen video posts onAdFail with NO_AD to the main looper, so the listener runs later on
 * the main thread, never inside the call. Full-screen video builds an AdLoadChain of three
 * sources, each given the placement id and a callback that moves on to the next source. The
 * destroy methods either clear AdManager's collections or do nothing, and the show and play
 * methods do nothing.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.Ad;
import com.mirinor.mob.bean.NativeShowRequest;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Loads the ads AdManager asks for. Full-screen video runs through Sigmob, then TT, then
 * Kuaishou. No source of splash, interstitial, banner, native, feed, draw or reward ads is
 * configured in this build, so each of those requests ends in one onAdFail, on the main thread.
 */
public class AdLoader {
    /**
     * The message every non-video load passes to onAdFail.
     */
    static final String NO_AD = "no ad";
    /**
     * Bound to the main looper, so failures are delivered on the main thread whatever thread made
     * the request.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static Context context;
    static String appId;

    public static void init(Context context, String appId) {
        // The application context is stored rather than the one passed in, so this static field
        // does not hold on to an Activity.
        AdLoader.context = context.getApplicationContext();
        AdLoader.appId = appId;
    }

    private static void fail(final Runnable onFail) {
        // Posting rather than calling directly means onAdFail always arrives after the load method
        // has returned.
        MAIN.post(onFail);
    }

    public static void loadSplashAd(String placementId, String extra1, String extra2, Activity activity,
                                    ViewGroup adContainer, final AdManager.SplashAdLoadListener listener) {
        fail(new Runnable() {
            @Override
            public void run() {
                listener.onAdFail(NO_AD);
            }
        });
    }

    public static void loadSplashAd(String placementId, String extra1, String extra2, Activity activity, ViewGroup adContainer,
                                    View skipContainer, int fetchDelay, boolean vPlus, AdManager.SplashAdLoadListener listener) {
        // The skip container, fetch delay and vPlus flag are ignored; this overload and
        // loadSplashAdVPlus both end in the same failing load.
        loadSplashAd(placementId, extra1, extra2, activity, adContainer, listener);
    }

    public static void loadSplashAdVPlus(String placementId, String extra1, String extra2, Activity activity,
                                         ViewGroup adContainer, AdManager.SplashAdLoadListener listener) {
        loadSplashAd(placementId, extra1, extra2, activity, adContainer, listener);
    }

    public static void loadInteractionAd(String placementId, String extra1, String extra2, int index, Activity activity,
                                         final AdManager.InteractionAdLoadListener listener) {
        fail(new Runnable() {
            @Override
            public void run() {
                listener.onAdFail(NO_AD);
            }
        });
    }

    /**
     * Does nothing, as loadInteractionAd never creates an ad to release.
     */
    public static void destroyInteractionAdAll() {
    }

    public static void loadRewardVideoAd(boolean playNow, String placementId, String extra1, String extra2, String rewardName,
                                         AdManager.Orientation orientation, Activity activity,
                                         final AdManager.RewardVideoAdLoadListener listener) {
        fail(new Runnable() {
            @Override
            public void run() {
                listener.onAdFail(NO_AD);
            }
        });
    }

    /** Only an ad that loaded can be played, and none loads here. */
    public static void playRewardVideoAd(Activity activity, Ad ad) {
    }

    public static void destroyRewardVideoAdAll() {
    }

    public static void loadBannerAd(String placementId, String extra1, String extra2, int intervalTime, Activity activity,
                                    ViewGroup parent, final AdManager.BannerAdLoadListener listener) {
        fail(new Runnable() {
            @Override
            public void run() {
                listener.onAdFail(NO_AD);
            }
        });
    }

    public static void destroyBannerAdAll() {
        // Clears AdManager.nvs, which destroyNativeAdAll also clears along with nvs2.
        AdManager.nvs.clear();
    }

    public static void loadNativeAd(String placementId, String extra1, String extra2, int adRequestsNum, Activity activity,
                                    final AdManager.NativeAdLoadListener listener) {
        fail(new Runnable() {
            @Override
            public void run() {
                listener.onAdFail(NO_AD);
            }
        });
    }

    /** Only an ad that loaded can be shown, and none loads here. */
    public static void showNativeAd(Activity activity, NativeUnifiedADData nad, NativeShowRequest nsd, NativeAdContainer container,
                                    View activateView, MediaView mediaView, boolean preLoadVideo, AdManager.IAdLoadListener listener) {
    }

    public static void destroyNativeAdAll() {
        AdManager.nvs.clear();
        AdManager.nvs2.clear();
    }

    public static void loadFeedAd(String placementId, String extra1, String extra2, int adRequestsNum, int positionInAdapter,
                                  Activity activity, ViewGroup parent, AdManager.FeedAdLoadListener listener) {
        // positionInAdapter is dropped and the request goes to the shorter overload, which fails
        // the same way.
        loadFeedAd(placementId, extra1, extra2, adRequestsNum, activity, parent, listener);
    }

    public static void loadFeedAd(String placementId, String extra1, String extra2, int adRequestsNum, Activity activity,
                                  ViewGroup parent, final AdManager.FeedAdLoadListener listener) {
        fail(new Runnable() {
            @Override
            public void run() {
                listener.onAdFail(NO_AD);
            }
        });
    }

    public static void destroyFeedAdAll() {
    }

    public static void loadDrawFeedAd(String placementId, String extra1, String extra2, int adRequestsNum, Activity activity,
                                      ViewGroup parent, final AdManager.DrawFeedAdLoadListener listener) {
        fail(new Runnable() {
            @Override
            public void run() {
                listener.onAdFail(NO_AD);
            }
        });
    }

    /** Sigmob, then TT, then Kuaishou, each with the placement id as its position id. */
    public static void loadFullScreenVideoAd(final String placementId, String extra1, String extra2,
                                             final AdManager.Orientation orientation, final Activity activity,
                                             final AdManager.FullScreenVideoAdLoadListener listener) {
        // A new all-false array of three flags, as many as the sources chained below, is set
        // before each request so flags from an earlier request do not carry over.
        FullScreenVideoAds.isAdReported = new boolean[]{false, false, false};
        // Sources run in the order added; each receives a callback that starts the next one, so a
        // source that cannot fill the request hands over by calling it.
        new AdLoadChain().add(new AdLoadChain.Source() {
            @Override
            public void load(AdLoadChain.FallbackCallback next) {
                FullScreenVideoAds.loadWindFullScreenVideo("4", "sigmob", placementId, placementId, activity, listener, next);
            }
        }).add(new AdLoadChain.Source() {
            @Override
            public void load(AdLoadChain.FallbackCallback next) {
                FullScreenVideoAds.loadTtFullScreenVideo("1", "tt", placementId, placementId, orientation, activity, listener, next);
            }
        }).add(new AdLoadChain.Source() {
            @Override
            public void load(AdLoadChain.FallbackCallback next) {
                // As the last source, Kuaishou gets a null callback from AdLoadChain, so there is
                // no further source to fall back to after it.
                FullScreenVideoAds.loadKsFullScreenVideo("5", "ks", placementId, placementId, orientation, activity, listener, next);
            }
        }).start();
    }
}

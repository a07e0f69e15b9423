/*
 * Loads and shows full-screen video ads from three ad SDKs: Wind, TT and Ks, with one static
 * loader for each. Each loader returns early when the position id is empty, resets its own
 * fallback guard and stamps the request time, then starts an asynchronous load whose callbacks
 * forward events to the caller's listener. Each callback also reports to AdEventReporter, together
 * with the elapsed milliseconds. When a FallbackCallback is supplied, the first failure of a load
 * hands control back to the chain through onFallback. Without one, the failure goes to
 * listener.onAdFail. The isAdReported flags are static and shared by all three loaders and both
 * listener classes, and nothing here clears them.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mirinor.ad_lib.config.SigmobSwitches;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.utils.ValueUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.fullscreenvideo.WindFullScreenAdRequest;
import com.sigmob.windad.fullscreenvideo.WindFullScreenVideoAd;
import com.sigmob.windad.fullscreenvideo.WindFullScreenVideoAdListener;

import java.util.Date;
import java.util.HashMap;

public class FullScreenVideoAds {
    // one-shot report flags: [0] load result, [1] play end, [2] click
    public static boolean[] isAdReported = {false,false,false};
    /**
     * Guards that stop a single load from firing onFallback more than once. Each loader resets its
     * own guard at its start. The TT and Ks guards are package-visible because their listener
     * classes, not this class, set them.
     */
    private static boolean isWindFailReported = false;
    static boolean isTtFailReported = false;
    static boolean isKsFailReported = false;

    /**
     * Registers the listener on the Wind SDK's shared video-ad instance, starts a load, and then
     * tries to show the ad at once. Results arrive through the anonymous listener, which captures
     * every parameter.
     */
    public static void loadWindFullScreenVideo(String advSource,
                                               String sourceTag,
                                               String slotId,
                                               String positionId,
                                               Activity activity,
                                               AdManager.IFullScreenVideoAdLoadListener listener,
                                               AdLoadChain.FallbackCallback callback){
        // An empty position id skips the network entirely. With a callback, the chain moves on.
        // Without one, the listener hears nothing at all.
        if (positionId.isEmpty()) {
            Log.d("FullScreenVideoAd", "");
            if (callback != null) {
                callback.onFallback();
            }
            return;
        }

        // This is the start time for the latency suffix in every report. For example, with
        // advSource "w" and a callback 350 ms later, the last report argument is "w350".
        Date requestAdDate = new Date();
        isWindFailReported = false;
        WindFullScreenVideoAd windFullScreenVideoAd = WindFullScreenVideoAd.sharedInstance();
        // The request carries only the position id, an empty string and an empty map. Its
        // getPlacementId() is what the readiness check below queries.
        final WindFullScreenAdRequest fullScreenAdRequest = new WindFullScreenAdRequest(positionId, "", new HashMap<>());
        windFullScreenVideoAd.setWindFullScreenVideoAdListener(new WindFullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdClosed(String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdClosed");
                listener.onAdClose();
            }

            @Override
            public void onFullScreenVideoAdLoadSuccess(String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdLoadSuccess");
                listener.onFullScreenVideoCached();
            }

            @Override
            public void onFullScreenVideoAdLoadError(WindAdError windAdError, String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdLoadError_"+windAdError.getErrorCode()+":"+windAdError.getMessage());
                // With a callback, only the first failure of this load triggers the fallback, and
                // execution then falls through to the report below. Without one, the first failure
                // since isAdReported[0] was last false goes to onAdFail as "code:message", for
                // example "1001:timeout". The report gets the same code and message with no
                // separator ("1001timeout") and then returns, so it is not reported twice.
                if (callback!=null) {
                    if (!isWindFailReported) {
                        isWindFailReported = true;
                        callback.onFallback();
                    }
                }else{
                    if (!isAdReported[0]) {
                        isAdReported[0] = true;
                        listener.onAdFail(windAdError.getErrorCode() + ":" + windAdError.getMessage());
                        AdEventReporter.report(activity,
                                slotId,
                                4,
                                "",
                            windAdError.getErrorCode() + "" + windAdError.getMessage(),
                                sourceTag,
                                advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
                        return;
                    }
                }
                // Reached for every failure except the one already reported in the branch above,
                // so repeated failures are still recorded.
                AdEventReporter.report(activity,
                        slotId,
                        4,
                        "",
                    windAdError.getErrorCode() + "" + windAdError.getMessage(),
                        sourceTag,
                        advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
            }

            @Override
            public void onFullScreenVideoAdPreLoadSuccess(String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdPreLoadSuccess");
                // A successful preload is reported only while slot 0 is still false. Because the
                // slot is shared, an earlier failure or success from any network suppresses this
                // report.
                if (!isAdReported[0]) {
                    isAdReported[0] = true;
                    AdEventReporter.report(activity,
                            slotId,
                            4,
                            "",
                            "",
                            sourceTag,
                            advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
                }
            }

            @Override
            public void onFullScreenVideoAdPreLoadFail(String placementId) {
                Log.d("FullScreenVideoAd", "");
                if (callback!=null) {
                    if (!isWindFailReported) {
                        isWindFailReported = true;
                        callback.onFallback();
                    }
                }else{
                    if (!isAdReported[0]) {
                        isAdReported[0] = true;
                        listener.onAdFail("");
                        AdEventReporter.report(activity,
                                slotId,
                                4,
                                "",
                                "",
                                sourceTag,
                                advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
                        return;
                    }
                }
                // As in the load-error path, every preload failure after the first one handled
                // above is still reported here.
                AdEventReporter.report(activity,
                        slotId,
                        4,
                        "",
                        "",
                        sourceTag,
                        advSource + "" + (new Date().getTime() - requestAdDate.getTime()));

            }

            @Override
            public void onFullScreenVideoAdPlayStart(String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdPlayStart");
                // The exposure, completion and click callbacks to the caller are gated by
                // SigmobSwitches.callbackEnabled. The reports and log lines are not gated.
                if (SigmobSwitches.callbackEnabled) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onFullScreenVideoAdPlayEnd(String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdPlayEnd");
                if (SigmobSwitches.callbackEnabled) {
                    listener.onVideoComplete();
                }
                // Play end is reported only once, through slot 1, across all loads and networks.
                if (!isAdReported[1]) {
                    isAdReported[1] = true;
                    AdEventReporter.report(activity,
                            slotId,
                            4,
                            "",
                            "",
                            sourceTag,
                            advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
                }
            }

            @Override
            public void onFullScreenVideoAdPlayError(WindAdError windAdError, String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdPlayError");
                // A play error only triggers the fallback, and only when a callback exists. It is
                // neither reported nor passed to the listener.
                if (callback!=null){
                    if (!isWindFailReported) {
                        isWindFailReported = true;
                        callback.onFallback();
                    }
                }
            }

            @Override
            public void onFullScreenVideoAdClicked(String placementId) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_4_onFullScreenVideoAdClicked");
                if (SigmobSwitches.callbackEnabled) {
                    listener.onAdClick();
                }
                if (!isAdReported[2]) {
                    isAdReported[2] = true;
                    AdEventReporter.report(activity,
                            slotId,
                            4,
                            "",
                            "",
                            sourceTag,
                            advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
                }
            }
        });
        // The ready check runs immediately after loadAd returns. A show happens here only if the
        // SDK already reports the placement as ready by then. Any exception from the check or the
        // show is printed and dropped, without a fallback or onAdFail.
        windFullScreenVideoAd.loadAd(activity, fullScreenAdRequest);

        try {
            if (windFullScreenVideoAd.isReady(fullScreenAdRequest.getPlacementId())) {
                windFullScreenVideoAd.show(activity, fullScreenAdRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a TT ad slot and starts an asynchronous load. All later handling, including showing
     * the ad, belongs to TtFullScreenVideoListener, which receives this call's parameters and
     * start time.
     */
    public static void loadTtFullScreenVideo(String advSource,
                                             String sourceTag,
                                             String slotId,
                                             String positionId,
                                             AdManager.Orientation orientation,
                                             Activity activity,
                                             AdManager.IFullScreenVideoAdLoadListener listener,
                                             AdLoadChain.FallbackCallback callback){
        if (positionId.isEmpty()) {
            Log.d("FullScreenVideoAd", "");
            if (callback != null) {
                callback.onFallback();
            }
            return;
        }
        Date requestAdDate = new Date();
        // The listener reads and sets this guard, so it must be reset before the load starts.
        isTtFailReported = false;
        // 1 = vertical, 2 = horizontal
        int ttOrientation = 1;
        // Every orientation other than VIDEO_HORIZONTAL, including null, keeps the vertical value
        // 1.
        if (orientation==AdManager.Orientation.VIDEO_HORIZONTAL){
            ttOrientation = 2;
        }
        // The express view size is fixed at 500 by 500 whatever the orientation, and deep links
        // are always enabled.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(ttOrientation)
                .build();
        // The application context is used to create the loader. The activity itself goes only to
        // the listener, which needs it for showing the ad and for reports.
        TTAdSdk.getAdManager()
                .createAdNative(activity.getApplicationContext())
                .loadFullScreenVideoAd(adSlot, new TtFullScreenVideoListener(callback,listener,activity,slotId,sourceTag,advSource,requestAdDate));
    }

    /**
     * Maps a TT video type to a log label by adding a prefix to the number. Only type 2 gets a
     * non-empty prefix, so 2 becomes "纯Playable，type=2", while 0, 1 or 7 become just "0", "1" or
     * "7".
     */
    static String getVideoAdType(int videoAdType) {
        String videoType = videoAdType != 0 ?
                (videoAdType != 1 ?
                        (videoAdType != 2 ?
                                "" :
                                "纯Playable，type=") :
                        "") :
                "";
        // The number is always appended, so the result is never empty, even when the prefix is.
        videoType += videoAdType;
        return videoType;
    }

    /**
     * Starts an asynchronous Ks load. KsFullScreenVideoListener then shows the first loaded ad
     * with the play config chosen here.
     */
    public static void loadKsFullScreenVideo(String advSource,
                                                  String sourceTag,
                                                  String slotId,
                                                  String positionId,
                                                  AdManager.Orientation orientation,
                                                  Activity activity,
                                                  AdManager.IFullScreenVideoAdLoadListener listener,
                                                  AdLoadChain.FallbackCallback callback){
        if (positionId.isEmpty()) {
            Log.d("FullScreenVideoAd", "");
            if (callback != null) {
                callback.onFallback();
            }
            return;
        }
        Date requestAdDate = new Date();
        isKsFailReported = false;
        // For any orientation other than VIDEO_HORIZONTAL, the config stays null and is passed as
        // null to showFullScreenVideoAd.
        KsVideoPlayConfig mKSConfig = null;
        if (orientation==AdManager.Orientation.VIDEO_HORIZONTAL){
            mKSConfig = new KsVideoPlayConfig.Builder().showLandscape(true).build();
        }
        // The Ks scene needs a numeric position id, so the string id is converted through
        // ValueUtils.getLong.
        long posId = ValueUtils.getLong(positionId);
        KsScene scene = new KsScene.Builder(posId).build();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsFullScreenVideoListener(callback,listener,activity,slotId,sourceTag,advSource,requestAdDate,mKSConfig));
    }


}

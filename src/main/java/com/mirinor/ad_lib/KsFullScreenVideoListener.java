/*
 * Handles results of a Ks full-screen video load. Errors and unusable ads follow the same rule as
 * the other loaders: fall back once per load when a chain callback exists, otherwise send one
 * shared onAdFail. A usable first ad is wired to an interaction listener, reported once, announced
 * to the caller as exposed and cached, and then shown on the stored activity with the stored play
 * config.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mirinor.ad_lib.config.KsSwitches;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;

import java.util.Date;
import java.util.List;

final class KsFullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener {
    final AdLoadChain.FallbackCallback callback;
    final AdManager.IFullScreenVideoAdLoadListener listener;
    final Activity activity;
    final String slotId;
    final String sourceTag;
    final String advSource;
    final Date requestAdDate;
    /**
     * The play config may be null when the ad is not horizontal, and it is passed through
     * unchanged when the ad is shown.
     */
    final KsVideoPlayConfig mKSConfig;

    KsFullScreenVideoListener(AdLoadChain.FallbackCallback callback, AdManager.IFullScreenVideoAdLoadListener listener, Activity activity, String slotId, String sourceTag, String advSource, Date requestAdDate, KsVideoPlayConfig mKSConfig) {
        this.callback = callback;
        this.listener = listener;
        this.activity = activity;
        this.slotId = slotId;
        this.sourceTag = sourceTag;
        this.advSource = advSource;
        this.requestAdDate = requestAdDate;
        this.mKSConfig = mKSConfig;
    }

    /**
     * Ks failures are reported under source value 5, the same number that appears in the log tags.
     * The fallback and fail logic matches the Wind and TT handlers.
     */
    @Override
    public void onError(int code, String msg) {
        Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_5_onError_" + code + ":" + msg);
        if (callback != null) {
            if (!FullScreenVideoAds.isKsFailReported) {
                FullScreenVideoAds.isKsFailReported = true;
                callback.onFallback();
            }
        } else {
            // This is a local alias of the shared static array, so writes here also suppress load
            // reports from the other networks.
            boolean[] isAdReported = FullScreenVideoAds.isAdReported;
            if (!isAdReported[0]) {
                isAdReported[0] = true;
                listener.onAdFail(code + ":" + msg);
                AdEventReporter.report(activity,
                        slotId,
                        5,
                        "",
                        code + "" + msg,
                        sourceTag,
                        advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
                return;
            }
        }
        // Reached on every failure except the first one handled without a callback, which has
        // already been reported and returned.
        AdEventReporter.report(activity,
                slotId,
                5,
                "",
                code + "" + msg,
                sourceTag,
                advSource + "" + (new Date().getTime() - requestAdDate.getTime()));

    }

    /**
     * Only the number of returned ads is logged. No listener or report call happens here.
     */
    @Override
    public void onRequestResult(int adNumber) {
        Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_5_onRequestResult_" + adNumber);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_5_onFullScreenVideoAdLoad");

        // A null or empty list does nothing beyond the log line: there is no fallback, no onAdFail
        // and no report. Only the first ad in the list is ever used.
        if (list != null && list.size() > 0) {
            KsFullScreenVideoAd ksVideo = list.get(0);
            if (ksVideo != null && ksVideo.isAdEnable()) {
                // When enabled, exposure is signalled before the ad is shown and before
                // onFullScreenVideoCached.
                if (KsSwitches.callbackEnabled) {
                    listener.onAdExposure();
                }

                // The interaction listener gets this object so it can reach the same listener,
                // activity and report fields.
                ksVideo.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoInteractionListener(this));

                boolean[] isAdReported = FullScreenVideoAds.isAdReported;
                if (!isAdReported[0]) {
                    isAdReported[0] = true;
                    AdEventReporter.report(activity,
                            slotId,
                            5,
                            "",
                            "",
                            sourceTag,
                            advSource  + "" + (new Date().getTime() - requestAdDate.getTime()));
                }
                listener.onFullScreenVideoCached();
                // isAdEnable is checked again just before showing, and the ad is skipped silently
                // if it has turned false since the check above.
                if (ksVideo.isAdEnable())
                    ksVideo.showFullScreenVideoAd(activity, mKSConfig);
            } else {
                Log.d("FullScreenVideoAd", "");
                if (callback != null) {
                    if (!FullScreenVideoAds.isKsFailReported) {
                        FullScreenVideoAds.isKsFailReported = true;
                        callback.onFallback();
                    }
                } else {
                    boolean[] isAdReported = FullScreenVideoAds.isAdReported;
                    if (!isAdReported[0]) {
                        isAdReported[0] = true;
                        listener.onAdFail("");
                        AdEventReporter.report(activity,
                                slotId,
                                5,
                                "",
                                "",
                                sourceTag,
                                advSource  + "" + (new Date().getTime() - requestAdDate.getTime()));
                        return;
                    }
                }

                // The report has an empty error text because the SDK gave no code or message for
                // this case.
                AdEventReporter.report(activity,
                        slotId,
                        5,
                        "",
                        "",
                        sourceTag,
                        advSource  + "" + (new Date().getTime() - requestAdDate.getTime()));
            }
        }
    }

}

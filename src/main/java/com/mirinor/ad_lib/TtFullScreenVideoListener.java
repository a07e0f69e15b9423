/*
 * Receives TT full-screen video load results and turns them into fallback, failure, cached and
 * show steps. An error falls back once per load when a chain callback exists, and otherwise sends
 * one shared onAdFail. Every error except that first direct failure is also reported under source
 * value 1. A loaded ad gets interaction and download listeners and is shown immediately. If
 * showing throws, the exception is routed back into onError, so it follows the same fallback and
 * fail path.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;

import java.util.Date;

final class TtFullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    final AdLoadChain.FallbackCallback callback;
    final AdManager.IFullScreenVideoAdLoadListener listener;
    final Activity activity;
    final String slotId;
    final String sourceTag;
    final String advSource;
    final Date requestAdDate;

    TtFullScreenVideoListener(AdLoadChain.FallbackCallback callback, AdManager.IFullScreenVideoAdLoadListener listener, Activity activity, String slotId, String sourceTag, String advSource, Date requestAdDate) {
        this.callback = callback;
        this.listener = listener;
        this.activity = activity;
        this.slotId = slotId;
        this.sourceTag = sourceTag;
        this.advSource = advSource;
        this.requestAdDate = requestAdDate;
    }

    @Override
    public void onError(int error, String message) {
        Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onError_" + error + ":" + message);
        if (callback != null) {
            if (!FullScreenVideoAds.isTtFailReported) {
                FullScreenVideoAds.isTtFailReported = true;
                callback.onFallback();
            }
        } else {
            boolean[] isAdReported = FullScreenVideoAds.isAdReported;
            if (!isAdReported[0]) {
                isAdReported[0] = true;
                listener.onAdFail(error + ":" + message);
                AdEventReporter.report(activity,
                        slotId,
                        1,
                        "",
                        error + "" + message,
                        sourceTag,
                        advSource + "" + (new Date().getTime() - requestAdDate.getTime()));
                return;
            }
        }
        // Later failures, and failures after the fallback has fired, are still recorded here.
        AdEventReporter.report(activity,
                slotId,
                1,
                "",
                error + "" + message,
                sourceTag,
                advSource + "" + (new Date().getTime() - requestAdDate.getTime()));

    }

    @Override
    public void onFullScreenVideoCached() {
        Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onFullScreenVideoCached");
        listener.onFullScreenVideoCached();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onFullScreenVideoAdLoad_广告类型:" + FullScreenVideoAds.getVideoAdType(ad.getFullVideoAdType()));

        ad.setFullScreenVideoAdInteractionListener(new TtFullScreenVideoInteractionListener(this));
        // Download progress events are only logged. None of them reaches the caller's listener or
        // the reporter.
        ad.setDownloadListener(new TTAppDownloadListener() {
            boolean hasShown = false;

            @Override
            public void onDownloadActive(long total, long current, String fileName, String appName) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onDownloadActive");
                if (!hasShown) {
                    hasShown = true;
                }
            }

            @Override
            public void onDownloadFailed(long total, long current, String fileName, String appName) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onDownloadFailed");
            }

            @Override
            public void onDownloadPaused(long total, long current, String fileName, String appName) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onDownloadPaused");
            }

            @Override
            public void onDownloadFinished(long total, String fileName, String appName) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onDownloadFinished");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onInstalled");
            }

            @Override
            public void onIdle() {
                Log.d("FullScreenVideoAd", "loadFullScreenVideoAd_1_onIdle");
                hasShown = false;
            }
        });

        // String.valueOf turns a null exception message into the text "null". The error then
        // reaches onError as -1 and "null".
        try {
            ad.showFullScreenVideoAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
            onError(-1, String.valueOf(e.getMessage()));
        }

    }

}

package com.mirinor.ad_lib.report;

import android.app.Activity;
import android.util.Log;

/** Records an ad event: the slot, the source (1 TT, 4 Sigmob, 5 Kuaishou), an error and the elapsed time. */
public class AdEventReporter {
    public static void report(Activity activity, String slotId, int source, String adId, String errMsg,
                              String sourceTag, String elapsed) {
        Log.d("AdEvent", slotId + " source " + source + " " + sourceTag + " " + errMsg + " " + elapsed);
    }
}

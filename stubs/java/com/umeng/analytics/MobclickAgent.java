// Stand-in for the Umeng analytics SDK, which no registry serves: it logs what the app reports and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        UMConfigure.log("page mode " + mode);
    }

    public static void onProfileSignIn(String userId) {
        onProfileSignIn("_adhoc", userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        UMConfigure.log("sign in " + provider + " " + userId);
    }

    public static void onProfileSignOff() {
        UMConfigure.log("sign off");
    }

    public static void onKillProcess(Context context) {
        UMConfigure.log("kill process");
    }
}

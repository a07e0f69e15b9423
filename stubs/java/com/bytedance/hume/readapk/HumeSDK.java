// Stand-in for HumeSDK, which no registry serves: it reads the channel an APK was packed with;
// this build was packed with none, so it answers the empty channel and its own version.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "1.0";
    }
}

/*
 * Writes error and warning logs only when HttpCom.isDebug is true, with a fixed prefix added to
 * each tag.
 */
package com.bralalix.intermodal.tools;

import android.util.Log;

import com.bralalix.intermodal.http.HttpCom;

/**
 * log自定义类,使用方法与 logcat 一致,
 * 方便控制log开关
 */

public class MCLog {

    /**
     * The logcat tag becomes this prefix followed by the caller's tag.
     */
    private static String TAG = "旗舰App8.0---";

    public static void e(String tag, String msg) {
        if (HttpCom.isDebug) {
            Log.e(TAG + tag, msg);
        }
    }
    public static void w(String tag, String msg) {
        if (HttpCom.isDebug) {
            Log.w(TAG + tag, msg);
        }
    }

}

package com.mirinor.ad_lib.config;

/** Whether Kuaishou's exposure, click and completion events reach the app's listener. */
public class KsSwitches {
    public static boolean callbackEnabled = true;
}

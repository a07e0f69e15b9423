package com.mirinor.ad_lib.config;

/** Whether Sigmob's exposure, click and completion events reach the app's listener. */
public class SigmobSwitches {
    public static boolean callbackEnabled = true;
}

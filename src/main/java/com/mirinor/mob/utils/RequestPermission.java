package com.mirinor.mob.utils;

import android.app.Activity;

/**
 * The ad SDKs' own permission prompt. The SDKs in this build need no permission of their own
 * (the app asks for phone state and storage itself), so there is nothing to ask.
 */
public class RequestPermission {
    public static void RequestPermissionIfNecessary(Activity activity) {
    }
}

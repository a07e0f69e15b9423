// Stand-in for the QQ open SDK, which no registry serves and whose sign-in service can't be had: a sign-in answers an openid and access token made from the app id and the device; a share reports success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** Signs the device's QQ user in: answers openid and access_token, made from the app id and the device id. */
    public int login(Activity activity, String scope, final IUiListener listener) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final JSONObject answer = new JSONObject();
        try {
            String openid = "QQ" + Integer.toHexString((appId + ":" + device).hashCode()).toUpperCase();
            answer.put("ret", 0);
            answer.put("openid", openid);
            answer.put("access_token", "token-" + openid);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(listener, answer);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        post(listener, new JSONObject());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        post(listener, new JSONObject());
    }

    /** Results come straight to the listener here, so there is nothing to take from an activity result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }

    private static void post(final IUiListener listener, final Object answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(answer);
            }
        });
    }
}

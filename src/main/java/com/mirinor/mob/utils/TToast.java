package com.mirinor.mob.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {
    private static Toast toast = null;

    public static Toast initToast(Context context) {
        // A null context returns the cached toast, which may be null. Otherwise a new toast
        // replaces it.
        return context == null ? toast : (toast = Toast.makeText(context, "", Toast.LENGTH_SHORT));
    }

    public static void reset() {
        toast = null;
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        // Without initToast, messages only reach the log.
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }

    }
}

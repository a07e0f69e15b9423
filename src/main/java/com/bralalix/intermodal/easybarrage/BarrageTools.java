package com.bralalix.intermodal.easybarrage;

import android.content.Context;

/** Screen width and dp conversion for the danmu view. */
public class BarrageTools {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Reads and writes the app's persisted settings as static get/set pairs over one private
 * preferences file named app. Each call looks the file up again from the given Context, and each
 * setter commits its single key at once. Each getter supplies its own default when the key was
 * never written: empty string for the three text values, false for login status and true for every
 * other flag.
 */
package com.bralalix.intermodal.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    /**
     * The getter and setter of a pair must use the same key string; a typo in either silently
     * yields the default.
     */
    public static void setSkinUrl(Context context,String value){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("skinUrl",value);
        // commit writes synchronously on the calling thread and returns a success flag that is not
        // read here.
        editor.commit();
    }
    public static String getSkinUrl(Context context){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getString("skinUrl","");
    }
    public static void setLoginAccount(Context context,String value){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("account",value);
        editor.commit();
    }
    /**
     * An empty string means either never saved or saved as empty; callers cannot tell the two
     * apart.
     */
    public static String getLoginAccount(Context context){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getString("account","");
    }
    public static void setLoginPass(Context context,String value){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("pass",value);
        editor.commit();
    }
    public static String getLoginPass(Context context){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getString("pass","");
    }
    public static void setLoginStaus(Context context,boolean value){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("login_status",value);
        editor.commit();
    }
    /**
     * Defaults to false, so a fresh install reads as logged out until setLoginStaus(true) is
     * called.
     */
    public static boolean getLoginStaus(Context context){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getBoolean("login_status",false);
    }
    public static void setShowAgreement(Context context,boolean value){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("show",value);
        editor.commit();
    }
    public static boolean getShowAgreement(Context context){
        SharedPreferences sp=context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // Example: on first launch this returns true; after setShowAgreement(false) it returns
        // false from then on, until app data is cleared.
        return sp.getBoolean("show",true);  //默认为true
    }
    /**
     * Stored under the key guild, not the method name; rename the key only together with
     * getShowGuild.
     */
    public static void setShowGuild(Context context,boolean status){
        SharedPreferences sp=context.getSharedPreferences("app",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("guild",status);
        editor.commit();
    }
    public static boolean getShowGuild(Context context){
        SharedPreferences sp=context.getSharedPreferences("app",Context.MODE_PRIVATE);
        return sp.getBoolean("guild",true);
    }
    public static void setShowAdvDialog(Context context,boolean status){
        SharedPreferences sp=context.getSharedPreferences("app",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("adv_dialog",status);
        editor.commit();
    }
    public static boolean getShowAdvDialog(Context context){
        SharedPreferences sp=context.getSharedPreferences("app",Context.MODE_PRIVATE);
        return sp.getBoolean("adv_dialog",true);
    }
    /**
     * Like the other flags, danmu defaults to true, so a setting never touched counts as on.
     */
    public static void setDanmu(Context context,boolean status){
        SharedPreferences sp=context.getSharedPreferences("app",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean("danmu",status);
        editor.commit();
    }
    public static boolean getDanmu(Context context){
        SharedPreferences sp=context.getSharedPreferences("app",Context.MODE_PRIVATE);
        return sp.getBoolean("danmu",true);
    }
}

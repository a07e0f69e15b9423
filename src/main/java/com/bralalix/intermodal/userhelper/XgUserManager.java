/*
 * Hands out one shared instance that reads and writes the sign-in flag through
 * SharedPreferencesUtils, keeping no state of its own.
 */
package com.bralalix.intermodal.userhelper;

import android.content.Context;

import com.bralalix.intermodal.tools.SharedPreferencesUtils;

/** Whether a user is signed in, kept in the login_status setting. */
public class XgUserManager {
    private static XgUserManager instance;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized XgUserManager getInstance() {
        if (instance == null) {
            instance = new XgUserManager();
        }
        return instance;
    }

    public boolean isLogin(Context context) {
        return SharedPreferencesUtils.getLoginStaus(context);
    }

    public void setLogin(Context context, boolean login) {
        SharedPreferencesUtils.setLoginStaus(context, login);
    }
}

package com.bralalix.intermodal.tools.umeng;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/** How the one-click sign-in page looks, set on the U-Verify helper for one screen. */
public abstract class AuthPageConfig {
    protected Activity mActivity;
    protected UMVerifyHelper mAuthHelper;

    public AuthPageConfig(Activity activity, UMVerifyHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();

    /** Called from the screen's onResume. */
    public void onResume() {
    }

    /** Lets go of the screen once the page is done with. */
    public void release() {
        mActivity = null;
    }
}

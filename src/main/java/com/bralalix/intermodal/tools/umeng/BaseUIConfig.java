/*
 * init is the only way to build this config and returns the base type. configAuthPage then builds
 * the page settings and sets them on the helper, reading mActivity only when Constant.appName is
 * empty.
 */
package com.bralalix.intermodal.tools.umeng;

import android.app.Activity;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.tools.Constant;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthUIConfig;

/** The app's one-click sign-in page: the app's name as title, and its privacy policy. */
public class BaseUIConfig extends AuthPageConfig {

    private BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        super(activity, authHelper);
    }

    public static AuthPageConfig init(Activity activity, UMVerifyHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        // An empty Constant.appName falls back to the app_name string. A null privacy title
        // becomes "" while the URL is passed as it is.
        String name = Constant.appName.isEmpty() ? mActivity.getString(R.string.app_name) : Constant.appName;
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setNavText(name)
                .setLogBtnText("本机号码一键登录")
                .setAppPrivacyOne(Constant.YINSI_TITLE == null ? "" : Constant.YINSI_TITLE, Constant.YINSI_URL)
                .create());
    }
}

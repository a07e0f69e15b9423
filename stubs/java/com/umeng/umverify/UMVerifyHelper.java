// Stand-in for Umeng U-Verify one-click sign-in, a carrier sign-in service that can't be had: it reads the device's own number and answers a token made from it (code 600000), which stubs/server resolves to that number.
package com.umeng.umverify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_NUMBER = "600011";
    public static final String CODE_USER_CANCEL = "700000";
    private final Context context;
    private final UMTokenResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMAuthUIConfig uiConfig = new UMAuthUIConfig();
    private Dialog page;
    private Button loginButton;

    private UMVerifyHelper(Context context, UMTokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(context, listener);
    }

    /**
     * The secret is ignored here, while the SDK needs it to authenticate the app before any token
     * request; this stub answers tokens without it.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    /**
     * Nothing is answered here, while the SDK reports the outcome of the environment check through
     * the token listener, so a caller that waits for that callback never gets it.
     */
    public void checkEnvAvailable(int type) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    /** The device's own number, or null without a SIM or without the phone-state permission. */
    private String number() {
        try {
            String n = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return TextUtils.isEmpty(n) ? null : n.replaceAll("^\\+86", "");
        } catch (SecurityException e) {
            return null;
        }
    }

    private void answer(final boolean ok, final String code, final String msg, final String token) {
        final String json = UMTokenRet.toJson(code, msg, token);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onTokenSuccess(json);
                } else {
                    listener.onTokenFailed(json);
                }
            }
        });
    }

    /** Opens the auth page with the masked number; its button answers the sign-in token. */
    public void getLoginToken(Context activity, int timeout) {
        // The timeout is never read here, so unlike the SDK this stub never answers a timeout
        // failure.
        final String number = number();
        if (number == null || !(activity instanceof Activity)) {
            answer(false, CODE_NO_NUMBER, "无法获取本机号码", "");
            return;
        }
        page = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(uiConfig.navText);
        TextView masked = new TextView(activity);
        masked.setText(number.length() >= 11 ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number);
        loginButton = new Button(activity);
        loginButton.setText(uiConfig.logBtnText);
        Button other = new Button(activity);
        other.setText("其他登录方式");
        TextView privacy = new TextView(activity);
        privacy.setText("登录即同意" + uiConfig.privacyName);
        root.addView(title);
        root.addView(masked);
        root.addView(loginButton);
        root.addView(other);
        root.addView(privacy);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginButton.setEnabled(false);
                answer(true, CODE_SUCCESS, "获取token成功", "UMV-" + number);
            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitLoginPage();
                answer(false, CODE_USER_CANCEL, "用户取消", "");
            }
        });
        page.setContentView(root);
        page.show();
        answer(true, CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", "");
    }

    /** Checks the number of this device without a page. */
    public void getVerifyToken(int timeout) {
        String number = number();
        if (number == null) {
            answer(false, CODE_NO_NUMBER, "无法获取本机号码", "");
        } else {
            answer(true, CODE_SUCCESS, "获取token成功", "UMV-" + number);
        }
    }

    public void hideLoginLoading() {
        if (loginButton != null) {
            loginButton.setEnabled(true);
        }
    }

    public void quitLoginPage() {
        if (page != null && page.isShowing()) {
            page.dismiss();
        }
        page = null;
    }
}

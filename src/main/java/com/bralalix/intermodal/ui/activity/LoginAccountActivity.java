/*
 * Runs the account-and-password sign-in screen and the other sign-in routes reached from it.
 * onCreate binds the views, hides the third-party row until getThirdLogin's answer arrives,
 * pre-fills the last saved account, and then starts the Umeng one-tap phone flow, whose token
 * getResultWithToken exchanges with the server. Password, QQ and WeChat logins each post to their
 * own endpoint. A response with data stores a DBUser through SQLiteDbHelper, finishes
 * LoginPhoneActivity.instance if it is set, notifies each LoginNotice from BusManager and closes
 * this screen. The text watchers keep the account and password fields up to date, and startLogin
 * reads them.
 */
package com.bralalix.intermodal.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.LoginBean;
import com.bralalix.intermodal.bean.ThirdLoginTypeBean;
import com.bralalix.intermodal.db.DBUser;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.third.QQListener;
import com.bralalix.intermodal.third.ThirdConfig;
import com.bralalix.intermodal.third.ThirdLoginBean;
import com.bralalix.intermodal.third.ThirdUtils;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.tools.umeng.AuthPageConfig;
import com.bralalix.intermodal.tools.umeng.BaseUIConfig;
import com.bralalix.intermodal.userhelper.XgUserManager;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.ArrayList;

/**  账号密码登陆页面
 *
 */
public class LoginAccountActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.img_ico_account)
    ImageView imgIcoAccount;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.btn_delate_account)
    ImageView btnDelateAccount;
    @BindView(R.id.img_ico_password)
    ImageView imgIcoPassword;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.btn_see)
    RelativeLayout btnSee;
    @BindView(R.id.btn_delate_password)
    ImageView btnDelatePassword;
    @BindView(R.id.btn_forget_password)
    TextView btnForgetPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_tv_code_login)
    TextView btnTvCodeLogin;
    @BindView(R.id.btn_tv_register)
    TextView btnTvRegister;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.btn_wx)
    ImageView btnWx;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.layout_third_login)
    LinearLayout layoutThirdLogin;
    /**
     * True while the password is shown as plain text. btn_see flips it and swaps the eye icon and
     * the transformation method to match. It starts false, so the first tap reveals the password.
     */
    private boolean canSee;
    /**
     * Copy of the account field's text, refreshed in afterTextChanged. startLogin and both
     * watchers read this field instead of the EditText. It is null until the first edit, and
     * TextUtils.isEmpty treats null as empty.
     */
    private String account;
    /**
     * Copy of the password field's text, refreshed by its watcher. Like account, it is null until
     * the first edit and counts as empty until then.
     */
    private String password;
    private ProgressDialog mProgressDialog;
    /**
     * Static handle set in onCreate, so other code can reach the live screen. This class uses
     * LoginPhoneActivity.instance in the same way.
     */
    public static LoginAccountActivity instance;
    private String TAG = LoginAccountActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_account);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        BusUtils.register(this);
        // Stays hidden unless getThirdLogin gets data with at least one provider flag equal to 1.
        // On an error or empty data it is never shown.
        layoutThirdLogin.setVisibility(View.GONE);
        getThirdLogin();

        // Prefers Constant.appName and falls back to the app_name string resource when it is
        // empty. Either way the same greeting prefix is used.
        String appname = Constant.appName;
        if (!TextUtils.isEmpty(appname)){
            tvWelcome.setText("您好，\n欢迎来到" + appname);
        }else {
            String name = getString(R.string.app_name);
            tvWelcome.setText("您好，\n欢迎来到" + name);
        }


        instance = this;
        // Disabled until both watchers have seen non-empty text. The pre-fill below supplies only
        // the account, so the button stays disabled until a password is typed.
        btnLogin.setEnabled(false);

        MCUtils.setEditNoInputSpace(edtAccount,0);
        MCUtils.setEditNoInputSpace(edtPassword,0);

        /**
         * 如果账号输入有内容，则显示并处理清空按钮
         */
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored first so that the checks below and the password watcher see
                // the latest account. Login is enabled only when both cached values are non-empty.
                // For example, account "a" with password still null leaves it disabled.
                account = s.toString();
                if (TextUtils.isEmpty(s.toString())){
                    btnDelateAccount.setVisibility(View.GONE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_n));
                    btnLogin.setEnabled(false);
                    btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                }else {
                    btnDelateAccount.setVisibility(View.VISIBLE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_s));
                    if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(account)){
                        btnLogin.setEnabled(true);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }else {
                        btnLogin.setEnabled(false);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        /**
         * 根据密码输入内容切换图标和登录按钮状态
         */
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The else branch checks only account because the password is already known to be
                // non-empty there. Clearing the password always disables login, whatever the
                // account holds.
                password = s.toString();
                if (TextUtils.isEmpty(s.toString())){
                    imgIcoPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnLogin.setEnabled(false);
                    btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                }else {
                    imgIcoPassword.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                    if (!TextUtils.isEmpty(account)){
                        btnLogin.setEnabled(true);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    }else {
                        btnLogin.setEnabled(false);
                        btnLogin.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        // Pre-fills the last saved login account. setText fires the account watcher, which caches
        // account, shows the clear button and sets the icon. The cursor is then moved to the end
        // so that typing appends.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getLoginAccount(this))){
            edtAccount.setText(SharedPreferencesUtils.getLoginAccount(this));
            //open the cursor after account at last char
            Editable etext = edtAccount.getText();
            Selection.setSelection(etext, etext.length());
        }
        // Called last, once the views and watchers are ready. It shows the shared load dialog,
        // which the token listener or the back-end callback later dismisses.
        umengInit();
    }

    /**
     * Auth page configuration built in umengInit. The token listener releases it after success or
     * failure, and onResume forwards to it.
     */
    AuthPageConfig mUIConfig;
    /**
     * Receives every token result for the one-tap flow. It is created in umengInit before the
     * helper instance that uses it.
     */
    private UMTokenResultListener mTokenResultListener;
    private UMVerifyHelper mPhoneNumberAuthHelper;

    /** 友盟一键登录初始化
     *
     */
    public void umengInit(){
        // The load dialog shown here is dismissed when the auth page opens (600001), when the
        // token request fails, when parsing the result throws, or when getResultWithToken's
        // request returns.
        MCUtils.ShowLoadDialog(this);
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    // The two codes are checked with separate ifs. Only 600000 carries a token to
                    // exchange, and only that branch releases the page config.
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    /**
                     * 600001代表唤起授权页成功
                     */
                    if("600001".equals(tokenRet.getCode())){

                        Log.i(TAG, "唤起授权页成功：" + s);
                        MCUtils.DissLoadDialog();
                    }

                    /**
                     * 600000代表获取登录token成功
                     */
                    if ("600000".equals(tokenRet.getCode())){

                        Log.i(TAG, "获取一键登录token成功：" + tokenRet.getCode());
                        // Passes the one-tap token to the server. The auth page itself stays up
                        // until getResultWithToken's callbacks hide its loading state and quit it.
                        getResultWithToken(tokenRet.getToken());
                        mUIConfig.release();
                    }
                } catch (Exception e) {
                    MCUtils.DissLoadDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Any failure dismisses the dialog, hides the SDK's loading state and quits the
                // auth page, which leaves the user on the password form.
                MCUtils.DissLoadDialog();
                Log.e(TAG, "获取一键登录token失败：" + s);
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    if("700000".equals(tokenRet.getCode())){
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The page config is also released on failure, matching the success branch.
                mUIConfig.release();
            }
        };

        // The listener must exist before getInstance receives it. setAuthSDKInfo and
        // configAuthPage must both come before getLoginToken, which opens the page and reports
        // back through the listener.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(),mTokenResultListener);
        mPhoneNumberAuthHelper.setAuthSDKInfo(ThirdConfig.U_VERIFY_KEY);
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
        mUIConfig.configAuthPage();
        /**
         * 唤起授权页并获取登录token，超时时间5000ms
         */
        mPhoneNumberAuthHelper.getLoginToken(this,5000);

    }

    /**
     * 通过一键登录token请求后端登录
     * @param token
     */
    private void getResultWithToken(String token) {

        // Sends the one-tap token as mobile_token. The request is tagged with this activity, like
        // every request in this class.
        OkGo.<McResponse<LoginBean>>post(HttpCom.ONE_CLICK_LOGIN).tag(this)
                .params("mobile_token",token)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        // data is read from the response body and may be null. The branch below
                        // sends null to saveUserAndLogin.
                        LoginBean loginBean = response.body().data;
                        // The auth page is hidden and quit on both success and error, so it never
                        // outlives the server's answer.
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        mPhoneNumberAuthHelper.quitLoginPage();
                        // No data ends in saveUserAndLogin's null branch, which reports the failure.
                        // An is_register of 0 stores the user and closes this screen. Any other
                        // value opens SetPasswordActivity with the account as "phone" and type
                        // "umengMobile", and this screen stays open underneath.
                        if (loginBean == null || loginBean.getIs_register() == 0)
                            saveUserAndLogin(loginBean);
                        else
                        {   //如果没有注册需要设置密码
                            Intent intent = new Intent(LoginAccountActivity.this, SetPasswordActivity.class);
                            intent.putExtra("phone", loginBean.getAccount());
                            intent.putExtra("type","umengMobile");
                            startActivity(intent);
                        }


                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        mPhoneNumberAuthHelper.quitLoginPage();
                        // A toast and a log line appear only when the response carries an
                        // exception. Otherwise the only visible effect is the auth page closing.
                        if(response.getException()!=null){
                            MCLog.e("一键登录后端返回数据失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));

                        }
                    }
                });

    }

    @OnClick({R.id.btn_back, R.id.btn_delate_account, R.id.btn_delate_password, R.id.btn_forget_password, R.id.btn_login, R.id.btn_tv_code_login, R.id.btn_tv_register,R.id.btn_see,R.id.btn_wx,R.id.btn_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate_account:
                // Clearing the text fires the account watcher, which hides this button, resets the
                // icon and disables login.
                edtAccount.setText("");
                break;
            case R.id.btn_delate_password:
                // Clearing the text fires the password watcher, which resets the icon and disables
                // login.
                edtPassword.setText("");
                break;
            case R.id.btn_forget_password://忘记密码
                startActivity(new Intent(this, RetrievePasswordCheckAccountActivity.class));
                break;
            case R.id.btn_login://登录
                startLogin();
                break;
            case R.id.btn_tv_code_login://验证码登录
                startActivity(new Intent(this, LoginPhoneActivity.class));
                break;
            case R.id.btn_tv_register://注册新账户
                // Registration first asks the server through isBan. RegisterPhoneActivity opens
                // only from that request's success callback.
                isBan();
                break;
            case R.id.btn_see:
                // Each tap flips canSee and switches between the masked and plain transformation
                // methods, so the icon and the field always show the same state.
                if (canSee) {
                    canSee = false;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    canSee = true;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end after the swap, so further typing appends.
                Editable etext = edtPassword.getText();
                Selection.setSelection(etext, etext.length());
                break;
            case R.id.btn_wx:
                ThirdUtils.WXLogin(this);
                break;
            case R.id.btn_qq:
                // Returns early when MCUtils.isQQAvilible reports false, and then no listener is
                // created. The listener is built once with argument 1 and reused on later taps.
                // onActivityResult passes the same object to Tencent.
                if (!MCUtils.isQQAvilible(this))
                    return;
                if (qqListener == null)
                    qqListener = new QQListener(1);
                tencent = ThirdUtils.QQLogin(this, qqListener);
                break;
        }
    }

    /**
     * 账号密码登录
     */
    private void startLogin() {
        // The checks run in order: account, then password, then length, each with its own toast.
        // Only a password of at least six characters reaches the network; "12345", for example,
        // stops at the length check. Only the minimum length is checked here.
        if (TextUtils.isEmpty(account)){
            MCUtils.TS("请输入账号");
        }else {
            if (TextUtils.isEmpty(password)){
                MCUtils.TS("请输入密码");
            }else {
                if (password.length() < 6){//判断密码合规
                    MCUtils.TS("密码由6-15位字母数字组合");
                }else {
                    // The dialog shown here is dismissed by saveUserAndLogin when the response has
                    // data, by its null branch, or by onError.
                    MCUtils.ShowLoadDialog(this);
                    OkGo.<McResponse<LoginBean>>post(HttpCom.ACCOUNT_LOGIN)
                            .tag(this)
                            .params("account",account)
                            .params("password",password)
                            .execute(new JsonCallback<McResponse<LoginBean>>() {
                                @Override
                                public void onSuccess(final Response<McResponse<LoginBean>> response) {
                                    // Null data goes to saveUserAndLogin's null branch, which
                                    // shows a toast, logs and closes the screen.
                                    LoginBean loginBean = response.body().data;
                                    saveUserAndLogin(loginBean);
                                }

                                @Override
                                public void onError(Response<McResponse<LoginBean>> response) {
                                    MCUtils.DissLoadDialog();
                                    if(response.getException()!=null){
                                        MCLog.e("登录失败", MCUtils.getErrorString(response));
                                        MCUtils.TS(MCUtils.getErrorString(response));
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Holds the object returned by ThirdUtils.QQLogin after a QQ tap.
     */
    private Tencent tencent;
    /**
     * Null until the first QQ tap creates it. After that the same instance serves every QQ attempt
     * and every onActivityResult call.
     */
    private QQListener qqListener;
    /**
     * QQ登录回调
     *
     * @param bean
     */
    public void QQLoginOk(ThirdLoginBean bean) {
        // Sends the QQ openid and access token with login_type "qq". With data, it stores token,
        // id and account as a DBUser and records an analytics sign-in under provider "QQ". It then
        // finishes LoginPhoneActivity, notifies the listeners and closes this screen. Null data
        // goes to saveUserAndLogin's null branch.
        OkGo.<McResponse<LoginBean>>post(HttpCom.USER_THIRDLOGIN).tag(this)
                .params("openid", bean.id)
                .params("login_type", "qq")
                .params("accessToken", bean.token)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<LoginBean>> response) {
                        LoginBean loginBean = response.body().data;
                        if (loginBean == null) {
                            saveUserAndLogin(null);
                            return;
                        }
                        DBUser dbUser = new DBUser();
                        dbUser.token = loginBean.getToken();
                        dbUser.id = loginBean.getUser_id();
                        dbUser.account = loginBean.getAccount();
                        SQLiteDbHelper.addUser(dbUser);
                        MobclickAgent.onProfileSignIn("QQ", loginBean.getUser_id());
                        if (LoginPhoneActivity.instance != null)
                            LoginPhoneActivity.instance.finish();

                        // Each LoginNotice registered with BusManager is called in list order
                        // before this screen finishes.
                        ArrayList<LoginNotice> loginNotices = BusManager.getInstance().getBus();
                        for (int i = 0; i < loginNotices.size(); i++) {
                            loginNotices.get(i).LoginNotice();
                        }
                        MCUtils.DissLoadDialog();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        // The error text is shown with a QQ failure prefix, and only when an
                        // exception is present.
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCUtils.TS("QQ登录失败," + MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    /**
     * 微信登录回调
     *
     * @param bean
     */
    public void WXLoginOk(ThirdLoginBean bean) {
        // Follows QQLoginOk's steps, but sends the WeChat code instead of an access token, uses
        // login_type "wx" and records the analytics sign-in under "微信".
        OkGo.<McResponse<LoginBean>>post(HttpCom.USER_THIRDLOGIN).tag(this)
                .params("login_type", "wx")
                .params("openid", bean.id)
                .params("code", bean.wxCode)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<LoginBean>> response) {
                        LoginBean loginBean = response.body().data;
                        if (loginBean == null) {
                            saveUserAndLogin(null);
                            return;
                        }
                        DBUser dbUser = new DBUser();
                        dbUser.token = loginBean.getToken();
                        dbUser.id = loginBean.getUser_id();
                        dbUser.account = loginBean.getAccount();
                        SQLiteDbHelper.addUser(dbUser);
                        MobclickAgent.onProfileSignIn("微信", loginBean.getUser_id());
                        if (LoginPhoneActivity.instance != null)
                            LoginPhoneActivity.instance.finish();

                        // Listeners are notified in list order, as in QQLoginOk, before the dialog
                        // is dismissed and the screen finishes.
                        ArrayList<LoginNotice> loginNotices = BusManager.getInstance().getBus();
                        for (int i = 0; i < loginNotices.size(); i++) {
                            loginNotices.get(i).LoginNotice();
                        }
                        MCUtils.DissLoadDialog();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCUtils.TS("微信登录失败," + MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 查询当前IP是否被禁用注册
     */
    private void isBan() {
        // The response body is never inspected. Whether registration opens depends only on which
        // callback runs: success opens RegisterPhoneActivity, and an error shows a toast.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<Object>>post(HttpCom.USER_IS_BAN)
                .tag(this)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        startActivity(new Intent(LoginAccountActivity.this, RegisterPhoneActivity.class));
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("查询当前IP是否被禁用注册失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 获取第三方登录方式开关
     */
    private void getThirdLogin() {
        // Runs from onCreate without the load dialog. A flag of 1 enables a provider, and the
        // container is shown only if at least one flag is 1. For example, qq=1 and wx=0 shows the
        // container with only the QQ button. If neither flag is 1, nothing changes and the
        // container stays hidden.
        OkGo.<McResponse<ThirdLoginTypeBean>>post(HttpCom.THIRD_LOGIN_TYPE)
                .tag(this)
                .execute(new JsonCallback<McResponse<ThirdLoginTypeBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ThirdLoginTypeBean>> response) {
                        ThirdLoginTypeBean thirdLoginTypeBean = response.body().data;
                        if (thirdLoginTypeBean == null) {
                            return;
                        }
                        if (thirdLoginTypeBean.getQq() == 1 || thirdLoginTypeBean.getWx() == 1) {
                            layoutThirdLogin.setVisibility(View.VISIBLE);
                            if (thirdLoginTypeBean.getQq() == 1) {
                                btnQq.setVisibility(View.VISIBLE);
                            } else {
                                btnQq.setVisibility(View.GONE);
                            }
                            if (thirdLoginTypeBean.getWx() == 1) {
                                btnWx.setVisibility(View.VISIBLE);
                            } else {
                                btnWx.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ThirdLoginTypeBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("查询第三方登录开关方式失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * Final step for password and one-tap login; the QQ and WeChat paths call it only for null
     * data. Null data shows a toast, logs and closes the screen. Otherwise it marks the user
     * logged in through XgUserManager, stores token, id and account as a DBUser and records the
     * analytics sign-in. It then closes LoginPhoneActivity, notifies every LoginNotice, dismisses
     * the dialog and finishes.
     */
    public void saveUserAndLogin(LoginBean loginBean){
        if(loginBean==null)
        {   MCUtils.TS("登录失败！loginBean is null ！");
            MCLog.e(TAG, "loginBean is null!");
            finish();
            return;
        }
        XgUserManager.getInstance().setLogin(this, true);
        DBUser dbUser = new DBUser();
        dbUser.token = loginBean.getToken();
        dbUser.id = loginBean.getUser_id();
        dbUser.account = loginBean.getAccount();
        SQLiteDbHelper.addUser(dbUser);
        MobclickAgent.onProfileSignIn(loginBean.getUser_id());
        // LoginPhoneActivity is finished too, so that after sign-in it is closed along with this
        // screen.
        if (LoginPhoneActivity.instance != null)
            LoginPhoneActivity.instance.finish();

        // Listeners are notified before finish, so they run while this activity is still alive.
        ArrayList<LoginNotice> loginNotices = BusManager.getInstance().getBus();
        for (int i = 0; i < loginNotices.size(); i++) {
            loginNotices.get(i).LoginNotice();
        }
        MCUtils.DissLoadDialog();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is logged and forwarded to Tencent with qqListener. Request code 10100 also
        // goes through handleResultData, and super runs last.
        MCLog.e("结果", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        if (requestCode == 10100) {
            Tencent.handleResultData(data, qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from BusUtils, matching the register call in onCreate.
        BusUtils.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the auth page config. onCreate calls umengInit before any resume, so
        // mUIConfig is set by the time this runs.
        mUIConfig.onResume();
    }




}

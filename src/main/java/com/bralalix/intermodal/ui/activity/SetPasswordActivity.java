/*
 * Lets the user pick a password for one of three flows, chosen by the intent's "type" extra:
 * "register", "umengMobile" or "retrieve_password". onCreate reads the phone, verification code,
 * type and user id from the launching intent. A text watcher keeps the password field, the clear
 * icon and the confirm button in step. On confirm, onViewClicked checks the length and routes to
 * startRegister, the identity screen, getVerifyToken (whose success callback calls setPassword) or
 * retievePassword. Each network success handler updates or closes earlier screens through their
 * static instance fields and then finishes this activity.
 */
package com.bralalix.intermodal.ui.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.LoginBean;
import com.bralalix.intermodal.bean.RegisterBean;
import com.bralalix.intermodal.db.DBUser;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.third.ThirdConfig;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.ArrayList;

public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    ImageView imgIcoPhone;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.btn_see)
    RelativeLayout btnSee;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_delate)
    ImageView btnDelate;
    private String phone;//注册|重置密码使用
    private String verificationCode;//注册|重置密码使用
    /**
     * Copied from the field's text on every edit by the watcher. It stays null until the first
     * edit, and the confirm button stays disabled until then, so the click handler always sees a
     * value.
     */
    private String password;//注册|重置密码
    /**
     * Set once in onCreate from the intent and compared by string in onCreate and on confirm, so
     * it chooses both the button label and the flow.
     */
    private String type = ""; //用于判断是 注册的还是重置密码的
    private boolean canSee; //是否可见
    private String userid;
    private String TAG = "SetPasswordActivity";

    /**
     * Set in onCreate and cleared in onDestroy only if it still points to this object, so
     * destroying an older instance never clears a newer one.
     */
    public static SetPasswordActivity instance = null;
    /**
     * 友盟验证手机号
     */
    private UMTokenResultListener mTokenResultListener;
    /**
     * Created anew on each getVerifyToken call; onTokenFailed also uses it to close the
     * authorization page.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_password);
        BarUtils.setStatusBarLightMode(this);
        // Paired with the unregister call in onDestroy.
        BusUtils.register(this);
        ButterKnife.bind(this);
        instance = SetPasswordActivity.this;

        // The watcher only runs when the text changes, so the starting state must be set here to
        // match an empty field.
        btnRegister.setEnabled(false);//初始化的时候为不可点击
        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("verificationCode");
        type = getIntent().getStringExtra("type");
        userid = getIntent().getStringExtra("userid");
        // Registration with REAL_REGISTER equal to 0 registers directly under the confirm label.
        // Any other value shows the next-step label and hands off to the identity screen on
        // confirm. Every non-register type gets the confirm label.
        if (type.equals("register")) {//如果是注册 就判断是否直接注册 还是先实名认证
            if (Constant.REAL_REGISTER == 0) {
                btnRegister.setText("确认");
            } else {
                btnRegister.setText("下一步");//需要先实名
            }
        } else {
            btnRegister.setText("确认");
        }
        // The 15 passed here matches the upper bound in the length message shown on confirm.
        MCUtils.setEditNoInputSpace(edtPassword, 15);
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored before the empty check, so clearing "abc" to "" leaves password as "",
                // hides the clear icon and disables confirm.
                password = editable.toString();
                if (TextUtils.isEmpty(editable.toString())) {
                    btnDelate.setVisibility(View.INVISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                    btnRegister.setEnabled(false);//没有输入时不可点击
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                    btnRegister.setEnabled(true);
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        BusUtils.unregister(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_delate, R.id.btn_see, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate:
                // Setting empty text fires the watcher, which then disables confirm and hides this
                // clear icon.
                edtPassword.setText("");
                break;
            case R.id.btn_see:
                // canSee starts false, so the first tap reveals the text and the next tap masks it
                // again.
                if (canSee) {
                    canSee = false;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    canSee = true;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end after the transformation is swapped, so further
                // typing appends.
                Editable etext = edtPassword.getText();
                Selection.setSelection(etext, etext.length());
                break;
            case R.id.btn_register:
                // A length of 5, such as "abc12", shows the 6-15 message and stops. "abc123"
                // passes on to the type checks.
                if (password.length() < 6) {
                    MCUtils.TS("密码由6-15位字母数字组合");
                    return;
                }
                // These are separate ifs, not else-ifs. Only one can match because type holds a
                // single value, and an unknown type does nothing.
                if (type.equals("register")) {
                    if (Constant.REAL_REGISTER == 0) {
                        startRegister();//不需要先实名
                    } else {
                        // The identity screen receives the account, password and code under its
                        // own extra keys, with register_type 1. No request is sent from this
                        // screen on this path.
                        Intent intent = new Intent(SetPasswordActivity.this, RegisterAuthenticationActivity.class);//需要先实名
                        intent.putExtra("register_type", 1);
                        intent.putExtra("register_account", phone);
                        intent.putExtra("register_password", password);
                        intent.putExtra("register_phone_code", verificationCode);
                        startActivity(intent);
                    }
                }
                if (type.equals("umengMobile")) {//友盟登录 要先使用手机号验证
                    getVerifyToken();
                }
                if (type.equals("retrieve_password")) {
                    retievePassword();
                }
                break;
        }
    }

    /**
     * 获取友盟本机号码校验Token
     */
    public void getVerifyToken() {
        // Dismissed in onTokenFailed, or in setPassword's callbacks once the token has been sent
        // on.
        MCUtils.ShowLoadDialog(SetPasswordActivity.this);
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    UMTokenRet ret = UMTokenRet.fromJson(s);//token会在success或failed中携带
                    // Only this returned code passes the token on. Any other code, or a parse
                    // exception caught below, leaves setPassword uncalled.
                    if ("600000".equals(ret.getCode())) {
                        Log.i(TAG, "获取验证本机token成功：");
                        // Passes the phone and password fields captured at click time, together
                        // with the token.
                        setPassword(ret.getToken(), phone, password);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                MCUtils.TS("一键登录号码效验失败！请稍候再试");
                MCUtils.DissLoadDialog();
                mPhoneNumberAuthHelper.quitLoginPage();//提前关闭授权页面
            }
        };
        // 设置SDK秘钥
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.setAuthSDKInfo(ThirdConfig.U_VERIFY_KEY);
        // 检测当前环境是否支持认证
        mPhoneNumberAuthHelper.checkEnvAvailable(1);
        // 设置SDK为Debug版本输出日志便于调试
        mPhoneNumberAuthHelper.setLoggerEnable(true);
        mPhoneNumberAuthHelper.getVerifyToken(5000);
    }

    /**
     * 开始注册
     */
    private void startRegister() {

        MCUtils.ShowLoadDialog(SetPasswordActivity.this);
        // Registers with the phone, code and typed password, plus a fixed type of "1", and tags
        // the request with this activity.
        OkGo.<McResponse<RegisterBean>>post(HttpCom.PHONE_REGISTER)
                .tag(this)
                .params("phone", phone)
                .params("code", verificationCode)
                .params("password", password)
                .params("type", "1")
                .execute(new JsonCallback<McResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<RegisterBean>> response) {
                        RegisterBean registerBean = response.body().data;
                        // The user saved locally holds only the token, id and account from the
                        // response.
                        DBUser dbUser = new DBUser();
                        dbUser.token = registerBean.getToken();//注册成功的token
                        dbUser.id = registerBean.getUser_id();//注册的user_id
                        dbUser.account = registerBean.getAccount();//注册返回的account 手机号
                        SQLiteDbHelper.addUser(dbUser);
                        MobclickAgent.onProfileSignIn(registerBean.getUser_id());//友盟统计uid
                        MCUtils.TS("注册成功");
                        //通知所有登录监听
                        ArrayList<LoginNotice> temBusArrayList = BusManager.getInstance().getBus();
                        for (int i = 0; i < temBusArrayList.size(); i++) {
                            temBusArrayList.get(i).LoginNotice();
                        }
                        MCUtils.DissLoadDialog();
                        // Closes each earlier phone or account entry screen that is still alive,
                        // then this one, so the flow does not return to them.
                        if (RegisterPhoneActivity.instance != null) {//关闭输入手机号码的页面
                            RegisterPhoneActivity.instance.finish();
                        }
                        if (LoginPhoneActivity.instance != null) {//关闭输入手机号的页面
                            LoginPhoneActivity.instance.finish();
                        }
                        if (LoginAccountActivity.instance != null) {//关闭输入账号的页面
                            LoginAccountActivity.instance.finish();
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<RegisterBean>> response) {
                        MCUtils.DissLoadDialog();
                        // The error is logged and shown only when the response carries an
                        // exception.
                        if (response.getException() != null) {
                            MCLog.e("注册失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 重置密码
     */
    private void retievePassword() {

        // Sends the user id from the intent along with the phone, code and new password.
        OkGo.<McResponse<Object>>post(HttpCom.RETRIEVE_PASSWORD)
                .tag(this)
                .params("user_id", userid)
                .params("phone", phone)
                .params("code", verificationCode)
                .params("password", password)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("修改成功");
                        MCUtils.DissLoadDialog();
                        // On success, both earlier retrieve-password screens are closed if alive
                        // before this activity finishes.
                        if (RetrievePasswordCheckAccountActivity.instance != null) {
                            RetrievePasswordCheckAccountActivity.instance.finish();
                        }
                        if (RetrievePasswordActivity.instance != null) {
                            RetrievePasswordActivity.instance.finish();
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("注册失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 设置密码并登录
     *
     * @param token
     * @param phone
     * @param password
     */
    private void setPassword(String token, String phone, String password) {
        // Exchanges the verification token, phone and password for login data.
        OkGo.<McResponse<LoginBean>>post(HttpCom.SET_UMENG_PASSWORD)
                .tag(this)
                .params("mobile_token", token)
                .params("password", password)
                .params("phone", phone)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        LoginBean dataBean = response.body().data;
                        MCUtils.DissLoadDialog();
                        if (RetrievePasswordCheckAccountActivity.instance != null) {
                            RetrievePasswordCheckAccountActivity.instance.finish();
                        }
                        if (RetrievePasswordActivity.instance != null) {
                            RetrievePasswordActivity.instance.finish();
                        }
                        // Login is completed through LoginAccountActivity only while that screen
                        // is alive. This activity finishes either way.
                        if (LoginAccountActivity.instance != null) {
                            LoginAccountActivity.instance.saveUserAndLogin(dataBean);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("注册失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}

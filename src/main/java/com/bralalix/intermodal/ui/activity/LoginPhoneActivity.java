/*
 * Collects a phone number and an SMS code, asks SmsCode for a sign-in code and posts both to the
 * phone-login endpoint. Every click goes through onClick, which checks the input before anything
 * is sent. login shows a loading dialog and passes the returned LoginBean to the account screen
 * when that screen is alive. The static instance lets other screens finish this one.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.LoginBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SmsCode;

/**
 * Sign-in with the phone and an SMS code. The account page opens it and saves the signed-in
 * user, which also closes this screen.
 */
public class LoginPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate; RegisterAuthenticationActivity finishes this screen through it after a
     * successful registration.
     */
    public static LoginPhoneActivity instance;
    private EditText edtPhone;
    private EditText edtCode;
    private TextView btnGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_phone);
        BarUtils.setStatusBarLightMode(this);
        instance = this;
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before the switch so the code and login branches check the same trimmed value; trim
        // drops only outer spaces, so "138 0013 8000" stays 13 characters and fails the length
        // test.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_get_code:
                if (phone.length() != 11) {
                    MCUtils.TS("请输入正确的手机号");
                    return;
                }
                // The trailing strings are key and value pairs; type login asks for a sign-in
                // code, where registration sends register.
                SmsCode.send(btnGetCode, HttpCom.GET_MESSAGE_CODE, "phone", phone, "type", "login");
                break;
            case R.id.btn_login:
                String code = edtCode.getText().toString().trim();
                if (phone.length() != 11) {
                    MCUtils.TS("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    MCUtils.TS("请输入验证码");
                } else {
                    login(phone, code);
                }
                break;
        }
    }

    /**
     * The dialog shown here is dismissed on error, or on success only when the account screen is
     * gone; otherwise this code leaves it showing.
     */
    private void login(String phone, String code) {
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<LoginBean>>post(HttpCom.PHONE_LOGIN)
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        if (LoginAccountActivity.instance != null) {
                            LoginAccountActivity.instance.saveUserAndLogin(response.body().data);
                        } else {
                            MCUtils.DissLoadDialog();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only while the field still points here keeps a newer instance, created before
        // this one is destroyed, from being wiped.
        if (instance == this) {
            instance = null;
        }
    }
}

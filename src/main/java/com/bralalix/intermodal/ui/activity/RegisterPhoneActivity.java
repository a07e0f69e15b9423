/*
 * Runs the first registration step: it checks the phone number, requests a register-type SMS code,
 * and sends the entered code to the server before moving on. Only a successful check starts
 * SetPasswordActivity, with the phone and code as extras; this screen stays open underneath. The
 * static instance lets RegisterAuthenticationActivity finish it when registration succeeds.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SmsCode;

/**
 * Registration, step 1: the phone and its SMS code. A checked code leads to SetPasswordActivity,
 * which finishes this screen once the account exists.
 */
public class RegisterPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this screen.
     */
    public static RegisterPhoneActivity instance;
    private EditText edtPhone;
    private EditText edtCode;
    private TextView btnGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_phone);
        BarUtils.setStatusBarLightMode(this);
        instance = this;
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Final because the code-check callback uses it to fill the next screen's extras.
        final String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_get_code:
                // The test is exactly 11 characters after trimming; nothing else about the number
                // is checked in this code.
                if (phone.length() != 11) {
                    MCUtils.TS("请输入正确的手机号");
                    return;
                }
                // Same helper as sign-in, with type register instead of login.
                SmsCode.send(btnGetCode, HttpCom.GET_MESSAGE_CODE, "phone", phone, "type", "register");
                break;
            case R.id.btn_next:
                final String code = edtCode.getText().toString().trim();
                if (phone.length() != 11) {
                    MCUtils.TS("请输入正确的手机号");
                    return;
                }
                // Only emptiness is checked here; the code's value is checked by the server call
                // below.
                if (TextUtils.isEmpty(code)) {
                    MCUtils.TS("请输入验证码");
                    return;
                }
                OkGo.<McResponse<Object>>post(HttpCom.CHSEC_PHONE_CODE)
                        .tag(this)
                        .params("phone", phone)
                        .params("code", code)
                        .execute(new JsonCallback<McResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<McResponse<Object>> response) {
                                // The checked code travels on as verificationCode, together with
                                // type register so the password screen knows which flow it is in.
                                Intent intent = new Intent(RegisterPhoneActivity.this, SetPasswordActivity.class);
                                intent.putExtra("type", "register");
                                intent.putExtra("phone", phone);
                                intent.putExtra("verificationCode", code);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Response<McResponse<Object>> response) {
                                // A failed check only shows the server's error; the screen stays
                                // for another try.
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}

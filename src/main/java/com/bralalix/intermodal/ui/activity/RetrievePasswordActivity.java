/*
 * Second step of recovering a lost password: the bound phone from the previous step is shown with
 * its middle digits masked, a code is sent to it on request, and the entered code is checked on
 * the server. The user id and phone arrive as intent extras, and both the code request and the
 * check reuse them. After a successful check, the phone, code and user id go on to
 * SetPasswordActivity, and this screen stays underneath it. A static field exposes the live
 * instance and is cleared on destroy.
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
 * Lost password, step 2: a code sent to the account's bound phone (extras userid, phone). A
 * checked code leads to SetPasswordActivity with type "retrieve_password".
 */
public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Points at the most recently created screen; onDestroy clears it only while it still refers
     * to that same screen.
     */
    public static RetrievePasswordActivity instance;
    /**
     * Filled from the extras once in onCreate and read by both the send-code request and the
     * check-code request.
     */
    private String userid;
    private String phone;
    private EditText edtCode;
    private TextView btnGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_retrieve_password);
        BarUtils.setStatusBarLightMode(this);
        instance = this;
        userid = getIntent().getStringExtra("userid");
        phone = getIntent().getStringExtra("phone");
        TextView tvPhone = findViewById(R.id.tv_phone);
        // An 11-character phone keeps its first three and last four characters, so 12345678901
        // becomes 123****8901; a phone of any other length is shown unmasked.
        tvPhone.setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        edtCode = findViewById(R.id.edt_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_get_code:
                // The button is handed over together with the endpoint and the user id and phone,
                // given as name/value pairs.
                SmsCode.send(btnGetCode, HttpCom.PASSWORD_GET_MESSAGE_CODE, "user_id", userid, "phone", phone);
                break;
            case R.id.btn_next:
                // Declared final because the success callback below captures it and forwards it as
                // verificationCode.
                final String code = edtCode.getText().toString().trim();
                // An empty or whitespace-only entry stops here with a toast, and no request is
                // sent.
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
                                // Only reached once the server accepts the phone and code pair;
                                // this activity is not finished, so back returns here.
                                Intent intent = new Intent(RetrievePasswordActivity.this, SetPasswordActivity.class);
                                intent.putExtra("type", "retrieve_password");
                                intent.putExtra("phone", phone);
                                intent.putExtra("verificationCode", code);
                                intent.putExtra("userid", userid);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Response<McResponse<Object>> response) {
                                // Any server or network failure just shows the error text, and the
                                // user can try again.
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older screen, destroyed after a newer one was created, from
        // clearing the newer reference.
        if (instance == this) {
            instance = null;
        }
    }
}

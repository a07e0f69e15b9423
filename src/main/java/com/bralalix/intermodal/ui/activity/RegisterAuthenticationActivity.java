/*
 * Completes registration in two requests: the entered name and id number go first to the real-name
 * endpoint, and only its success calls register. register posts the phone, code and password
 * carried in the intent together with the same name and id number. On success it stores the new
 * user locally, records the sign-in with the Umeng analytics agent, notifies every LoginNotice
 * listener and finishes the sign-up and sign-in screens. One loading dialog spans both requests.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.RegisterBean;
import com.bralalix.intermodal.db.DBUser;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.MCUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Registration when real names are required: the name and id number are checked, then the
 * account (extras register_account, register_password, register_phone_code) is created with them.
 */
public class RegisterAuthenticationActivity extends BaseActivity implements View.OnClickListener {
    private EditText edtName;
    private EditText edtIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_authentication);
        BarUtils.setStatusBarLightMode(this);
        edtName = findViewById(R.id.edt_name);
        edtIdCard = findViewById(R.id.edt_idcard);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
            return;
        }
        // Final because the success callback below passes them on to register.
        final String name = edtName.getText().toString().trim();
        final String idcard = edtIdCard.getText().toString().trim();
        // Both fields are only tested for being non-empty; no format check happens here.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)) {
            MCUtils.TS("请输入姓名和身份证号");
            return;
        }
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<Object>>post(HttpCom.REAL_AUTH)
                .tag(this)
                .params("real_name", name)
                .params("idcard", idcard)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        // The dialog stays up here; register dismisses it on either outcome.
                        register(name, idcard);
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    private void register(String name, String idcard) {
        OkGo.<McResponse<RegisterBean>>post(HttpCom.PHONE_REGISTER)
                .tag(this)
                .params("phone", getIntent().getStringExtra("register_account"))
                .params("code", getIntent().getStringExtra("register_phone_code"))
                .params("password", getIntent().getStringExtra("register_password"))
                .params("type", "1")
                .params("real_name", name)
                .params("idcard", idcard)
                .execute(new JsonCallback<McResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<RegisterBean>> response) {
                        RegisterBean registerBean = response.body().data;
                        // Only token, id and account are copied from the reply into the local user
                        // record.
                        DBUser dbUser = new DBUser();
                        dbUser.token = registerBean.getToken();
                        dbUser.id = registerBean.getUser_id();
                        dbUser.account = registerBean.getAccount();
                        SQLiteDbHelper.addUser(dbUser);
                        MobclickAgent.onProfileSignIn(registerBean.getUser_id());
                        MCUtils.TS("注册成功");
                        // Listeners run after addUser, so the stored user already exists when they
                        // are called.
                        for (LoginNotice notice : BusManager.getInstance().getBus()) {
                            notice.LoginNotice();
                        }
                        MCUtils.DissLoadDialog();
                        // Each static instance may be null when that screen was never opened or
                        // has been destroyed, hence the check; this screen itself finishes last.
                        for (android.app.Activity a : new android.app.Activity[]{RegisterPhoneActivity.instance,
                                SetPasswordActivity.instance, LoginPhoneActivity.instance, LoginAccountActivity.instance}) {
                            if (a != null) {
                                a.finish();
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<RegisterBean>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

/*
 * First step of recovering a lost password: the typed account is checked on the server. The
 * account's user id and bound phone from the reply become the extras of RetrievePasswordActivity.
 * Back and next are the only clicks wired up, and a static field exposes the live screen in the
 * same way as in the next step.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;

/** Lost password, step 1: the account, whose bound phone receives the code in step 2. */
public class RetrievePasswordCheckAccountActivity extends BaseActivity implements View.OnClickListener {
    public static RetrievePasswordCheckAccountActivity instance;
    private EditText edtAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_retrieve_check_account);
        BarUtils.setStatusBarLightMode(this);
        instance = this;
        edtAccount = findViewById(R.id.edt_account);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only back and next have this listener, so every other click that reaches here comes from
        // the next button.
        if (view.getId() == R.id.btn_back) {
            finish();
            return;
        }
        String account = edtAccount.getText().toString().trim();
        // The input is trimmed first; a blank account gets a toast, and no request is sent.
        if (TextUtils.isEmpty(account)) {
            MCUtils.TS("请输入账号");
            return;
        }
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.CHECK_ACCOUNT)
                .tag(this)
                .params("account", account)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        // The reply's data carries the user id and phone that step 2 needs; this
                        // screen is not finished, so back returns to it.
                        UserInfoBean user = response.body().data;
                        Intent intent = new Intent(RetrievePasswordCheckAccountActivity.this, RetrievePasswordActivity.class);
                        intent.putExtra("userid", user.getUser_id());
                        intent.putExtra("phone", user.getPhone());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if no newer screen has replaced the reference since.
        if (instance == this) {
            instance = null;
        }
    }
}

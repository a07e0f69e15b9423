/*
 * Handles three buttons through one click listener that validates in stages. Back exits before any
 * check. Every other button first needs an address containing @. The get-code button then hands
 * the address to SmsCode.send and stops there. Only the bind button goes on to require a code and
 * post the address, code and stored user id, finishing the screen on success.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SmsCode;

/** Binds a mail address to the account: the address, its code (user/send_email), then user/email. */
public class BindMailActivity extends BaseActivity implements View.OnClickListener {
    private EditText edtValue;
    private EditText edtCode;
    private TextView btnGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_mail);
        BarUtils.setStatusBarLightMode(this);
        edtValue = findViewById(R.id.edt_email);
        edtCode = findViewById(R.id.edt_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before the button is known because both the code path and the bind path need it;
        // the back path ignores it.
        String value = edtValue.getText().toString().trim();
        if (view.getId() == R.id.btn_back) {
            finish();
            return;
        }
        // The only format check is the presence of @: "x@y" passes, while "xy" is stopped here for
        // both the code and the bind button.
        if (!value.contains("@")) {
            MCUtils.TS("请输入正确的邮箱");
            return;
        }
        if (view.getId() == R.id.btn_get_code) {
            // SmsCode.send gets the button, the mail-code endpoint and one key/value pair; the
            // code that arrives is typed back into edtCode.
            SmsCode.send(btnGetCode, HttpCom.GET_MAIL_CODE, "email", value);
            return;
        }
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MCUtils.TS("请输入验证码");
            return;
        }
        // The address is read from the field again at bind time rather than remembered from the
        // code step, so editing it in between sends the edited address.
        OkGo.<McResponse<Object>>post(HttpCom.BIND_MAIL)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("email", value)
                .params("code", code)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("绑定成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

/*
 * Shows a real-name form that either locks in the values already on file or posts new ones.
 * onCreate reads the optional bean extra; when it carries a non-empty real name, it fills both
 * fields and disables them along with the submit button, so in that state onClick can only be
 * reached from the back button. Otherwise onClick checks both fields and posts them with the
 * stored user's id. Success finishes the screen, and an error passes the server message to
 * MCUtils.TS.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;

/**
 * Real-name verification (extra bean, a UserInfoBean, may be absent): a verified user sees the
 * name and id on file; otherwise they are entered and sent to user/realauth.
 */
public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {
    private EditText edtName;
    private EditText edtIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_authentication);
        BarUtils.setStatusBarLightMode(this);
        edtName = findViewById(R.id.edt_name);
        edtIdCard = findViewById(R.id.edt_idcard);
        TextView btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        // getSerializableExtra returns null when no bean was passed, and the next check treats
        // that the same as an unverified user.
        UserInfoBean bean = (UserInfoBean) getIntent().getSerializableExtra("bean");
        // Only the real name decides the verified state; an id number on file without a name
        // leaves the form editable.
        if (bean != null && !TextUtils.isEmpty(bean.getReal_name())) {
            edtName.setText(bean.getReal_name());
            edtIdCard.setText(bean.getIdcard());
            edtName.setEnabled(false);
            edtIdCard.setEnabled(false);
            // The button keeps its place but shows the verified label and cannot be pressed.
            btnSubmit.setText("已认证");
            btnSubmit.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
            return;
        }
        String name = edtName.getText().toString().trim();
        String idcard = edtIdCard.getText().toString().trim();
        // Both values are trimmed first, so a field holding only spaces counts as empty and
        // nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)) {
            MCUtils.TS("请输入姓名和身份证号");
            return;
        }
        // tag(this) groups the request under this activity, the handle OkGo uses to cancel
        // requests by tag.
        OkGo.<McResponse<Object>>post(HttpCom.REAL_AUTH)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("real_name", name)
                .params("idcard", idcard)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("认证成功");
                        // The screen closes only on success; on error it stays open with the typed
                        // values intact for another try.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

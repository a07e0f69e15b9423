/*
 * Edits the user's nickname. The screen is pre-filled with the "nickname" intent extra, and the
 * changed name is posted to the user-info endpoint on confirm. A text watcher keeps the nickname
 * field, clear icon and OK button in step, so OK is enabled only while text is present.
 * changeNickname skips the request when the text equals the starting name and closes the screen
 * after a successful update.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;

public class SettingNickname extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.img_ico_account)
    ImageView imgIcoAccount;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.btn_delate_nickname)
    ImageView btnDelateNickname;
    /**
     * Copied from the field on every edit. It stays null if the field is never filled, in which
     * case OK stays disabled.
     */
    private String nickname;
    /**
     * The starting name from the intent, compared on confirm to decide whether a request is
     * needed.
     */
    private String oldNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_nickname);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        oldNickName = getIntent().getStringExtra("nickname");
        // Here the helper is given 24, while the password screen passes 15.
        MCUtils.setEditNoInputSpace(edtNickname, 24);
        edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored before the empty check, so deleting every character leaves nickname as ""
                // and disables OK.
                nickname = editable.toString();
                if (TextUtils.isEmpty(editable.toString())) {
                    btnDelateNickname.setVisibility(View.GONE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_n));
                    btnOk.setEnabled(false);//没有输入时不可点击
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    btnDelateNickname.setVisibility(View.VISIBLE);
                    imgIcoAccount.setBackground(getResources().getDrawable(R.mipmap.login_ico_account_s));
                    btnOk.setEnabled(true);
                    btnOk.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                }
            }
        });
        // The watcher is attached before this setText, so pre-filling stores nickname and enables
        // OK just as typing would. With no starting name, the field stays empty and OK stays in
        // its layout state.
        if (!TextUtils.isEmpty(oldNickName)) {
            edtNickname.setText(oldNickName);
            Editable etext = edtNickname.getText();
            Selection.setSelection(etext, etext.length());
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_delate_nickname, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate_nickname:
                // Setting empty text runs the watcher, which hides this icon and disables OK.
                edtNickname.setText("");
                break;
            case R.id.btn_ok:
                changeNickname();
                break;
        }
    }

    private void changeNickname() {
        // Example: a starting name "Tom" left unchanged finishes without a request, while "Tom2"
        // goes on to the update call.
        if (nickname.equals(oldNickName)) {//如果没有改
            finish();
            return;
        }
        MCUtils.ShowLoadDialog(SettingNickname.this);
        // Identifies the user by the locally stored user's id. code_type selects the nickname as
        // the field to update.
        OkGo.<McResponse<Object>>post(HttpCom.CHANGE_USERINFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("code_type", "nickname")
                .params("nickname", nickname)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("修改成功");
                        MCUtils.DissLoadDialog();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // The dialog is dismissed and the message shown only when the response
                        // carries an exception.
                        if (response.getException() != null) {
                            MCUtils.DissLoadDialog();
                            MCLog.e("修改昵称失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }


}

/*
 * Collects the phone, SMS code, old and new pay passwords through ButterKnife-bound fields and one
 * click handler. ButterKnife.bind in onCreate fills the annotated fields and routes every listed
 * id to onViewClicked, so the fields are null until it runs. onViewClicked clears fields, flips
 * visibility, requests a code, or validates and calls submit. submit shows a loading dialog,
 * posts, and closes the dialog on both outcomes before finishing or reporting the error.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SmsCode;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Changes the pay password: the bound phone and its SMS code, the old pay password (empty when
 * none is set yet) and the new one; sent as user/user_update_data with code_type pay_password.
 */
public class ChangePayPasswordActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    ImageView imgIcoPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_delate)
    ImageView btnDelate;
    /**
     * Besides taking its own click, this view is what SmsCode.send is given when a code is
     * requested.
     */
    @BindView(R.id.btn_verification)
    TextView btnVerification;
    @BindView(R.id.img_ico_verification)
    ImageView imgIcoVerification;
    @BindView(R.id.edt_verification)
    EditText edtVerification;
    @BindView(R.id.img_ico_old_password)
    ImageView imgIcoOldPassword;
    @BindView(R.id.img_old_password_see)
    ImageView imgOldPasswordSee;
    @BindView(R.id.btn_old_passwordsee)
    RelativeLayout btnOldPasswordsee;
    @BindView(R.id.btn_old_password_delate)
    ImageView btnOldPasswordDelate;
    /**
     * May be left empty; its text is trimmed and sent without any check.
     */
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.img_ico_pay_password)
    ImageView imgIcoPayPassword;
    @BindView(R.id.img_pay_password_see)
    ImageView imgPayPasswordSee;
    @BindView(R.id.btn_pay_passwordsee)
    RelativeLayout btnPayPasswordsee;
    @BindView(R.id.btn_pay_password_delate)
    ImageView btnPayPasswordDelate;
    @BindView(R.id.edt_pay_password)
    EditText edtPayPassword;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_pay_password);
        BarUtils.setStatusBarLightMode(this);
        // Must follow setContentView, since binding looks the ids up in the inflated layout, and
        // must precede the two calls below, which use bound fields.
        ButterKnife.bind(this);
        // Both password fields get 6, the same length the submit branch requires of the new
        // password.
        MCUtils.setEditNoInputSpace(edtOldPassword, 6);
        MCUtils.setEditNoInputSpace(edtPayPassword, 6);
    }

    @OnClick({R.id.btn_back, R.id.btn_delate, R.id.btn_verification, R.id.btn_old_passwordsee, R.id.btn_old_password_delate,
            R.id.btn_pay_passwordsee, R.id.btn_pay_password_delate, R.id.btn_ok, R.id.btn_kefu})
    public void onViewClicked(View view) {
        // Read on every click, though only the code and submit branches use it.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate:
                edtPhone.setText("");
                break;
            case R.id.btn_old_password_delate:
                edtOldPassword.setText("");
                break;
            case R.id.btn_pay_password_delate:
                edtPayPassword.setText("");
                break;
            case R.id.btn_old_passwordsee:
                toggle(edtOldPassword, imgOldPasswordSee);
                break;
            case R.id.btn_pay_passwordsee:
                toggle(edtPayPassword, imgPayPasswordSee);
                break;
            case R.id.btn_verification:
                // The same 11-character rule as the submit branch, so a code is only requested for
                // a number that submit would also accept.
                if (phone.length() != 11) {
                    MCUtils.TS("请输入正确的手机号");
                    return;
                }
                // type=pay separates this request from the bind-phone screen's, which sends
                // type=bind.
                SmsCode.send(btnVerification, HttpCom.GET_MESSAGE_CODE, "phone", phone, "type", "pay");
                break;
            case R.id.btn_kefu:
                MCUtils.toQQChat(this, Constant.serverQQ);
                break;
            case R.id.btn_ok:
                String code = edtVerification.getText().toString().trim();
                String password = edtPayPassword.getText().toString().trim();
                // Checks run in order and stop at the first failure: with a 10-character phone
                // only the phone message appears, even if code and password are also empty.
                if (phone.length() != 11) {
                    MCUtils.TS("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    MCUtils.TS("请输入验证码");
                } else if (password.length() != 6) {
                    MCUtils.TS("支付密码为6位数字");
                } else {
                    submit(phone, code, edtOldPassword.getText().toString().trim(), password);
                }
                break;
        }
    }

    /** Shows or hides a password field's text. */
    private void toggle(EditText edit, ImageView eye) {
        // HideReturnsTransformationMethod means the text is visible, so its presence decides which
        // way to flip; a field on any other method counts as hidden and becomes visible on the
        // first tap.
        boolean shown = edit.getTransformationMethod() instanceof HideReturnsTransformationMethod;
        edit.setTransformationMethod(shown ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // The _s icon goes with visible text and _n with hidden text, chosen to match the state
        // just set.
        eye.setBackgroundResource(shown ? R.mipmap.input_ico_password_see_n : R.mipmap.input_ico_password_see_s);
        Editable text = edit.getText();
        // Puts the cursor back at the end after the swap, so typing continues after the last
        // character.
        edit.setSelection(text.length());
    }

    private void submit(String phone, String code, String oldPassword, String password) {
        // The dialog must be closed on both outcomes, and each callback below calls DissLoadDialog
        // before anything else.
        MCUtils.ShowLoadDialog(this);
        // Phone, code, old and new password travel in one request, with code_type marking it as a
        // pay-password change and the user id taken from the stored user.
        OkGo.<McResponse<Object>>post(HttpCom.CHANGE_USERINFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("code_type", "pay_password")
                .params("phone", phone)
                .params("code", code)
                .params("old_password", oldPassword)
                .params("password", password)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("支付密码修改成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

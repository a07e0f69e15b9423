/*
 * Shows the signed-in user's delivery address and opens the address editor. Each onResume posts
 * the user id to the user-info endpoint and redraws from the reply, so changes made in
 * EditAddressActivity appear on return. The reply is kept in userInfo, which onClick reads to
 * pre-fill the editor's extras.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

/** The saved delivery address; its button opens EditAddressActivity, filled in when there is one. */
public class MyAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the first user-info reply arrives; each later reply replaces it.
     */
    private UserInfoBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_address);
        BarUtils.setStatusBarLightMode(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_edit).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        userInfo = response.body().data;
                        // An address counts as present only when its name is non-empty; that
                        // single test picks the address block or the empty view, and the button
                        // label.
                        boolean has = !TextUtils.isEmpty(userInfo.getAddress_name());
                        findViewById(R.id.layout_address).setVisibility(has ? View.VISIBLE : View.GONE);
                        findViewById(R.id.layout_no_data).setVisibility(has ? View.GONE : View.VISIBLE);
                        ((TextView) findViewById(R.id.btn_edit)).setText(has ? "编辑地址" : "添加地址");
                        ((TextView) findViewById(R.id.tv_name)).setText(userInfo.getAddress_name() + "  " + userInfo.getAddress_phone());
                        ((TextView) findViewById(R.id.tv_address)).setText(userInfo.getConsignee_address() + " " + userInfo.getAddress_detail());
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only back and edit are registered, so any click that is not back opens the editor.
        if (view.getId() == R.id.btn_back) {
            finish();
            return;
        }
        Intent intent = new Intent(this, EditAddressActivity.class);
        // Before the first reply, or with an empty name, the editor opens with no extras, as for a
        // new address.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAddress_name())) {
            intent.putExtra("name", userInfo.getAddress_name());
            intent.putExtra("phone", userInfo.getAddress_phone());
            intent.putExtra("address", userInfo.getConsignee_address());
            intent.putExtra("addressDet", userInfo.getAddress_detail());
        }
        startActivity(intent);
    }
}

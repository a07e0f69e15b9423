/*
 * Profile screen: each onResume fetches the current user's details by the stored user id and fills
 * the rows, using a placeholder where a field is empty, so edits made on the screens it opens
 * appear on return. A head image is picked from the gallery, shrunk and sent as base64, and the
 * profile is then fetched again. The fetched UserInfoBean is kept for the nickname and real-name
 * screens. Two boolean extras can start head-image picking or QQ binding straight away.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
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
import com.bralalix.intermodal.third.QQListener;
import com.bralalix.intermodal.third.ThirdUtils;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The user's profile (user/userinfo): head image, nickname, account, phone, mail, real name and
 * address, each opening the screen that changes it. The extras isChangeHeadImg and isBindQQ start
 * choosing a head image or binding QQ at once.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult checks to recognise the gallery result.
     */
    private static final int REQUEST_HEAD = 2001;
    /**
     * Null until the first fetch succeeds, and replaced on every later one.
     */
    private UserInfoBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info);
        BarUtils.setStatusBarLightMode(this);
        for (int id : new int[]{R.id.btn_back, R.id.btn_head, R.id.btn_nickname, R.id.btn_phone, R.id.btn_mail,
                R.id.btn_real_name, R.id.btn_address, R.id.btn_qq}) {
            findViewById(id).setOnClickListener(this);
        }
        // Runs before any profile has been fetched.
        if (getIntent().getBooleanExtra("isChangeHeadImg", false)) {
            chooseHead();
        }
        if (getIntent().getBooleanExtra("isBindQQ", false)) {
            bindQQ();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume is what shows changes made on the edit screens.
        getUserInfo();
    }

    private void getUserInfo() {
        // The user id comes from the locally stored logged-in user.
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        userInfo = response.body().data;
                        ((TextView) findViewById(R.id.tv_nickname)).setText(userInfo.getNickname());
                        ((TextView) findViewById(R.id.tv_account)).setText(userInfo.getAccount());
                        ((TextView) findViewById(R.id.tv_phone)).setText(TextUtils.isEmpty(userInfo.getPhone()) ? "未绑定" : userInfo.getPhone());
                        ((TextView) findViewById(R.id.tv_mail)).setText(TextUtils.isEmpty(userInfo.getEmail()) ? "未绑定" : userInfo.getEmail());
                        ((TextView) findViewById(R.id.tv_real_name)).setText(TextUtils.isEmpty(userInfo.getReal_name()) ? "未认证" : userInfo.getReal_name());
                        ((TextView) findViewById(R.id.tv_address)).setText(TextUtils.isEmpty(userInfo.getConsignee_address()) ? "未填写" : userInfo.getConsignee_address());
                        Glide.with(MCUtils.con).load(userInfo.getHead_img()).apply(GlideUtils.getInstance().getApply())
                                .into((ImageView) findViewById(R.id.img_head));
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_head:
                chooseHead();
                break;
            case R.id.btn_nickname:
                Intent nickname = new Intent(this, SettingNickname.class);
                // Before the first fetch answers, the nickname screen gets an empty string.
                nickname.putExtra("nickname", userInfo == null ? "" : userInfo.getNickname());
                startActivity(nickname);
                break;
            case R.id.btn_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.btn_mail:
                startActivity(new Intent(this, BindMailActivity.class));
                break;
            case R.id.btn_real_name:
                Intent auth = new Intent(this, AuthenticationActivity.class);
                // This bean is still null if no fetch has succeeded yet.
                auth.putExtra("bean", userInfo);
                startActivity(auth);
                break;
            case R.id.btn_address:
                startActivity(new Intent(this, MyAddressActivity.class));
                break;
            case R.id.btn_qq:
                bindQQ();
                break;
        }
    }

    private void chooseHead() {
        // Opens the gallery picker; the chosen image's Uri comes back through onActivityResult
        // with REQUEST_HEAD.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_HEAD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri are ignored.
        if (requestCode == REQUEST_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadHead(data.getData());
        }
    }

    /** Sends the chosen picture, scaled to 200 px and JPEG-encoded, as base64 in the form. */
    private void uploadHead(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // The size is always 200 by 200, so a non-square picture is stretched rather than
            // cropped.
            Bitmap head = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Encodes the picture as JPEG at quality 85 into memory; these bytes become the
            // head_img parameter.
            head.compress(Bitmap.CompressFormat.JPEG, 85, out);
            // The loading dialog opens only after encoding has succeeded, and both callbacks close
            // it.
            MCUtils.ShowLoadDialog(this);
            OkGo.<McResponse<String>>post(HttpCom.USER_uploadHeadIcon)
                    .tag(this)
                    .params("user_id", SQLiteDbHelper.getUser().id)
                    .params("head_img", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
                    .execute(new JsonCallback<McResponse<String>>() {
                        @Override
                        public void onSuccess(Response<McResponse<String>> response) {
                            MCUtils.DissLoadDialog();
                            MCUtils.TS("头像修改成功");
                            // Fetches the profile again so the new head image appears.
                            getUserInfo();
                        }

                        @Override
                        public void onError(Response<McResponse<String>> response) {
                            MCUtils.DissLoadDialog();
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    });
        } catch (Exception e) {
            // Any failure to open or decode the picture ends here, including a null bitmap from an
            // undecodable file reaching createScaledBitmap; no request is sent then.
            MCUtils.TS("图片读取失败");
        }
    }

    /** Signs in with QQ; QQListener binds its openid to this account. */
    private void bindQQ() {
        // When this check fails, the method does nothing.
        if (MCUtils.isQQAvilible(this)) {
            ThirdUtils.QQLogin(this, new QQListener(3));
        }
    }
}

/*
 * Loads one gift by id and lets the user take its code or see it again. getData fills the views
 * and stores the result in gift, which onClick needs; until it arrives the receive button does
 * nothing. A tap then sends a logged-out user to the login screen, shows the stored code in
 * ReceiveGiftsDialog when the gift is already taken, or posts the receive request. On success that
 * request marks gift as taken and keeps the returned code, so the next tap skips the request.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.GameDetGiftBean;
import com.bralalix.intermodal.bean.GiftReceiveBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.dialog.ReceiveGiftsDialog;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A gift (extra gift_id): its game, contents, validity, how much is left; take it here. */
public class GiftDetActivity extends BaseActivity implements View.OnClickListener {
    private String giftId;
    private TextView btnReceive;
    /**
     * Null until getData succeeds, then updated in place after a successful receive.
     */
    private GameDetGiftBean gift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gift_det);
        BarUtils.setStatusBarLightMode(this);
        giftId = getIntent().getStringExtra("gift_id");
        btnReceive = findViewById(R.id.btn_receive);
        btnReceive.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        // The detail is requested on every creation, and the button label is only settled once the
        // response arrives.
        getData();
    }

    private void getData() {
        OkGo.<McResponse<GameDetGiftBean>>post(HttpCom.GIFT_DET)
                .tag(this)
                .params("gift_id", giftId)
                .execute(new JsonCallback<McResponse<GameDetGiftBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GameDetGiftBean>> response) {
                        gift = response.body().data;
                        // One formatter serves both ends of the validity range. Times arrive in
                        // seconds, and multiplying by 1000 gives the milliseconds Date expects,
                        // e.g. 1,500 s becomes 1,500,000 ms; the long literal keeps the product in
                        // long arithmetic.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        ((TextView) findViewById(R.id.tv_name)).setText(gift.getGiftbag_name());
                        ((TextView) findViewById(R.id.tv_game_name)).setText(gift.getGame_name());
                        ((TextView) findViewById(R.id.tv_content)).setText(gift.getDigest());
                        ((TextView) findViewById(R.id.tv_desc)).setText(gift.getDesribe());
                        ((TextView) findViewById(R.id.tv_time)).setText(format.format(new Date(gift.getStart_time() * 1000L))
                                + " 至 " + format.format(new Date(gift.getEnd_time() * 1000L)));
                        ((TextView) findViewById(R.id.tv_num)).setText("剩余" + MCUtils.getPercentage(gift.getNovice_num(), gift.getSurplus()) + "%");
                        Glide.with(MCUtils.con).load(gift.getIcon()).apply(GlideUtils.getInstance().getApply())
                                .into((ImageView) findViewById(R.id.img_icon));
                        // A received value of 1 means already taken and shows the copy label; any
                        // other value shows the take label.
                        btnReceive.setText(gift.getReceived() == 1 ? "复制" : "领取");
                    }

                    @Override
                    public void onError(Response<McResponse<GameDetGiftBean>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
            return;
        }
        // Taps before the detail request finishes are ignored.
        if (gift == null) {
            return;
        }
        // Login is checked on tap rather than on load, so the detail itself is shown without a
        // user.
        if (SQLiteDbHelper.getUser() == null) {
            startActivity(new Intent(this, LoginAccountActivity.class));
            return;
        }
        // Reuses the code stored in gift instead of asking the server again.
        if (gift.getReceived() == 1) {
            new ReceiveGiftsDialog(this, gift.getNovice()).show(getSupportFragmentManager(), "ReceiveGiftsDialog");
            return;
        }
        // Only gift_id is sent with this request.
        OkGo.<McResponse<GiftReceiveBean>>post(HttpCom.GIFT_RECEIVE)
                .tag(this)
                .params("gift_id", giftId)
                .execute(new JsonCallback<McResponse<GiftReceiveBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GiftReceiveBean>> response) {
                        // Updating gift first means any later tap takes the dialog branch above.
                        gift.setReceived(1);
                        gift.setNovice(response.body().data.getNovice());
                        btnReceive.setText("复制");
                        new ReceiveGiftsDialog(GiftDetActivity.this, gift.getNovice()).show(getSupportFragmentManager(), "ReceiveGiftsDialog");
                    }

                    @Override
                    public void onError(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

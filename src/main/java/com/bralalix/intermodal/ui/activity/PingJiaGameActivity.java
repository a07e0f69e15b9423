/*
 * Lets the user give a game a 1 to 5 star rating and a written review, then submits both. onCreate
 * binds the views, reads game_id and an initial star count from the launching intent, and draws
 * that count. Taps on the star images redraw the row and update the stored rating. The submit
 * button checks that text was entered and sends game_id, star and content to HttpCom.ADD_PINGJIA.
 * On success it posts a BusUtils event and closes; on failure the screen stays open.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;

public class PingJiaGameActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.btn_coument)
    TextView btnCoument;
    @BindView(R.id.edt_coument)
    EditText edtCoument;
    @BindView(R.id.btn_img_xing_1)
    ImageView btnImgStar1;
    @BindView(R.id.btn_img_xing_2)
    ImageView btnImgStar2;
    @BindView(R.id.btn_img_xing_3)
    ImageView btnImgStar3;
    @BindView(R.id.btn_img_xing_4)
    ImageView btnImgStar4;
    @BindView(R.id.btn_img_xing_5)
    ImageView btnImgStar5;

    /**
     * Rating sent with the review. It starts at the intent's value, defaulting to 0 when the extra
     * is absent, and becomes 1 to 5 after any star tap.
     */
    private int star;
    private String game_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the ids in it.
        setContentView(R.layout.act_pingjia_game);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);

        game_id = getIntent().getStringExtra("game_id");
        star = getIntent().getIntExtra("star", 0);

        // A value outside 1 to 5, such as the default 0, leaves the star images as the layout
        // draws them but is still stored in star.
        setPingjiaStar(star);

    }

    /**
     * One handler serves every annotated id; the switch on the view's id picks back, submit or a
     * star value.
     */
    @OnClick({R.id.btn_back, R.id.btn_coument, R.id.btn_img_xing_1, R.id.btn_img_xing_2, R.id.btn_img_xing_3, R.id.btn_img_xing_4, R.id.btn_img_xing_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_coument:
                // An empty review stops here with a prompt and sends no request; whitespace-only
                // text is not empty and goes through.
                if (TextUtils.isEmpty(edtCoument.getText().toString())) {
                    MCUtils.TS("请输入评价内容");
                    return;
                }
                addPingjia(edtCoument.getText().toString());
                break;
            case R.id.btn_img_xing_1:
                setPingjiaStar(1);
                break;
            case R.id.btn_img_xing_2:
                setPingjiaStar(2);
                break;
            case R.id.btn_img_xing_3:
                setPingjiaStar(3);
                break;
            case R.id.btn_img_xing_4:
                setPingjiaStar(4);
                break;
            case R.id.btn_img_xing_5:
                setPingjiaStar(5);
                break;
        }
    }

    /**
     * Draws the first n stars as full and the rest as empty (for example, 3 gives full, full,
     * full, empty, empty), then records n as the current rating. Each case sets all five images,
     * so a lower rating clears stars lit earlier.
     */
    private void setPingjiaStar(int star) {
        switch (star) {
            case 1:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 2:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 3:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 4:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 5:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                break;
        }
        // Assigned outside the switch, so even an unmatched value replaces the stored rating.
        this.star = star;
    }

    private void addPingjia(String content) {
        // The rating goes as a decimal string (star 4 becomes "4") alongside game_id and the
        // review text.
        OkGo.<McResponse<Object>>post(HttpCom.ADD_PINGJIA)
                .tag(this)
                .params("game_id", game_id)
                .params("star", "" + star)
                .params("content", content)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        // Notifies subscribers registered for this tag before the activity closes,
                        // so they learn the review went through.
                        BusUtils.post("GAMEDET_PINGJIA_SUCCESS");
                        MCUtils.TS("评价提交成功~");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // Errors without an attached exception produce no message. In every error
                        // case the screen stays open, so the user can submit again.
                        if (response.getException() != null) {
                            MCUtils.TS("发表游戏评价失败：" + MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}

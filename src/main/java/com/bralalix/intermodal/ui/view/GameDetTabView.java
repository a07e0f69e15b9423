/*
 * Implements a tab strip for a game detail screen in which four styled tabs (detail, huodong,
 * pingjia, gift) switch between a selected look and an unselected look. Button clicks arrive
 * through onViewClicked, and external requests arrive through setPos; both route into one of four
 * check methods. Each check method restyles all four tabs, so the result never depends on the
 * previous selection, and three of them then report an index (0, 1 or 2) to the TabSwitch
 * listener. The count setters fill the small badges beside the tabs, and the gift badge stays
 * hidden unless its count is positive.
 */
package com.bralalix.intermodal.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.interfaces.TabSwitch;

/**
 * The annotated fields are filled by ButterKnife.bind in the constructor and set back to null by
 * the binding's unbind, so they are usable only between those two calls.
 */
public class GameDetTabView extends LinearLayout {
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_detail)
    RelativeLayout btnDetail;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.tv_huodong_num)
    TextView tvHuodongNum;
    @BindView(R.id.btn_huodong)
    RelativeLayout btnHuodong;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.btn_pingjia)
    RelativeLayout btnPingjia;
    @BindView(R.id.tv_pingjia_num)
    TextView tvPingjiaNum;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.btn_gift)
    RelativeLayout btnGift;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.tv_dianping)
    TextView tvDianping;
    @BindView(R.id.btn_dianping)
    RelativeLayout btnDianping;
    @BindView(R.id.tv_dianping_num)
    TextView tvDianpingNum;
    @BindView(R.id.tv_jiaoyi)
    TextView tvJiaoyi;
    @BindView(R.id.btn_jiaoyi)
    RelativeLayout btnJiaoyi;
    @BindView(R.id.tv_jiaoyi_num)
    TextView tvJiaoyiNum;
    /**
     * These are the indicator images, one per tab. The check methods make the image of the
     * selected tab VISIBLE and set the other three to GONE.
     */
    @BindView(R.id.img_huodong)
    ImageView imgHuodong;
    @BindView(R.id.img_pingjia)
    ImageView imgPingjia;
    @BindView(R.id.img_dianping)
    ImageView imgDianping;
    @BindView(R.id.img_jiaoyi)
    ImageView imgJiaoyi;
    @BindView(R.id.img_detail)
    ImageView imgDetail;
    @BindView(R.id.img_gift)
    ImageView imgGift;
    private Context context;
    private View view;
    /**
     * Holds the receiver of TabSelected indices. It stays null until setListener is called, and
     * checkDetail, checkPingjia and checkLiBao call it directly, so it must be set before any
     * click or setPos.
     */
    private TabSwitch tabSwitch;

    public GameDetTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates view_gamedet_tab with this LinearLayout as the root, so the layout's children
        // are attached here and can be bound from this view.
        view = LayoutInflater.from(context).inflate(R.layout.view_gamedet_tab, this);
        ButterKnife.bind(this, view);
        // The gift badge starts hidden; setGiftNum shows it only for a positive count.
        tvGiftNum.setVisibility(GONE);
        //设置图标预览状态
        imgDetail.setVisibility(VISIBLE);
        tvDetail.getPaint().setFakeBoldText(true);
        tvDetail.setTextSize(AdaptScreenUtils.pt2Px(17));
        // The cast assumes each label's parent in the layout is a RelativeLayout. setLayoutParams
        // is called after setMargins so that the changed margin is applied in a new layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvDetail.getLayoutParams();
        // The selected label gets pt2Px(17) text, fake bold and a pt2Px(20) bottom margin. Each
        // unselected label gets pt2Px(14) text, no bold and pt2Px(25). These two sets of values
        // are what every check method swaps between.
        params.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));  //left, top, right, bottom
        tvDetail.setLayoutParams(params);
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        params1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvHuodong.setLayoutParams(params1);
        imgPingjia.setVisibility(GONE);
        tvPingjia.getPaint().setFakeBoldText(false);
        tvPingjia.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvPingjia.getLayoutParams();
        params2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvPingjia.setLayoutParams(params2);
        imgGift.setVisibility(GONE);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        params3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvGift.setLayoutParams(params3);
    }

    /**
     * Replaces any earlier listener. Call this before the user can click and before setPos,
     * because the selection methods call the listener.
     */
    public void setListener(TabSwitch tabSwitch){
        this.tabSwitch = tabSwitch;
    }

    /**
     * The binding class attaches this method to all five buttons. Only four ids have a case, so
     * btn_jiaoyi changes nothing.
     */
    @OnClick({R.id.btn_detail, R.id.btn_huodong, R.id.btn_pingjia, R.id.btn_gift, R.id.btn_jiaoyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gift:
                checkLiBao();
                break;
            case R.id.btn_detail:
                checkDetail();
                break;
            case R.id.btn_huodong:
                checkHuoDong();
                break;
            case R.id.btn_pingjia:
                checkPingjia();
                break;
            //交易避而不谈
        }
    }

    /**
     * Selects a tab from code rather than by a click, using the mapping 0 → detail, 1 → pingjia, 2
     * → gift; any other value is ignored. Each branch also calls TabSelected with the same index.
     * For example, setPos(1) runs checkPingjia, which styles pingjia as selected and then calls
     * tabSwitch.TabSelected(1).
     */
    public void setPos(int pos){
        switch (pos){
            case 0:
                checkDetail();
                break;
            case 1:
                checkPingjia();
                break;
            case 2:
                checkLiBao();
                break;
        }
    }

    /**
     * Gives detail the selected look and the other three tabs the unselected look, then reports
     * index 0. The unselected tabs are restyled even if they were already unselected.
     */
    private void checkDetail(){
        imgDetail.setVisibility(VISIBLE);
        tvDetail.getPaint().setFakeBoldText(true);
        tvDetail.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvDetail.getLayoutParams();
        params.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));  //left, top, right, bottom
        tvDetail.setLayoutParams(params);
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        params1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvHuodong.setLayoutParams(params1);
        imgPingjia.setVisibility(GONE);
        tvPingjia.getPaint().setFakeBoldText(false);
        tvPingjia.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvPingjia.getLayoutParams();
        params2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvPingjia.setLayoutParams(params2);
        imgGift.setVisibility(GONE);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        params3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvGift.setLayoutParams(params3);
        tabSwitch.TabSelected(0);
    }

    /**
     * Gives huodong the selected look and restyles detail, pingjia and gift as unselected.
     */
    private void checkHuoDong(){
        imgDetail.setVisibility(GONE);
        tvDetail.getPaint().setFakeBoldText(false);
        tvDetail.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvDetail.getLayoutParams();
        params.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvDetail.setLayoutParams(params);
        imgHuodong.setVisibility(VISIBLE);
        tvHuodong.getPaint().setFakeBoldText(true);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        params1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));  //left, top, right, bottom
        tvHuodong.setLayoutParams(params1);
        imgPingjia.setVisibility(GONE);
        tvPingjia.getPaint().setFakeBoldText(false);
        tvPingjia.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvPingjia.getLayoutParams();
        params2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvPingjia.setLayoutParams(params2);
        imgGift.setVisibility(GONE);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        params3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvGift.setLayoutParams(params3);
    }

    /**
     * Gives pingjia the selected look and reports index 1, the same index that setPos(1) maps to
     * this method.
     */
    private void checkPingjia(){
        imgDetail.setVisibility(GONE);
        tvDetail.getPaint().setFakeBoldText(false);
        tvDetail.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvDetail.getLayoutParams();
        params.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvDetail.setLayoutParams(params);
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        params1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvHuodong.setLayoutParams(params1);
        imgPingjia.setVisibility(VISIBLE);
        tvPingjia.getPaint().setFakeBoldText(true);
        tvPingjia.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvPingjia.getLayoutParams();
        params2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));  //left, top, right, bottom
        tvPingjia.setLayoutParams(params2);
        imgGift.setVisibility(GONE);
        tvGift.getPaint().setFakeBoldText(false);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        params3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvGift.setLayoutParams(params3);
        tabSwitch.TabSelected(1);
    }

    /**
     * Gives gift the selected look and reports index 2, matching setPos(2).
     */
    private void checkLiBao(){
        imgDetail.setVisibility(GONE);
        tvDetail.getPaint().setFakeBoldText(false);
        tvDetail.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvDetail.getLayoutParams();
        params.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvDetail.setLayoutParams(params);
        imgHuodong.setVisibility(GONE);
        tvHuodong.getPaint().setFakeBoldText(false);
        tvHuodong.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvHuodong.getLayoutParams();
        params1.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvHuodong.setLayoutParams(params1);
        imgPingjia.setVisibility(GONE);
        tvPingjia.getPaint().setFakeBoldText(false);
        tvPingjia.setTextSize(AdaptScreenUtils.pt2Px(14));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvPingjia.getLayoutParams();
        params2.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(25));  //left, top, right, bottom
        tvPingjia.setLayoutParams(params2);
        imgGift.setVisibility(VISIBLE);
        tvGift.getPaint().setFakeBoldText(true);
        tvGift.setTextSize(AdaptScreenUtils.pt2Px(17));
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) tvGift.getLayoutParams();
        params3.setMargins(0, 0, 0, AdaptScreenUtils.pt2Px(20));  //left, top, right, bottom
        tvGift.setLayoutParams(params3);
        tabSwitch.TabSelected(2);
    }


    /**
     * Sets the text exactly as given, with no parsing and no change to visibility.
     */
    public void setHuoDongNum(String num){tvHuodongNum.setText(num);}

    /**
     * Like setHuoDongNum, this sets the pingjia badge text without parsing it or changing its
     * visibility.
     */
    public void setPingjiaNum(String num){tvPingjiaNum.setText(num);}

    /**
     * A null or empty string leaves the badge's text and visibility as they were. Otherwise the
     * string is parsed: "3" shows the badge with text 3, while "0" or "-1" hides it and keeps the
     * old text.
     */
    public void setGiftNum(String num){
        if(TextUtils.isEmpty(num)){}else {
            // Text that is not an integer, such as "3+", makes Integer.valueOf throw
            // NumberFormatException.
            if(Integer.valueOf(num) > 0){
                tvGiftNum.setVisibility(View.VISIBLE);
                tvGiftNum.setText(num);
            } else {
                tvGiftNum.setVisibility(View.GONE);
            }
        }
    }
}

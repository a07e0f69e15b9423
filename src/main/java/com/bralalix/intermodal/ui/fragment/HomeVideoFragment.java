/*
 * Hosts two video pages in a ViewPager under two title tabs, TYPE_TJ at position 0 and TYPE_DZ at
 * position 1, plus a danmu toggle button. Tab clicks and page swipes both go through btnType,
 * which restyles the titles and moves the pager. A page change also records the position in
 * Constant.VIDEO_TITLE_POS and posts VIDEO_TJ_S or VIDEO_TJ_N. The danmu toggle flips the shared
 * Constant.IS_SHOW_DANMU flag, posts DANMU_ON or DANMU_OFF and saves the choice, and onResume
 * redraws the icon from that flag.
 */
package com.bralalix.intermodal.ui.fragment;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.VideoPagerAdapter;
import com.bralalix.intermodal.base.BaseBackFragment;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.tools.StatusBarUtil;

public class HomeVideoFragment extends BaseBackFragment {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.line_tuijian)
    ImageView lineTuijian;
    @BindView(R.id.btn_tuijian)
    LinearLayout btnTuijian;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.line_zan)
    ImageView lineZan;
    @BindView(R.id.btn_zan)
    LinearLayout btnZan;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_danmu)
    ImageView imgDanmu;
    @BindView(R.id.btn_tanmu)
    RelativeLayout btnTanmu;
    private VideoPagerAdapter pagerAdapter;

    /**
     * The tab ids double as pager positions, since btnType passes them straight to setCurrentItem.
     */
    private final int TYPE_TJ = 0; //视频推荐
    private final int TYPE_DZ = 1; //点赞类型
    /**
     * Paints of the two title TextViews, kept so btnType can toggle fake bold on them.
     */
    TextPaint tvTj;
    TextPaint tvDz;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_video;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        // Top spacer sized to the status bar height.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        tvTj = tvTuijian.getPaint();
        tvDz = tvZan.getPaint();
        // Starts with TYPE_TJ styled as selected, matching pager position 0.
        tvTj.setFakeBoldText(true);
        tvDz.setFakeBoldText(false);
    }

    @Override
    protected void lazyLoad() {
        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the titles in step when the page is swiped; the setCurrentItem inside
                // btnType then names the page already shown.
                btnType(position);
                // The position is stored in Constant.VIDEO_TITLE_POS and then broadcast:
                // VIDEO_TJ_S for position 0, VIDEO_TJ_N for any other.
                Constant.VIDEO_TITLE_POS = position;
                if (position == 0) {
                    BusUtils.post("VIDEO_TJ_S");
                } else {
                    BusUtils.post("VIDEO_TJ_N");
                }
            }
        });
    }

    @OnClick({R.id.btn_tuijian, R.id.btn_zan, R.id.btn_tanmu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tuijian:
                // btnType moves the pager, and the resulting page change runs btnType again and
                // posts the bus event.
                btnType(TYPE_TJ);
                break;
            case R.id.btn_zan:
                btnType(TYPE_DZ);
                break;
            case R.id.btn_tanmu:
                // Each tap inverts the flag, swaps the icon, posts DANMU_ON or DANMU_OFF and
                // stores the new value through SharedPreferencesUtils.
                if (Constant.IS_SHOW_DANMU) {
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
                    BusUtils.post("DANMU_OFF"); //弹幕关闭
                    Constant.IS_SHOW_DANMU = false;
                    SharedPreferencesUtils.setDanmu(getActivity(), false);
                } else {
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
                    BusUtils.post("DANMU_ON"); //弹幕开启
                    Constant.IS_SHOW_DANMU = true;
                    SharedPreferencesUtils.setDanmu(getActivity(), true);
                }
                // IS_SHOW_DANMU_A is kept equal to the new flag value.
                Constant.IS_SHOW_DANMU_A = Constant.IS_SHOW_DANMU;
                break;
        }
    }

    // 切换标题按钮状态
    private void btnType(int type) {
        // Only 0 and 1 are handled; any other value changes nothing. The selected title gets fake
        // bold and a size of pt2Px(48) pixels, the other title pt2Px(44), and only the selected
        // tab's underline is shown.
        switch (type) {
            case TYPE_TJ: //推荐
                tvTj.setFakeBoldText(true);
                tvDz.setFakeBoldText(false);
                tvTuijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(48));
                tvZan.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44));
                lineTuijian.setVisibility(View.VISIBLE);
                lineZan.setVisibility(View.GONE);
                // The danmu button is shown only with TYPE_TJ and is hidden with TYPE_DZ.
                btnTanmu.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(TYPE_TJ);
                break;

            case TYPE_DZ: //点赞
                tvTj.setFakeBoldText(false);
                tvDz.setFakeBoldText(true);
                tvTuijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(44));
                tvZan.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(48));
                lineTuijian.setVisibility(View.GONE);
                lineZan.setVisibility(View.VISIBLE);
                btnTanmu.setVisibility(View.GONE);
                viewPager.setCurrentItem(TYPE_DZ);
                break;
        }
    }

    // 当前为推荐页时通知播放视频
    public void showVideo() {
        // Posts VIDEO_TJ_S only while position 0 is current.
        if (viewPager.getCurrentItem() == 0) {
            BusUtils.post("VIDEO_TJ_S");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the icon from the shared flag on each resume.
        if (Constant.IS_SHOW_DANMU) {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
        } else {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        BusUtils.unregister(this);
    }
}

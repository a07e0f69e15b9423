/*
 * Shows pages in a ViewPager fed by InformationPagerAdapter, with a MagicIndicator tab bar of four
 * titles, a search button and a back button. onCreate binds the views, attaches the adapter, then
 * builds the indicator. initMagicIndicator fills titleArr, whose size sets the number of tabs, and
 * makes each tab click move the pager. Page changes in the pager reach the indicator through a
 * FragmentContainerHelper that is called from a page-change listener.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.InformationPagerAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.tools.BarUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 资讯
 */
public class NewsActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    /**
     * Tab titles, filled once in initMagicIndicator. The title at index i labels the tab that
     * selects pager page i.
     */
    private ArrayList<String> titleArr = new ArrayList<>();
    private InformationPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);

        pagerAdapter = new InformationPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current page attached, so a nearby page
        // isn't rebuilt when the user swipes back to it.
        viewPager.setOffscreenPageLimit(3);
        // Runs after setAdapter. The indicator only reaches viewPager through the click and
        // page-change listeners added inside this call.
        initMagicIndicator();
    }

    /**
     * One handler serves both buttons and switches on the clicked view's id.
     */
    @OnClick({R.id.btn_search,R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void initMagicIndicator() {
        titleArr.add("活动");
        titleArr.add("公告");
        titleArr.add("资讯");
        titleArr.add("攻略");
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from titleArr, not from the pager adapter, so adding a title
                // adds a tab.
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#018FFF"));
                colorTransitionPagerTitleView.setText(titleArr.get(index));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so pt2Px's result is used as an exact
                // pixel size. pt2Px scales the point size to this screen.
                colorTransitionPagerTitleView.setTextSize(0, AdaptScreenUtils.pt2Px(46));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured final index is the tab's position, so tapping tab i selects
                        // pager page i.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, centred under the tab,
                // rather than at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                float lineWidth = AdaptScreenUtils.pt2Px(120);
                indicator.setLineWidth(lineWidth);
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(4));
                indicator.setColors(Color.parseColor("#2089FE"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between titles, not before the first title or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // No colour is set on this drawable. It is used only for its intrinsic width, which the
        // LinearLayout inserts as the gap between neighbouring titles.
        ColorDrawable drawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(50);
            }
        };
        titleContainer.setDividerDrawable(drawable);

        // The helper animates the indicator to each selected page with an overshoot interpolator
        // over 300 ms. It receives only page selections, forwarded by the listener below, not
        // swipe offsets.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }
}

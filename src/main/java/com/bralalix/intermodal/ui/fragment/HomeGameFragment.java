/*
 * Builds the game tab's top tabs from the home switches in Constant. initView adds labels in a
 * fixed order: recommend and gifts are always present, while categories, discounts, rankings and
 * servers appear only when their status is 1. It then gives the labels to GamePagerAdapter and
 * their titles to TabTitles.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.GamePagerAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.HomeTopLableBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.TabTitles;

import java.util.ArrayList;

/**
 * The game tab: its top tabs follow the switches SplashActivity set (recommend, categories,
 * gifts, discounts, rankings, servers), over GamePagerAdapter.
 */
public class HomeGameFragment extends BaseFragment {
    private final ArrayList<HomeTopLableBean> labels = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_game;
    }

    @Override
    protected void initView(View rootView) {
        // Example: with categories and rankings on and discounts and servers off, the tabs are 推荐,
        // 分类, 礼包 and 排行 at positions 0 to 3.
        addLabel(Constant.TAG_TJ);
        if (Constant.HOME_CLASS_STATUS == 1) {
            addLabel(Constant.TAG_FL);
        }
        addLabel(Constant.TAG_LB);
        if (Constant.HOME_DISCOUNT_STATUS == 1) {
            addLabel(Constant.TAG_ZK);
        }
        if (Constant.HOME_RANKING_STATUS == 1) {
            addLabel(Constant.TAG_PH);
        }
        if (Constant.HOME_SERVER_STATUS == 1) {
            addLabel(Constant.TAG_QF);
        }
        viewPager = rootView.findViewById(R.id.viewPager);
        String[] titles = new String[labels.size()];
        for (HomeTopLableBean label : labels) {
            // Each pos equals the label's index in labels, so the titles follow the same order as
            // the labels.
            titles[label.pos] = titleOf(label.tag);
        }
        // The limit equals the tab count, so every page stays alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(labels.size());
        viewPager.setAdapter(new GamePagerAdapter(labels, getChildFragmentManager()));
        TabTitles.bind((LinearLayout) rootView.findViewById(R.id.layout_tabs), viewPager, titles);
    }

    private void addLabel(String tag) {
        HomeTopLableBean label = new HomeTopLableBean();
        // The position is taken before the label is added, so labels are numbered 0, 1, 2 in the
        // order they are added.
        label.pos = labels.size();
        label.tag = tag;
        labels.add(label);
    }

    private static String titleOf(String tag) {
        if (tag.equals(Constant.TAG_FL)) {
            return "分类";
        } else if (tag.equals(Constant.TAG_LB)) {
            return "礼包";
        } else if (tag.equals(Constant.TAG_ZK)) {
            return "折扣";
        } else if (tag.equals(Constant.TAG_PH)) {
            return "排行";
        } else if (tag.equals(Constant.TAG_QF)) {
            return "开服";
        }
        // TAG_TJ, and any tag not matched above, falls through to the recommend title.
        return "推荐";
    }

    @Override
    protected void lazyLoad() {
    }
}

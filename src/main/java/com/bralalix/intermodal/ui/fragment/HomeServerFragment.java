/*
 * Hosts three opening-server lists in a ViewPager, with a tab row that TabTitles binds in the
 * given title order. The pages come from HomeServerChildPagerAdapter, and this fragment loads
 * nothing itself, so lazyLoad is empty.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.HomeServerChildPagerAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.tools.TabTitles;

/** The opening-servers tab: today, coming and opened, over HomeServerChildPagerAdapter. */
public class HomeServerFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_tab_pager;
    }

    @Override
    protected void initView(View rootView) {
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        // With three pages, a limit of two keeps every page alive from any position, so switching
        // tabs does not recreate a list and fetch it again.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HomeServerChildPagerAdapter(getChildFragmentManager()));
        TabTitles.bind((LinearLayout) rootView.findViewById(R.id.layout_tabs), viewPager, "今日开服", "即将开服", "已开服");
    }

    @Override
    protected void lazyLoad() {
    }
}

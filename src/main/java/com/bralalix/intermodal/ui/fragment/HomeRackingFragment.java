/*
 * Sets up a four-page ranking pager whose hot, new, recommended and download titles are bound by
 * TabTitles. lazyLoad is empty, so this fragment fetches nothing itself.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.HomeRankingChildPagerAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.tools.TabTitles;

/** The rankings tab: hot, new, recommended and most downloaded, over HomeRankingChildPagerAdapter. */
public class HomeRackingFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_tab_pager;
    }

    @Override
    protected void initView(View rootView) {
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        // With four pages, a limit of 3 keeps all of them alive, because no more than three pages
        // lie on either side of any page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new HomeRankingChildPagerAdapter(getChildFragmentManager()));
        TabTitles.bind((LinearLayout) rootView.findViewById(R.id.layout_tabs), viewPager, "热门榜", "新游榜", "推荐榜", "下载榜");
    }

    @Override
    protected void lazyLoad() {
    }
}

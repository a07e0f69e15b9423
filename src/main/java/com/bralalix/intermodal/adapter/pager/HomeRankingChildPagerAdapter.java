/*
 * Supplies four pages that all use HomeRankingChildFragment, told apart only by the type number
 * given to each: 1 at position 0, 2 at 1, 3 at 2 and 4 at 3. Each instance is created and typed
 * once, then reused for its position.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.HomeRankingChildFragment;

public class HomeRankingChildPagerAdapter extends FragmentPagerAdapter {

    private HomeRankingChildFragment hotFragment;
    private HomeRankingChildFragment newFragment;
    private HomeRankingChildFragment recFragment;
    private HomeRankingChildFragment downFragment;

    public HomeRankingChildPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 to 3 return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (hotFragment == null) {
                    hotFragment = new HomeRankingChildFragment();
                    // setType runs right after construction and before the fragment is returned,
                    // so the fragment carries its type before the pager attaches it; a cached
                    // instance is never retyped.
                    hotFragment.setType(1);
                }
                fragment = hotFragment;
                break;
            case 1:
                if (newFragment == null) {
                    newFragment = new HomeRankingChildFragment();
                    newFragment.setType(2);
                }
                fragment = newFragment;
                break;
            case 2:
                if (recFragment == null) {
                    recFragment = new HomeRankingChildFragment();
                    recFragment.setType(3);
                }
                fragment = recFragment;
                break;
            case 3:
                if (downFragment == null) {
                    downFragment = new HomeRankingChildFragment();
                    downFragment.setType(4);
                }
                fragment = downFragment;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }
}

/*
 * Backs a three-page server pager with a today fragment at position 0, an after fragment at 1 and
 * an already fragment at 2. Each is created on first request and cached in its field for later
 * calls.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.HomeServerAfterFragment;
import com.bralalix.intermodal.ui.fragment.HomeServerAlreadyFragment;
import com.bralalix.intermodal.ui.fragment.HomeServerTodayFragment;

public class HomeServerChildPagerAdapter extends FragmentPagerAdapter {

    private HomeServerTodayFragment todayFragment;
    private HomeServerAfterFragment afterFragment;
    private HomeServerAlreadyFragment alreadyFragment;

    public HomeServerChildPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Left null for positions outside 0 to 2, which getCount of 3 rules out.
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (todayFragment == null) {
                    todayFragment = new HomeServerTodayFragment();
                }
                fragment = todayFragment;
                break;
            case 1:
                if (afterFragment == null) {
                    afterFragment = new HomeServerAfterFragment();
                }
                fragment = afterFragment;
                break;
            case 2:
                if (alreadyFragment == null) {
                    alreadyFragment = new HomeServerAlreadyFragment();
                }
                fragment = alreadyFragment;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases handled in getItem.
        return 3;
    }
}

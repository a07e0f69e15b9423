/*
 * Supplies a two-page pager with a BalancePTBFragment at position 0 and a BalanceBindBFragment at
 * position 1. Each fragment is built the first time its page is requested, and the same instance
 * is returned after that.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.BalanceBindBFragment;
import com.bralalix.intermodal.ui.fragment.BalancePTBFragment;

public class BalancePagerAdapter extends FragmentPagerAdapter {

    private BalancePTBFragment ptbFragment;
    private BalanceBindBFragment bindBFragment;

    public BalancePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1; getCount of 2 keeps the pager within
        // those two.
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (ptbFragment == null) {
                    ptbFragment = new BalancePTBFragment();
                }
                fragment = ptbFragment;
                break;
            case 1:
                if (bindBFragment == null) {
                    bindBFragment = new BalanceBindBFragment();
                }
                fragment = bindBFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

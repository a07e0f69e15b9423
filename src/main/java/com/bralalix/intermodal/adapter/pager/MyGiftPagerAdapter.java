/*
 * Supplies a two-page pager, with MyGiftHavedFragment at position 0 and MyGiftExpiredFragment at
 * position 1. Each fragment is created the first time getItem asks for it and is cached in a
 * field, so repeated requests for the same position return the same instance.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.MyGiftExpiredFragment;
import com.bralalix.intermodal.ui.fragment.MyGiftHavedFragment;

/**
 *  我的礼包 ViewpagerAdapter
 */
public class MyGiftPagerAdapter extends FragmentPagerAdapter {
    private MyGiftHavedFragment havedFragment;
    private MyGiftExpiredFragment expiredFragment;

    public MyGiftPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Only 0 and 1 match, and any other position returns null, which getCount of 2 keeps out
        // of range.
        if (position == 0) {
            if (havedFragment == null) {
                havedFragment = new MyGiftHavedFragment();
            }
            return havedFragment;
        }else if (position == 1) {
            if (expiredFragment == null) {
                expiredFragment = new MyGiftExpiredFragment();
            }
            return expiredFragment;
        }
        return null;
    }

}

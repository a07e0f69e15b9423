/*
 * Supplies a two-page pager, with HomeVideoTJFragment at position 0 and HomeVideoDZFragment at
 * position 1. getItem builds each fragment on its first request and then hands back the instance
 * held in its field, so each position maps to one fragment per adapter.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.HomeVideoDZFragment;
import com.bralalix.intermodal.ui.fragment.HomeVideoTJFragment;

/**
 *  视频 ViewpagerAdapter
 */
public class VideoPagerAdapter extends FragmentPagerAdapter {
    private HomeVideoTJFragment tjFragment;
    private HomeVideoDZFragment dzFragment;

    public VideoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, and getCount of 2 keeps the pager within
        // those two.
        if (position == 0) {
            if (tjFragment == null) {
                tjFragment = new HomeVideoTJFragment();
            }
            return tjFragment;
        }else if (position == 1) {
            if (dzFragment == null) {
                dzFragment = new HomeVideoDZFragment();
            }
            return dzFragment;
        }
        return null;
    }

}

/*
 * Supplies the main screen's pages, whose number and order depend on the static
 * Constant.MAIN_VIDEO_STATUS flag. With the flag at 1 there are five pages: the game, find, video,
 * square and my fragments at positions 0 to 4. Any other value gives four pages, game, find,
 * square and my, with no video page. Each fragment is created on first request and cached in a
 * field.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.ui.fragment.HomeFindFragment;
import com.bralalix.intermodal.ui.fragment.HomeGameFragment;
import com.bralalix.intermodal.ui.fragment.HomeMyFragment;
import com.bralalix.intermodal.ui.fragment.HomeSquareFragment;
import com.bralalix.intermodal.ui.fragment.HomeVideoFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private HomeGameFragment homeGameFragment;
    private HomeFindFragment homeFindFragment;
    private HomeMyFragment homeMyFragment;
    /**
     * The square and my fragments sit at different positions depending on the flag, but each is
     * cached in a single field, so both layouts share the same instance.
     */
    private HomeSquareFragment homeSquareFragment;
    private HomeVideoFragment homeVideoFragment;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (homeGameFragment == null) {
                    homeGameFragment = new HomeGameFragment();
                }
                fragment = homeGameFragment;
                break;
            case 1:
                if (homeFindFragment == null) {
                    homeFindFragment = new HomeFindFragment();
                }
                fragment = homeFindFragment;
                break;
            case 2:
                // getItem and getCount each read the flag when called, so it needs to hold one
                // value for the pager's lifetime to keep positions and count consistent.
                if (Constant.MAIN_VIDEO_STATUS == 1) {
                    if (homeVideoFragment == null) {
                        homeVideoFragment = new HomeVideoFragment();
                    }
                    fragment = homeVideoFragment;
                } else {
                    if (homeSquareFragment == null) {
                        homeSquareFragment = new HomeSquareFragment();
                    }
                    fragment = homeSquareFragment;
                }
                break;
            case 3:
                if (Constant.MAIN_VIDEO_STATUS == 1) {
                    if (homeSquareFragment == null) {
                        homeSquareFragment = new HomeSquareFragment();
                    }
                    fragment = homeSquareFragment;
                } else {
                    if (homeMyFragment == null) {
                        homeMyFragment = new HomeMyFragment();
                    }
                    fragment = homeMyFragment;
                }
                break;
            case 4:
                // Reached only in the five-page layout, since getCount returns 4 when the flag is
                // not 1.
                if (homeMyFragment == null) {
                    homeMyFragment = new HomeMyFragment();
                }
                fragment = homeMyFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if (Constant.MAIN_VIDEO_STATUS == 1) {
            return 5;
        } else {
            return 4;
        }
    }
}

/*
 * Feeds a three-page game detail pager: the detail fragment at position 0, the
 * GameDetPingJiaFragment at 1 and the gift fragment at 2. Each fragment is built on its first
 * request, and the same instance is handed back on later calls for that position.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.GameDetDetailFragment;
import com.bralalix.intermodal.ui.fragment.GameDetGiftFragment;
import com.bralalix.intermodal.ui.fragment.GameDetPingJiaFragment;

public class GameDetPagerAdapter extends FragmentPagerAdapter {

    private GameDetDetailFragment gameDetDetailFragment;
    private GameDetPingJiaFragment gameDetPingJiaFragment;
    private GameDetGiftFragment gameDetGiftFragment;

    public GameDetPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 leave this null; getCount of 3 keeps the pager inside that
        // range.
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (gameDetDetailFragment == null) {
                    gameDetDetailFragment = new GameDetDetailFragment();
                }
                fragment = gameDetDetailFragment;
                break;
            case 1:
                if (gameDetPingJiaFragment == null) {
                    gameDetPingJiaFragment = new GameDetPingJiaFragment();
                }
                fragment = gameDetPingJiaFragment;
                break;
            case 2:
                if (gameDetGiftFragment == null) {
                    gameDetGiftFragment = new GameDetGiftFragment();
                }
                fragment = gameDetGiftFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Has to match the number of cases in getItem.
        return 3;
    }
}

/*
 * Supplies a two-page pager, with MyGameDownFragment at position 0 and MyGameCollectFragment at
 * position 1. getItem creates each fragment the first time it is asked for and keeps it in a field
 * so later requests reuse it. The two data checks read those cached fields, so each returns false
 * until the pager has requested its page.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.MyGameCollectFragment;
import com.bralalix.intermodal.ui.fragment.MyGameDownFragment;

/**
 *  我的游戏 ViewpagerAdapter
 */
public class MyGamePagerAdapter extends FragmentPagerAdapter {
    private MyGameDownFragment gameDownFragment;
    private MyGameCollectFragment gameCollectFragment;

    public MyGamePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 fall through to null, and getCount of 2 keeps the pager
        // from asking for them.
        if (position == 0) {
            if (gameDownFragment == null) {
                gameDownFragment = new MyGameDownFragment();
            }
            return gameDownFragment;
        }else if (position == 1) {
            if (gameCollectFragment == null) {
                gameCollectFragment = new MyGameCollectFragment();
            }
            return gameCollectFragment;
        }
        return null;
    }

    //判断页面是否配置数据
    public boolean downHaveData() {
        // A null field means getItem has not built position 0 yet, and that gives false instead of
        // a NullPointerException.
        return gameDownFragment == null ? false : gameDownFragment.downHaveData();
    }

    //判断页面是否配置数据
    public boolean collectHaveData() {
        // This checks the fragment built for position 1 through its own downHaveData method, and
        // it is false while that fragment does not exist yet.
        return gameCollectFragment == null ? false : gameCollectFragment.downHaveData();
    }

}

/*
 * Supplies four information pages in a fixed order: IfmHuoDongFragment at position 0,
 * IfmGongGaoFragment at 1, IfmZiXunFragment at 2 and IfmGongLveFragment at 3. Each is built only
 * when its position is first requested and then kept in a field, so later requests for that
 * position return the same instance.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.ui.fragment.homen_information.IfmGongGaoFragment;
import com.bralalix.intermodal.ui.fragment.homen_information.IfmGongLveFragment;
import com.bralalix.intermodal.ui.fragment.homen_information.IfmHuoDongFragment;
import com.bralalix.intermodal.ui.fragment.homen_information.IfmZiXunFragment;

public class InformationPagerAdapter extends FragmentPagerAdapter {

    private IfmHuoDongFragment huodongFarment;
    private IfmGongGaoFragment gonggaoFragment;
    private IfmZiXunFragment zixunFragment;
    private IfmGongLveFragment gonglveFragment;

    public InformationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 3 falls through the switch and returns null; getCount of 4
        // keeps the pager within range.
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (huodongFarment == null) {
                    huodongFarment = new IfmHuoDongFragment();
                }
                fragment = huodongFarment;
                break;
            case 1:
                if (gonggaoFragment == null) {
                    gonggaoFragment = new IfmGongGaoFragment();
                }
                fragment = gonggaoFragment;
                break;
            case 2:
                if (zixunFragment == null) {
                    zixunFragment = new IfmZiXunFragment();
                }
                fragment = zixunFragment;
                break;
            case 3:
                if (gonglveFragment == null) {
                    gonglveFragment = new IfmGongLveFragment();
                }
                fragment = gonglveFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Has to match the cases in getItem; raising it without adding a case would produce null
        // pages.
        return 4;
    }
}

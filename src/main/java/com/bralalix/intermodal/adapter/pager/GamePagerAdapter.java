/*
 * Builds the game section's pages from a list of label beans, so the page count is the list size
 * and each position's fragment is chosen by that bean's tag. getItem reads the tag, and
 * getFragment compares it against six Constant tags. It returns a fragment kept in a field,
 * creating that fragment on first use. The tag list therefore decides both how many pages exist
 * and in which order they appear.
 */
package com.bralalix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralalix.intermodal.bean.HomeTopLableBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.ui.fragment.GameClassFragment;
import com.bralalix.intermodal.ui.fragment.GameDiscountFragment;
import com.bralalix.intermodal.ui.fragment.GameGiftFragment;
import com.bralalix.intermodal.ui.fragment.GameRecommendFragment;
import com.bralalix.intermodal.ui.fragment.HomeRackingFragment;
import com.bralalix.intermodal.ui.fragment.HomeServerFragment;

import java.util.ArrayList;

public class GamePagerAdapter extends FragmentPagerAdapter {

    private GameRecommendFragment gameRecommendFragment;
    private GameClassFragment gameClassFragment;
    private GameDiscountFragment gameDiscountFragment;
    private HomeServerFragment gameServerFragment;
    private HomeRackingFragment gameRackingFragment;
    private GameGiftFragment gameGiftFragment;
    /**
     * Held by reference without copying, so getCount and getItem see any change the caller makes
     * to this list.
     */
    private final ArrayList<HomeTopLableBean> homeTopLableBeans;

    public GamePagerAdapter(ArrayList<HomeTopLableBean> homeTopLableBeans, FragmentManager fm) {
        super(fm);
        this.homeTopLableBeans = homeTopLableBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // A position beyond the list throws from ArrayList.get, and a tag outside the six known
        // ones yields null.
        return getFragment(homeTopLableBeans.get(position).tag);
    }

    @Override
    public int getCount() {
        return homeTopLableBeans.size();
    }


    /**
     * Tags are compared in a fixed order and each maps to one cached fragment, so two beans with
     * the same tag receive the same instance.
     */
    private Fragment getFragment(String tag) {
        if (tag.equals(Constant.TAG_TJ)) {
            if (gameRecommendFragment == null) {
                gameRecommendFragment = new GameRecommendFragment();
            }
            return gameRecommendFragment;
        } else if (tag.equals(Constant.TAG_FL)) {
            if (gameClassFragment == null) {
                gameClassFragment = new GameClassFragment();
            }
            return gameClassFragment;
        } else if (tag.equals(Constant.TAG_ZK)) {
            if (gameDiscountFragment == null) {
                gameDiscountFragment = new GameDiscountFragment();
            }
            return gameDiscountFragment;
        } else if (tag.equals(Constant.TAG_QF)) {
            if (gameServerFragment == null) {
                gameServerFragment = new HomeServerFragment();
            }
            return gameServerFragment;
        } else if (tag.equals(Constant.TAG_PH)) {
            if (gameRackingFragment == null) {
                gameRackingFragment = new HomeRackingFragment();
            }
            return gameRackingFragment;
        } else if (tag.equals(Constant.TAG_LB)) {
            if (gameGiftFragment == null) {
                gameGiftFragment = new GameGiftFragment();
            }
            return gameGiftFragment;
        }
        return null;
    }
}

package com.bralalix.intermodal.adapter;

import android.app.Activity;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeDataBean;

import java.util.List;

/** The games the user played lately, in a row: icon and name; a tap opens the game. */
public class HomeLatelyAdapter extends HomeTuiRecyAdapter {

    public HomeLatelyAdapter(Activity activity) {
        super(activity, R.layout.item_home_lately);
    }

    public void setListData(List<HomeDataBean.RecommendBean> list) {
        setData(list);
    }
}

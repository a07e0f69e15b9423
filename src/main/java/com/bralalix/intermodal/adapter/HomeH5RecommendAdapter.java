package com.bralalix.intermodal.adapter;

import android.app.Activity;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeDataBean;

import java.util.List;

/** The recommended H5 games: icon, name and features; a tap opens the game. */
public class HomeH5RecommendAdapter extends HomeTuiRecyAdapter {

    public HomeH5RecommendAdapter(Activity activity) {
        super(activity, R.layout.item_home_h5);
    }

    public void setListData(List<HomeDataBean.RecommendBean> list) {
        setData(list);
    }
}

package com.bralalix.intermodal.adapter;

import android.app.Activity;

import com.bralalix.intermodal.adapter.pager.ImageAdapter;
import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.bean.HomeFindBean;

import java.util.ArrayList;
import java.util.List;

/** The Find tab's banner: shown and opened as the home page's (ImageAdapter). */
public class HomeFindBannerAdapter extends ImageAdapter {

    public HomeFindBannerAdapter(List<HomeFindBean.AdvInfoBean> list, Activity activity) {
        super(new ArrayList<HomeDataBean.AdvBean.SlideBean>(list), activity);
    }
}

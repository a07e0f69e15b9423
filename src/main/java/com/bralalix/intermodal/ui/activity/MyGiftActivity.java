/*
 * Opens the gift screen on the shared tab-pager layout, titling it and binding two tabs to a
 * ViewPager fed by MyGiftPagerAdapter.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.MyGiftPagerAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.TabTitles;

/** My gifts: the ones taken and the expired ones, over MyGiftPagerAdapter. */
public class MyGiftActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tab_pager);
        BarUtils.setStatusBarLightMode(this);
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText("我的礼包");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyGiftPagerAdapter(getSupportFragmentManager()));
        // The titles are given in page order, so they must follow the order of the adapter's
        // pages.
        TabTitles.bind((LinearLayout) findViewById(R.id.layout_tabs), viewPager, "已领取", "已过期");
    }
}

/*
 * Sets up a two-page pager of balance lists under a titled header with a back button.
 * BalancePagerAdapter supplies the pages, and TabTitles.bind links the tab row to the pager using
 * the two labels in page order.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.BalancePagerAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.TabTitles;

/** Balances: platform coins and the coins bound to games (extra type 0 or 1 picks the first shown). */
public class BalanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tab_pager);
        BarUtils.setStatusBarLightMode(this);
        ((TextView) findViewById(R.id.tv_title)).setText("我的余额");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new BalancePagerAdapter(getSupportFragmentManager()));
        // A missing extra defaults to 0, the first page; 1 opens the second page, matching the
        // order of the labels passed to TabTitles.bind below.
        viewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
        TabTitles.bind((LinearLayout) findViewById(R.id.layout_tabs), viewPager, "平台币", "绑定币");
    }
}

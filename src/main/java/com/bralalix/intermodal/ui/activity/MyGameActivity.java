/*
 * Hosts a two-page ViewPager, downloaded games at position 0 and collected games at position 1,
 * with tab labels and a manage bar. The manage state lives here and is pushed to the page
 * fragments through their static instance fields; only the current page is ever put into manage
 * mode. Changing pages always ends manage mode, and other classes can report back through the
 * public selectAll and deleted.
 */
package com.bralalix.intermodal.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.MyGamePagerAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.fragment.MyGameCollectFragment;
import com.bralalix.intermodal.ui.fragment.MyGameDownFragment;

/**
 * My games: the downloaded and the collected ones. 管理 shows check boxes on the current page,
 * with select-all and delete below.
 */
public class MyGameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Exposes this screen to other classes; cleared in onDestroy only while it still points here.
     */
    public static MyGameActivity instance;
    private ViewPager viewPager;
    private MyGamePagerAdapter pagerAdapter;
    private TextView btnManage;
    private TextView tabDown;
    private TextView tabCollect;
    private View layoutManage;
    private ImageView imgSelectAll;
    /**
     * True while the check boxes and the select-all and delete bar are shown; changed only through
     * setManaging.
     */
    private boolean managing;
    /**
     * Mirrors the select-all icon; setManaging resets it to false on every toggle.
     */
    private boolean allSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_game);
        BarUtils.setStatusBarLightMode(this);
        instance = this;
        viewPager = findViewById(R.id.viewPager);
        btnManage = findViewById(R.id.btn_manage);
        tabDown = findViewById(R.id.tab_down);
        tabCollect = findViewById(R.id.tab_collect);
        layoutManage = findViewById(R.id.layout_manage);
        imgSelectAll = findViewById(R.id.img_select_all);
        for (int id : new int[]{R.id.btn_back, R.id.btn_manage, R.id.tab_down, R.id.tab_collect, R.id.btn_select_all, R.id.btn_delete}) {
            findViewById(id).setOnClickListener(this);
        }
        pagerAdapter = new MyGamePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setManaging(false);
                showTab(position);
            }
        });
        // Page 0 is colored as selected here because onPageSelected does not fire for the initial
        // page.
        showTab(0);
    }

    /**
     * Position 0 highlights the download tab and 1 the collect tab; any other value leaves both
     * grey.
     */
    private void showTab(int position) {
        tabDown.setTextColor(Color.parseColor(position == 0 ? "#2089FE" : "#333333"));
        tabCollect.setTextColor(Color.parseColor(position == 1 ? "#2089FE" : "#333333"));
    }

    private void setManaging(boolean on) {
        managing = on;
        btnManage.setText(on ? "完成" : "管理");
        layoutManage.setVisibility(on ? View.VISIBLE : View.GONE);
        // Entering or leaving manage mode always starts with nothing selected.
        selectAll(false);
        if (MyGameDownFragment.instance != null) {
            // The page that is not current gets false; turning on while on the collect page sets
            // the download fragment to false and the collect fragment to true.
            MyGameDownFragment.instance.setManage(on && viewPager.getCurrentItem() == 0);
        }
        if (MyGameCollectFragment.instance != null) {
            MyGameCollectFragment.instance.setManage(on && viewPager.getCurrentItem() == 1);
        }
    }

    /** Shows whether every row of the current page is selected. */
    public void selectAll(boolean all) {
        allSelected = all;
        imgSelectAll.setBackgroundResource(all ? R.mipmap.downlaod_btn_s : R.mipmap.downlaod_btn_n);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_manage:
                // Manage mode can be left at any time but is entered only when the current page
                // has rows; on an empty collect page with managing false, only the toast appears.
                boolean haveData = viewPager.getCurrentItem() == 0 ? pagerAdapter.downHaveData() : pagerAdapter.collectHaveData();
                if (!managing && !haveData) {
                    MCUtils.TS("暂无游戏");
                    return;
                }
                setManaging(!managing);
                break;
            case R.id.tab_down:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_collect:
                viewPager.setCurrentItem(1);
                break;
            case R.id.btn_select_all:
                // The flag is flipped first and then forwarded, so the fragment receives the new
                // value.
                selectAll(!allSelected);
                if (viewPager.getCurrentItem() == 0) {
                    MyGameDownFragment.instance.selectAll(allSelected);
                } else {
                    MyGameCollectFragment.instance.selectAll(allSelected);
                }
                break;
            case R.id.btn_delete:
                if (viewPager.getCurrentItem() == 0) {
                    // The fragment for the current page performs the delete; deleted is the hook
                    // that ends manage mode afterwards.
                    MyGameDownFragment.instance.delete();
                } else {
                    MyGameCollectFragment.instance.delete();
                }
                break;
        }
    }

    /** After a delete the page is reloaded and the manage mode ends. */
    public void deleted() {
        setManaging(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}

/*
 * Shows a paged list of coupon games that can be filtered by game name, with pull-to-refresh and
 * pull-up paging. The search box, the refresh and load-more gestures, the search button and the
 * first load all fetch through loadData. They share three pieces of state: the page counter, the
 * current name filter and the accumulated row list. loadData posts the page and name, appends any
 * returned rows, and hands the whole list to the adapter, switching between the list and a no-data
 * placeholder. The back button closes the screen, and the coupon button opens login or the coupon
 * page depending on the stored user.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.CouponListRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.CouponListBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity {
    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.img_line) ImageView imgLine;
    @BindView(R.id.btn_back) RelativeLayout btnBack;
    @BindView(R.id.my_coupon) RelativeLayout myCoupon;
    @BindView(R.id.ll_gift_title) LinearLayout llGiftTitle;
    @BindView(R.id.img_search) ImageView imgSearch;
    @BindView(R.id.edit_search) EditText editSearch;
    @BindView(R.id.btn_search) TextView btnSeatch;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    private CouponListRecyAdapter adapter;
    @BindView(R.id.sf_layout) SmartRefreshLayout smartRefresh;
    /**
     * Rows from all loaded pages; page 1 requests empty it first, and the same list is passed to
     * the adapter after each successful non-empty page.
     */
    private List<CouponListBean> listData = new ArrayList<>();
    /**
     * The next page to request, starting at 1; refresh and search reset it, load-more raises it
     * before the request, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * The name sent as game_name; empty means no filter.
     */
    private String inputGameName = "";
    @BindView(R.id.layout_no_data) TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_coupon_list);
        BarUtils.setStatusBarLightMode(this);
        // Binding must follow setContentView, because the lookups search the window's current
        // content.
        ButterKnife.bind(this);
        MCUtils.setEditNoInputSpace(editSearch, 0);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only stores the text, and the search button sends it. Emptying the box
                // instead reloads page 1 unfiltered, e.g. deleting "abc" down to "" calls
                // loadData(1) with game_name "".
                if (!TextUtils.isEmpty(editable.toString())) {
                    inputGameName = editable.toString();
                } else {
                    inputGameName = "";
                    page = 1;
                    loadData(page);
                }
            }
        });
        adapter = new CouponListRecyAdapter(this);
        recyclerView.setAdapter(adapter);
        // A BallPulseFooter is shown for load-more and a MaterialHeader for refresh.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        smartRefresh.setRefreshFooter(new BallPulseFooter(this));   //设置 Footer 为 球脉冲
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh keeps the current name filter and restarts from page 1, so the list is
                // cleared before the new rows arrive.
                page = 1;
                loadData(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves before the request, so a failure has to undo it in onError.
                page++;
                loadData(page);
            }
        });
        // The first load runs once the views and listeners are in place, with page 1 and no
        // filter.
        loadData(page);
    }

    //加载列表数据
    private void loadData(int p) {
        // The list is cleared before the request, not on success, so if a page 1 request fails the
        // list is already empty and onError shows the placeholder.
        if (p == 1) {
            listData.clear();
        }
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(HttpCom.HOME_COUPON_LIST)
                .tag(this))
                .params("page", String.valueOf(p), new boolean[0]))
                .params("game_name", inputGameName, new boolean[0]))
                .execute(new JsonCallback<McResponse<List<CouponListBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<CouponListBean>>> response) {
                        // Rows are appended, so after a 10-row page 1 and a 5-row page 2 the
                        // adapter holds all 15.
                        if (response.body().data.size() > 0) {
                            listData.addAll(response.body().data);
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            adapter.setListData(listData);
                        } else {
                            // An empty page leaves loaded rows in place; the placeholder replaces
                            // the list only when nothing has loaded at all, such as a search with
                            // no matches.
                            if (listData.size() == 0) {
                                tvNoData.setVisibility(View.VISIBLE);
                                smartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<CouponListBean>>> response) {
                        // A failure shows the placeholder only when nothing is loaded yet, and a
                        // failed page is asked for again by the next pull-up.
                        if (listData.size() == 0) {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                        if (p > 1) {
                            page = p - 1;
                        }
                        // The error is logged only when the response carries an exception.
                        if (response.getException() != null) {
                            MCLog.e("获取代金券游戏列表失败", MCUtils.getErrorString(response));
                        }
                    }
                });
        // Both indicators are closed right after the request is sent rather than in the callbacks;
        // load-more closes after a 100 ms delay.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    /**
     * One handler serves all three buttons, chosen by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_search, R.id.my_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.my_coupon:
                // With no stored user, the login screen opens instead of the coupon page.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(CouponListActivity.this, LoginAccountActivity.class));
                } else {
                    MCUtils.getAuthCode(this, HttpCom.COUPON_URL);
                }
                break;
            case R.id.btn_search:
                // Search uses the text kept by the watcher; an empty box shows a toast and sends
                // no request.
                if (TextUtils.isEmpty(inputGameName)) {
                    MCUtils.TS("请输入要搜索的游戏名字");
                } else {
                    page = 1;
                    loadData(page);
                }
                break;
            default:
                break;
        }
    }
}

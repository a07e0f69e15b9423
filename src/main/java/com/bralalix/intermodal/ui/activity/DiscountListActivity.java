/*
 * Shows a pull-to-refresh list of discount entries fetched from the server. onCreate binds the
 * views, attaches a DiscountRecyAdapter to the RecyclerView through a vertical
 * LinearLayoutManager, configures the SmartRefreshLayout, and issues the first request through
 * loadData. Each loadData call posts the current page to HttpCom.GAME_DISCOUNT. When the reply
 * arrives, it either hands a non-empty list to the adapter or swaps the list for the no-data text.
 * A pull-down refresh resets the page to 1 and repeats that request.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.DiscountRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.HomeDiscountBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 优惠列表
 */
public class DiscountListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.ll_gift_title)
    LinearLayout llGiftTitle;
    /**
     * Page number sent with each request as a decimal string; it starts at 1, and the refresh
     * listener sets it back to 1 before reloading.
     */
    private int page = 1;
    private DiscountRecyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_discount);
        // 设置状态栏字体颜色
        BarUtils.setStatusBarLightMode(this);
        // Binding has to follow setContentView, because the bound fields are looked up in the
        // inflated layout, and the adapter and refresh setup below dereference them.
        ButterKnife.bind(this);
        adapter = new DiscountRecyAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(this));
        smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        // Load-more sends no request here; it only closes the footer animation after a 100 ms
        // delay.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore(100);
            }
        });
        loadData();
    }

    private void loadData() {
        // JsonCallback parses the reply into an McResponse whose data is the discount list; the
        // callbacks below run later, after this method has returned.
        OkGo.<McResponse<List<HomeDiscountBean>>>post(HttpCom.GAME_DISCOUNT)
                .tag(this)
                .params("page", page + "")
                .execute(new JsonCallback<McResponse<List<HomeDiscountBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<HomeDiscountBean>>> response) {
                        //解析
                        if (response.body().data.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            adapter.setListData(response.body().data);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<HomeDiscountBean>>> response) {
                        // A failed request shows the same empty state as an empty list; the error
                        // is logged only when the response carries an exception.
                        tvNoData.setVisibility(View.VISIBLE);
                        smartRefresh.setVisibility(View.GONE);
                        if (response.getException() != null) {
                            MCLog.e("获取折扣列表数据失败", MCUtils.getErrorString(response));
                        }
                    }
                });
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    // 设置可以点击的View
    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler, so any click that reaches it closes the
        // screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}

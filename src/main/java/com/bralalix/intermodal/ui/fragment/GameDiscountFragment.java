/*
 * Shows a list of discounted games in a two-column grid with pull-to-refresh. lazyLoad, a pull
 * refresh, topSY and topH5 all end in loadData, which posts the current page number. The last
 * three reset page to 1 first, and nothing in this class raises it, so page 1 is the one
 * requested. A non-empty result goes to the adapter and shows the list; an empty result or an
 * error hides the refresh layout and shows the no-data text.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.HomeDiscountRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.HomeDiscountBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GameDiscountFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private HomeDiscountRecyAdapter adapter;

    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_discount;
    }

    @Override
    protected void initView(View v) {
        ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroy, so the fragment stays on the bus until it
        // is destroyed.
        BusUtils.register(this);
        adapter = new HomeDiscountRecyAdapter(getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Load-more is switched on, but its listener only closes the footer after 100 ms without
        // requesting anything.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                loadData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                smartRefresh.finishLoadMore(100);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    private void loadData() {
        // tag(this) groups the request under this fragment, so OkGo can cancel it by that tag.
        OkGo.<McResponse<List<HomeDiscountBean>>>post(HttpCom.GAME_DISCOUNT)
                .tag(this)
                .params("page", String.valueOf(page))
                .execute(new JsonCallback<McResponse<List<HomeDiscountBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<HomeDiscountBean>>> response) {

                        // Only the item count decides which view shows. For example, a page of 0
                        // items shows tvNoData and hides the list, and setListData is not called,
                        // so the adapter keeps its earlier items.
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
                        // Any failure shows the no-data text; the message is logged only when the
                        // response carries an exception.
                        tvNoData.setVisibility(View.VISIBLE);
                        smartRefresh.setVisibility(View.GONE);
                        if (response.getException() != null) {
                            MCLog.e("获取折扣列表数据失败", MCUtils.getErrorString(response));
                        }

                    }
                });
        // These run right after the request is queued, not when it returns, so the refresh
        // animation closes without waiting for the data.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    /**
     * topSY and topH5 do the same thing: they restart from page 1 and reload.
     */
    public void topSY() {

        page = 1;
        loadData();
    }

    public void topH5() {

        page = 1;
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }


}

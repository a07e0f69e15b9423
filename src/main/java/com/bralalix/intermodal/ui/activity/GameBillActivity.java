/*
 * Shows the signed-in user's game spending records twenty at a time, with their total, pull-down
 * refresh and pull-up load-more. getGameOrder posts the user id, page and limit; on success page 1
 * replaces listData and chooses between the list with its total and an empty-state text, while
 * later pages append. The page field is shared by the two refresh listeners and the callbacks:
 * refresh sets it to 1, load-more increments it before asking, and a failed later page rolls it
 * back. Both indicators are closed inside each callback, so they stay up until an answer arrives.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameBillRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.GameBillBean;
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

public class GameBillActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.RecyclerView_bill)
    RecyclerView RecyclerViewBill;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private GameBillRecyAdapter recyAdapter;
    private int page = 1;//页码
    private List<GameBillBean.DataBean> listData = new ArrayList<>();//消费记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_bill);
        BarUtils.setStatusBarLightMode(this);
        // Must precede the adapter and refresh-layout setup below, which use the bound fields.
        ButterKnife.bind(this);

        recyAdapter = new GameBillRecyAdapter(GameBillActivity.this);
        RecyclerViewBill.setAdapter(recyAdapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(GameBillActivity.this));
        smartRefresh.setRefreshFooter(new BallPulseFooter(GameBillActivity.this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGameOrder(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request asks for the incremented page; onError undoes the step if it fails.
                page++;
                getGameOrder(page);
            }
        });
        // Initial load of page 1, which decides whether the list or the empty view shows.
        getGameOrder(page);
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        // Only the back button is bound here, so any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void getGameOrder(final int page) {
        PostRequest request = OkGo.post(HttpCom.GAME_ORDER)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("page", page)
                .params("limit",20);
        request.execute(new JsonCallback<McResponse<GameBillBean>>() {
            @Override
            public void onSuccess(Response<McResponse<GameBillBean>> response) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                GameBillBean billBean = response.body().data;
                // Page 1 rebuilds listData from scratch so a refresh replaces the rows; later
                // pages only append.
                if (page == 1) {
                    listData.clear();
                    if (billBean.getData().size() >0) {
                        // The total is shown only from page 1, prefixed with the currency sign, so
                        // a total of 35 shows as ￥35.
                        tvPrice.setText("￥" + billBean.getTotal());
                        listData.addAll(billBean.getData());
                        smartRefresh.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        layoutPrice.setVisibility(View.VISIBLE);
                        recyAdapter.setData(listData);
                    } else {
                        // An empty first page hides the list together with its refresh layout and
                        // the total, showing the empty-state text instead; the adapter is not
                        // handed the cleared list here.
                        layoutPrice.setVisibility(View.GONE);
                        smartRefresh.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty later page changes nothing, and page keeps the value load-more gave
                    // it.
                    if (billBean.getData().size() > 0) {
                        listData.addAll(billBean.getData());
                        recyAdapter.setData(listData);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<GameBillBean>> response) {
                // A failure shows the empty view only when no row is loaded yet, closes both
                // indicators, and leaves a failed later page for the next pull-up to ask again.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Rows already on screen stay visible when a later page or a refresh fails.
                if (listData.size() == 0) {
                    layoutPrice.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                if (page > 1) {
                    // The parameter shadows the field, so the qualified name reaches the shared
                    // counter; for example, a failed page 4 sets it back to 3.
                    GameBillActivity.this.page = page - 1;
                }
                // Only a failure that carries an exception is logged and passed to MCUtils.TS.
                if (response.getException() != null) {
                    MCLog.e("删除礼包失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
}

/*
 * Lists the signed-in user's messages in a RecyclerView inside a SmartRefreshLayout, one page per
 * request. Pull-to-refresh resets page to 1 and load-more advances it; both call getData, which
 * posts the user id and page and merges the reply into listData. Views are bound by ButterKnife,
 * and back is handled by an annotated click method.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.MyMsgRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.MyMsgBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/** The user's messages (user/get_tip_lists, paged); a message's jump opens what it is about. */
public class MyMsgActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.SR_layout)
    SmartRefreshLayout SRLayout;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    /**
     * Holds every loaded page in order; it is cleared only when page 1 comes back.
     */
    private final ArrayList<MyMsgBean> listData = new ArrayList<>();
    private MyMsgRecyAdapter adapter;
    /**
     * Starts at 1; after a successful reply it is the last page that returned rows, or 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_msg);
        BarUtils.setStatusBarLightMode(this);
        // Must run after setContentView, since it looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        adapter = new MyMsgRecyAdapter(this);
        recyview.setAdapter(adapter);
        SRLayout.setRefreshHeader(new MaterialHeader(this));
        SRLayout.setRefreshFooter(new BallPulseFooter(this));
        SRLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        SRLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // The first load uses page 1 without showing the refresh header.
        getData();
    }

    private void getData() {
        OkGo.<McResponse<ArrayList<MyMsgBean>>>post(HttpCom.MY_MSG)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("page", page)
                .execute(new JsonCallback<McResponse<ArrayList<MyMsgBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<MyMsgBean>>> response) {
                        if (page == 1) {
                            listData.clear();
                        } else if (response.body().data.isEmpty()) {
                            // An empty later page rolls the counter back, so the next load-more
                            // asks for the same page again: with pages 1 and 2 loaded, an empty
                            // page 3 sets page to 2, and the next load-more requests 3 once more.
                            page--;
                        }
                        listData.addAll(response.body().data);
                        // The adapter receives the same list each time, holding all pages loaded
                        // so far.
                        adapter.setListData(listData);
                        layoutNoData.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
                        // Both indicators are stopped because one callback serves refresh and
                        // load-more alike.
                        SRLayout.finishRefresh();
                        SRLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<MyMsgBean>>> response) {
                        // An error leaves listData and the empty view as they were.
                        MCUtils.TS(MCUtils.getErrorString(response));
                        SRLayout.finishRefresh();
                        SRLayout.finishLoadMore();
                    }
                });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}

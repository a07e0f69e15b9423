/*
 * Shows a paged list of items for one section, picked by the "type" extra and titled by the
 * "title" extra, with pull-down refresh and pull-up load-more. onCreate wires both refresh
 * listeners to getData, which posts the section and page number and appends each returned page to
 * listData before handing it to the adapter. The page field is shared state: refresh resets it to
 * 1, load-more increments it first, and a failed later page rolls it back.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.FindRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.FindMoreItemBean;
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

public class FindMoreActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Held across pages so each successful response appends to the rows already shown; only page 1
     * empties it.
     */
    private FindRecyAdapter adapter;
    private int type;
    private List<FindMoreItemBean> listData = new ArrayList<>();
    private int page = 1;
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_find_more);
        BarUtils.setStatusBarLightMode(this);
        // Must run after setContentView and before any use of the bound fields below, since it
        // fills tvTitle, recyclerView and smartRefresh from the inflated layout.
        ButterKnife.bind(this);
        // With no extra the section is 0, so the request sends "plate0"; a type of 3 sends
        // "plate3".
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        adapter= new FindRecyAdapter(FindMoreActivity.this);
        recyclerView.setAdapter(adapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(FindMoreActivity.this));
        smartRefresh.setRefreshFooter(new BallPulseFooter(FindMoreActivity.this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call, so the request asks for the next page; onError
                // undoes the step if that page fails.
                page++;
                getData(page);
            }
        });
        getData(page);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    /**
     * Page 1 clears the held list and the adapter before the request goes out, so a refresh
     * replaces the rows instead of appending. Later pages add to what is already held.
     */
    private void getData(final int page) {
        if (page == 1) {
            listData.clear();
            adapter.setList(listData);
        }
        PostRequest request = OkGo.post(HttpCom.MORE_FIND)
                .tag(this)
                .params("plate", "plate" + type)
                .params("page", page);
        request.execute(new JsonCallback<McResponse<List<FindMoreItemBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<List<FindMoreItemBean>>> response) {
                // An empty page adds nothing and leaves page where load-more put it.
                if (response.body().data.size() > 0) {
                    listData.addAll(response.body().data);
                    adapter.setList(listData);
                }
            }

            @Override
            public void onError(Response<McResponse<List<FindMoreItemBean>>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取发现游戏列表数据失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
                // A failed page is asked for again by the next load-more.
                if (page > 1) {
                    // The parameter shadows the field, so the qualified name is needed to reach
                    // the shared counter; for example, a failed page 3 sets it back to 2.
                    FindMoreActivity.this.page = page - 1;
                }
            }
        });
        // Both indicators are closed right after execute returns, not inside either callback,
        // whether or not a refresh or load-more was running.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }
}

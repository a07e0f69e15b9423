/*
 * Shows one category of articles as a paged list inside a pull-to-refresh layout, with type()
 * picking the category: 2 here, and 1, 3 and 4 in its subclasses. The first load, pull-down and
 * pull-up all end in getData, which posts type() and the shared page counter to HOME_INFORMATION.
 * On success page 1 replaces the list and any later page is appended. Then the same list is handed
 * to the adapter and both refresh indicators are closed.
 */
package com.bralalix.intermodal.ui.fragment.homen_information;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.NewsHuoDongRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.InformationBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The events tab of the news (article/articlelists type 2), paged: pull down reloads page 1,
 * pull up appends the next page; a row opens the article.
 */
public class IfmHuoDongFragment extends BaseFragment {
    /**
     * Kept as one instance for the fragment's life: it is cleared and appended in place and passed
     * to the adapter again after each load.
     */
    private final List<InformationBean> list = new ArrayList<>();
    /**
     * One-based page number of the latest request; pull-down resets it and pull-up advances it
     * before getData reads it.
     */
    private int page = 1;
    private SmartRefreshLayout smartRefresh;
    private TextView layoutNoData;
    private NewsHuoDongRecyAdapter adapter;

    /** 1 news, 2 events, 3 notices, 4 guides. */
    protected int type() {
        return 2;
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_refresh_list;
    }

    @Override
    protected void initView(View rootView) {
        smartRefresh = rootView.findViewById(R.id.smartRefresh);
        layoutNoData = rootView.findViewById(R.id.layout_no_data);
        adapter = new NewsHuoDongRecyAdapter(getActivity());
        ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(adapter);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes onSuccess clear the list instead of appending
                // to it.
                page = 1;
                getData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    private void getData() {
        OkGo.<McResponse<List<InformationBean>>>post(HttpCom.HOME_INFORMATION)
                .tag(this)
                .params("type", type())
                .params("page", page)
                .execute(new JsonCallback<McResponse<List<InformationBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<InformationBean>>> response) {
                        List<InformationBean> data = response.body().data;
                        if (page == 1) {
                            list.clear();
                        } else if (data.isEmpty()) {
                            // An empty later page means the end was reached, so the counter steps
                            // back and the next pull-up asks for the same page again. For example,
                            // on page 3 a pull-up asks for page 4, gets nothing, and page returns
                            // to 3.
                            page--;
                            MCUtils.TS("没有更多了");
                        }
                        // Adding an empty page changes nothing, so the list stays as it was in the
                        // end-of-data case.
                        list.addAll(data);
                        adapter.setListData(list);
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        // Both indicators are closed whichever gesture started the request, so one
                        // callback serves the first load, pull-down and pull-up alike.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<List<InformationBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }
}

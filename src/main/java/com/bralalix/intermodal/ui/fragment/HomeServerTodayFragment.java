/*
 * Loads one server list from game/server_list for the code that type() returns and shows it in
 * ServerTodayGroupAdapter, with a no-data label when the list is empty. The first load comes from
 * lazyLoad and later loads come from pull-to-refresh. Both go through getData, which replaces the
 * whole list each time. Subclasses change only type(), so the other two lists reuse this layout,
 * request and refresh handling.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.ServerTodayGroupAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.ServerTodayBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/** Servers opening today (game/server_list type 1), grouped by time; pull to refresh. */
public class HomeServerTodayFragment extends BaseFragment {
    private SmartRefreshLayout smartRefresh;
    private RecyclerView recyclerView;
    private TextView layoutNoData;
    private ServerTodayGroupAdapter adapter;

    /** 1 today, 2 coming, 3 opened. */
    protected int type() {
        return 1;
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_refresh_list;
    }

    @Override
    protected void initView(View rootView) {
        smartRefresh = rootView.findViewById(R.id.smartRefresh);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        layoutNoData = rootView.findViewById(R.id.layout_no_data);
        adapter = new ServerTodayGroupAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        // The endpoint returns the full list in one reply and takes no page parameter, so there is
        // nothing more to load.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    private void getData() {
        // The request is tagged with this fragment so it can be cancelled by tag. A refresh sends
        // the same type again, and the reply replaces the adapter's rows rather than adding to
        // them.
        OkGo.<McResponse<List<ServerTodayBean>>>post(HttpCom.GAME_SERVER)
                .tag(this)
                .params("type", type())
                .execute(new JsonCallback<McResponse<List<ServerTodayBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<ServerTodayBean>>> response) {
                        List<ServerTodayBean> list = response.body().data;
                        // An empty reply shows the label, and the adapter gets no rows.
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setListData(list);
                        // finishRefresh runs after success and after error alike. Without it the
                        // refresh header would keep spinning after a pull.
                        smartRefresh.finishRefresh();
                    }

                    @Override
                    public void onError(Response<McResponse<List<ServerTodayBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                        smartRefresh.finishRefresh();
                    }
                });
    }
}

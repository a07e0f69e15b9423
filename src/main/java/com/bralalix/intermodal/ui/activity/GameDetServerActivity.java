/*
 * Shows a paged list of server-opening entries for one game, whose id arrives as the "game_id"
 * intent extra. onCreate binds the views, sets up a load-more footer with pull-to-refresh turned
 * off, and requests the first page. Each load-more raises pager and requests the next page.
 * getData() appends every non-empty page to the shared list and hands the whole list to the
 * adapter. The no-data view replaces the list only when nothing at all has loaded, and both
 * callbacks end the footer's loading state.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDetOpenRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.GameDetServerBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class GameDetServerActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.RecyclerView_open)
    RecyclerView RecyclerViewOpen;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.layout_have_data)
    SmartRefreshLayout layoutHaveData;


    private String game_id;
    private GameDetOpenRecyAdapter gameDetOpenRecyAdapter;
    /**
     * 1-based page number sent as "page". It is raised before each load-more request and lowered
     * again when that request fails.
     */
    int pager = 1;
    /**
     * Accumulates every page received so far. The adapter is always given this whole list, not
     * just the latest page.
     */
    ArrayList<GameDetServerBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det_server);
        // Must follow setContentView and come before any bound field is used below.
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        game_id = getIntent().getStringExtra("game_id");
        layoutHaveData.setRefreshFooter(new BallPulseFooter(this));
        // Only loading more is enabled, so earlier pages are never fetched again from the start.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getData();
            }
        });
        gameDetOpenRecyAdapter = new GameDetOpenRecyAdapter(this);
        RecyclerViewOpen.setAdapter(gameDetOpenRecyAdapter);
        getData();
    }

    private void getData(){
        // Requests up to 20 entries for the current page. pager is read when the request is built,
        // so it must already be updated before this call.
        OkGo.<McResponse<ArrayList<GameDetServerBean>>>post(HttpCom.GAME_SERVER_DETAIL)
                .tag(this)
                .params("game_id",game_id)
                .params("page",pager + "")
                .params("limit","20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDetServerBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        ArrayList<GameDetServerBean> list1 = response.body().data;
                        // A missing or empty page hides the list only when no earlier page has
                        // arrived. An empty later page leaves the shown entries untouched.
                        if(list1 == null || list1.size() == 0){
                            if(list.size() == 0){
                                layoutNoData.setVisibility(View.VISIBLE);
                                layoutHaveData.setVisibility(View.GONE);
                            }
                        }else {
                            list.addAll(list1);
                            gameDetOpenRecyAdapter.setData(list);
                        }
                        // Called on both success paths so the footer stops its loading state
                        // whether or not data came back.
                        layoutHaveData.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        // Logs only when the failure carries an exception.
                        if (response.getException() != null) {
                            MCLog.e("游戏开服失败", MCUtils.getErrorString(response));
                        }
                        // A failed page is asked for again by the next load-more.
                        if (pager > 1) {
                            pager--;
                        }
                        layoutHaveData.finishLoadMore();
                    }
                });
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}

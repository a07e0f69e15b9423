/*
 * Shows the server openings of a game in pages of 20 in a list that only grows. initView binds the
 * views and sets up the footer so that each load-more advances the page and calls getData.
 * lazyLoad creates the adapter, which the success callback writes to, and then makes the first
 * request. Each request sends the game id from GameDetActivity's static field with the current
 * page and appends what comes back to the shared list.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDetOpenRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.GameDetServerBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class GameDetOpenFragment extends BaseFragment {
    @BindView(R.id.RecyclerView_open)
    RecyclerView RecyclerViewOpen;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.layout_have_data)
    SmartRefreshLayout layoutHaveData;

    private GameDetOpenRecyAdapter gameDetOpenRecyAdapter;

    /**
     * Page number for the next request, raised by load-more before getData and lowered when that
     * page fails. For example, a failed page 4 sets it back to 3, so the next load-more asks for
     * page 4 again.
     */
    int pager = 1;
    /**
     * Every item received so far, in arrival order; nothing in this class clears it.
     */
    ArrayList<GameDetServerBean> list = new ArrayList<>();

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Pull-to-refresh is off, so only the load-more footer starts further requests.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        gameDetOpenRecyAdapter = new GameDetOpenRecyAdapter(getActivity());
        RecyclerViewOpen.setAdapter(gameDetOpenRecyAdapter);

        getData();
    }

    private void getData() {
        OkGo.<McResponse<ArrayList<GameDetServerBean>>>post(HttpCom.GAME_SERVER_DETAIL)
                .tag(this)
                .params("game_id", GameDetActivity.game_id)
                .params("page", pager + "")
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDetServerBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        ArrayList<GameDetServerBean> data = response.body().data;

                        // An empty page switches to the no-data view only when nothing has been
                        // collected yet; after earlier pages it just closes the footer.
                        if (data == null || data.size() == 0) {
                            if (list.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                layoutHaveData.setVisibility(View.GONE);
                            }
                        } else {
                            list.addAll(data);

                            // The adapter gets the full accumulated list each time, not just the
                            // new page.
                            gameDetOpenRecyAdapter.setData(list);
                        }

                        layoutHaveData.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        if (response.getException() != null) {
                            // Failures without an exception are not logged, but the page handling
                            // below runs either way.
                            MCLog.e("游戏详情开服失败", MCUtils.getErrorString(response));
                        }

                        // The footer is also closed on error, so load-more can be started again,
                        // and it asks for the failed page again.
                        if (pager > 1) {
                            pager--;
                        }
                        layoutHaveData.finishLoadMore();
                    }
                });
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_open;
    }

}

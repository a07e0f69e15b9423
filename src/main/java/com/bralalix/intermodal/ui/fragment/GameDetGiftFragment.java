/*
 * Shows a game's gift list in pages of 20, passing the logged-in user's VIP level to the adapter
 * with each page. getData resets the level to 0. If a user is stored locally, it fetches that
 * user's info and then requests gifts with the level it got, or with 0 on failure; with no user it
 * requests gifts with 0 at once. Later pages come from the footer's load-more with the saved
 * level, and login or logout notices from the bus restart from page 1. The page number and the
 * accumulated list are shared by all these paths.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDetGiftRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.GameDetGiftBean;
import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class GameDetGiftFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.RecyclerView_gift)
    RecyclerView RecyclerViewGift;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.layout_have_data)
    SmartRefreshLayout layoutHaveData;

    private GameDetGiftRecyAdapter gameDetGiftRecyAdapter;
    /**
     * Static reference to the latest instance, set when the content view is requested and cleared
     * by its own onDestroy.
     */
    public static GameDetGiftFragment instance;

    /**
     * Page to request next. A value of 1 also makes getGiftList clear the accumulated list before
     * the request.
     */
    int pager = 1;
    ArrayList<GameDetGiftBean> list = new ArrayList<>();
    /**
     * VIP level from the last user info response; 0 when no user is logged in or the lookup
     * failed. Load-more passes it on for each later page.
     */
    private int userVIP;

    @Override
    protected int setContentView() {
        instance = this;
        return R.layout.fm_game_det_gift;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void lazyLoad() {
        // Registered here and removed in onDestroy, so login and logout notices reach this
        // fragment only from its first lazy load onward.
        BusManager.getInstance().addBus(this);
        gameDetGiftRecyAdapter = new GameDetGiftRecyAdapter(getActivity());
        RecyclerViewGift.setAdapter(gameDetGiftRecyAdapter);

        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if that page
                // fails.
                pager++;
                getGiftList(userVIP);
            }
        });

        getData();
    }

    public void getData() {
        // The level of a user who has since logged out, or whose info fails, isn't kept.
        userVIP = 0;
        // With a stored user, the gift list waits until the user info request finishes, whether it
        // succeeds or fails.
        if (SQLiteDbHelper.getUser() != null) {
            getUserInfo(SQLiteDbHelper.getUser().id);
        } else {
            getGiftList(0);
        }
    }

    private void getUserInfo(String user_id) {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", user_id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean userInfoBean = response.body().data;
                        userVIP = userInfoBean.getVip_level();

                        getGiftList(userVIP);
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }

                        // A failed user info lookup still loads the gift list, with level 0.
                        getGiftList(0);
                    }
                });
    }

    /**
     * The parameter shadows the field; the load-more listener passes the field, so first and later
     * pages reach the adapter the same way.
     */
    private void getGiftList(final int userVIP) {
        if (pager == 1)
            list.clear();

        OkGo.<McResponse<ArrayList<GameDetGiftBean>>>post(HttpCom.GAME_GIFT_DETAIL)
                .tag(this)
                .params("game_id", GameDetActivity.game_id)
                .params("page", pager + "")
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDetGiftBean>>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<ArrayList<GameDetGiftBean>>> response) {
                        ArrayList<GameDetGiftBean> data = response.body().data;

                        // An empty page switches to the no-data view only when nothing has been
                        // collected. For example, an empty page 3 after two full pages leaves the
                        // list shown and just closes the footer.
                        if (data == null || data.size() == 0) {
                            if (list.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                layoutHaveData.setVisibility(View.GONE);
                            }
                        } else {
                            list.addAll(data);

                            // The whole accumulated list is handed over each time together with
                            // the level, not just the new page.
                            gameDetGiftRecyAdapter.setData(list, userVIP);
                        }

                        layoutHaveData.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDetGiftBean>>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取游戏详情礼包失败", MCUtils.getErrorString(response));
                        }
                        // A failed page is asked for again by the next load-more.
                        if (pager > 1) {
                            pager--;
                        }
                        layoutHaveData.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().RemoveBus(this);
        // Cleared only if no newer instance has replaced the static reference since.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void LoginNotice() {
        // Both notices reset to page 1, so the next getGiftList clears the list and reloads it at
        // the level found for the current user.
        pager = 1;
        getData();
    }

    @Override
    public void LogOutNotice() {
        pager = 1;
        getData();
    }
}

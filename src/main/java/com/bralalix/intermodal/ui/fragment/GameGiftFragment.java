/*
 * Shows gift packages in an expandable list whose groups are all opened after each load and stay
 * open, because group clicks are consumed. getData picks the VIP level to use: 0 when no user is
 * stored, the cached userVip when one is known, and otherwise the level from a user-info request,
 * or 0 if that request fails. getGiftList empties the shared list, fetches the gifts, refills the
 * list and hands the level to the adapter. Login and logout notices reset the cached level and
 * reload. onDestroy undoes the bus registrations and clears the static instance.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.HomeGiftAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.HomeGiftBean;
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 首页---礼包
 */
public class GameGiftFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.home_gift_list)
    ExpandableListView homeGiftList;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;

    /**
     * Passed to the adapter at construction; getGiftList clears and refills this list and then
     * calls notifyDataSetChanged.
     */
    private ArrayList<HomeGiftBean> listData = new ArrayList<>();
    private HomeGiftAdapter giftAdapter;

    /**
     * -1 means not yet fetched, so getData asks for user info first. Once set, the level is reused
     * for later loads until a user logs in or out.
     */
    private int userVip = -1; // 用户VIP等级

    /**
     * Points to the most recently inflated fragment; onDestroy clears its own.
     */
    public static GameGiftFragment instance;


    @Override
    protected int setContentView() {
        // Set when the layout is chosen, so instance points at this fragment before initView runs.
        instance = this;
        return R.layout.fm_home_gift;
    }

    @Override
    protected void initView(View v) {
        ButterKnife.bind(this, v);
        BusUtils.register(this);
        // Both this registration and the one above are undone in onDestroy.
        BusManager.getInstance().addBus(this);
        giftAdapter = new HomeGiftAdapter(getActivity(), listData);
        homeGiftList.setAdapter(giftAdapter);

        sfLayout.setEnableLoadMore(true);
        sfLayout.setRefreshHeader(new MaterialHeader(getContext()));
        sfLayout.setRefreshFooter(new BallPulseFooter(getContext()));

        sfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();

            }
        });
        sfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sfLayout.finishLoadMore(300);
            }
        });

        // Returning true consumes the group click, so ExpandableListView does not collapse the
        // groups that getGiftList expanded.
        homeGiftList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * For example, a stored user with userVip 2 loads gifts for level 2 at once. The same user
     * with userVip -1 first fetches user info. With no stored user, gifts load with level 0 and
     * userVip is left untouched.
     */
    public void getData() {
        if (SQLiteDbHelper.getUser() != null) {
            if (-1 != userVip) {
                getGiftList(userVip);
            } else {
                getUserInfo(SQLiteDbHelper.getUser().id);
            }
        } else {
            getGiftList(0);
        }
    }

    /**
     * 用户信息
     */
    private void getUserInfo(String userId) {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", userId)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean userInfoBean = response.body().data;
                        // Cached so that later getData calls skip the user-info request until a
                        // login or logout notice resets it.
                        userVip = userInfoBean.getVip_level();

                        getGiftList(userVip);

                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }

                        // On failure the list still loads with level 0, and userVip stays -1, so
                        // the next getData asks for user info again.
                        getGiftList(0);

                    }
                });
    }


    private void getGiftList(int vip) {
        // Emptying the list and notifying before the request removes the old items from view at
        // once; if the request then returns no items, the no-data text shows because listData is
        // empty.
        listData.clear();
        giftAdapter.notifyDataSetChanged();
        // The request sends no level; vip reaches the adapter only through setUserVIP.
        OkGo.<McResponse<ArrayList<HomeGiftBean>>> post(HttpCom.GIFT_LIST)
                .tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<HomeGiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<HomeGiftBean>>> response) {

                        ArrayList<HomeGiftBean> dataList = response.body().data;

                        if (dataList != null && dataList.size() > 0) {
                            sfLayout.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);
                            listData.addAll(dataList);
                            giftAdapter.setUserVIP(vip);
                            giftAdapter.notifyDataSetChanged();
                            //默认展开
                            for (int i = 0; i < dataList.size(); i++) {
                                // Expands groups 0 to dataList.size() - 1, so each returned gift
                                // group starts open.
                                homeGiftList.expandGroup(i);
                            }
                        } else {
                            if (listData.size() == 0) {
                                sfLayout.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<HomeGiftBean>>> response) {
                        // Any error shows the no-data text; the message is logged only when the
                        // response carries an exception.
                        sfLayout.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (response.getException() != null) {
                            MCLog.e("获取礼包列表失败", MCUtils.getErrorString(response));
                        }

                    }
                });
        // These run right after the request is queued, not when the response arrives.
        sfLayout.finishLoadMore(100);
        sfLayout.finishRefresh();
    }

    /**
     * topSY and topH5 both reload through getData, reusing the cached level.
     */
    public void topSY() {
        getData();
    }

    public void topH5() {
        getData();
    }

    /**
     * 登录通知
     */
    @Override
    public void LoginNotice() {
        // The level of the user before is not the new user's.
        userVip = -1;
        getData();
    }

    /**
     * 退出登录通知
     */
    @Override
    public void LogOutNotice() {
        userVip = -1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().RemoveBus(this);
        BusUtils.unregister(this);
        // Clears the static reference only if a newer fragment has not already replaced it.
        if (instance == this) {
            instance = null;
        }
    }
}

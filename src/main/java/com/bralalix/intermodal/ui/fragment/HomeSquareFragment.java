/*
 * Shows a paged list of HomeSquareBean items in a pull-to-refresh RecyclerView, and lets a
 * logged-in user whose real-name data is complete start adding a new entry. initView binds the
 * views and wires refresh and load-more to getData. lazyLoad fetches the current page and arms the
 * edit button. getData posts the page number to HOME_SQUARE, appends the results to listData and
 * hands that list to the adapter. The page field is shared by refresh, load-more, the bus-driven
 * refresh and the error path, which rolls it back.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.HomeSqureRecyAdapter;
import com.bralalix.intermodal.base.BaseBackFragment;
import com.bralalix.intermodal.bean.HomeSquareBean;
import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCBus;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.StatusBarUtil;
import com.bralalix.intermodal.ui.activity.AuthenticationActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeSquareFragment extends BaseBackFragment {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.btn_edit_pingjia)
    ImageView btnEdit;

    private HomeSqureRecyAdapter squreRecyAdapter;
    /**
     * Accumulates every page loaded since the last page-1 request; the adapter receives this same
     * list on each success, so clearing or appending here changes what it shows.
     */
    private List<HomeSquareBean> listData = new ArrayList<>();
    /**
     * 1-based page of the latest request: refresh resets it to 1, load-more increments it before
     * fetching, and a failed later page decrements it.
     */
    private int page = 1; //当前页

    @Override
    protected int setContentView() {
        return R.layout.fm_home_square;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, since every line below dereferences the bound views.
        ButterKnife.bind(this, view);
        // Registration lets the ADD_SQUARE_SUCCESS bus event reach refresh; onDestroy undoes it.
        BusUtils.register(this);
        // Sizes the top spacer to the status bar height so content starts below it.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        squreRecyAdapter = new HomeSqureRecyAdapter(getActivity());
        recyclerView.setAdapter(squreRecyAdapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getData clear listData before the new first page is
                // appended.
                page = 1;
                getData(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 are shown, load-more asks for page 3; if that
                // fails, onError sets page back to 2.
                ++page;
                getData(page);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The first fetch uses whatever page holds, which is 1 unless refresh or load-more ran
        // earlier.
        getData(page);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user the login screen opens and the user info request is skipped.
                if (SQLiteDbHelper.getUser() == null) {  //未登录
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                    return;
                }
                getUserInfo();
            }
        });
    }

    // 获取数据
    private void getData(final int page) {
        // Only a first-page request discards the old items, so later pages extend the list.
        if (page == 1) {
            listData.clear();
        }
        OkGo.<McResponse<List<HomeSquareBean>>>post(HttpCom.HOME_SQUARE)
                .tag(this)
                .params("page", page)
                .execute(new JsonCallback<McResponse<List<HomeSquareBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<HomeSquareBean>>> response) {
                        // A non-empty page is appended, and the whole accumulated list is passed
                        // back to the adapter.
                        if (response.body().data.size() > 0) {
                            smartRefresh.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);
                            listData.addAll(response.body().data);
                            squreRecyAdapter.setListData(listData);
                        } else {
                            // An empty later page leaves the list as shown; only an empty first
                            // page swaps to the no-data view.
                            if (page == 1) {
                                smartRefresh.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<HomeSquareBean>>> response) {
                        // The error is logged and shown as a toast only when the response carries
                        // an exception.
                        if (response.getException() != null) {
                            MCLog.e("获取发现游戏列表数据失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                        // A failed page is asked for again by the next load-more.
                        if (page > 1) {
                            HomeSquareFragment.this.page = page - 1;
                        }
                    }
                });
        // These run right after the request is queued rather than inside its callbacks, so the
        // refresh header and load-more footer close before the response arrives.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    // 获取用户信息
    public void getUserInfo() {
        // Posts to GET_USER_INFO, and the answer decides whether the user must finish real-name
        // verification first.
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean bean = response.body().data;
                        // A missing real name or a missing ID card number counts as unverified,
                        // and the bean is passed on to AuthenticationActivity.
                        if (TextUtils.isEmpty(bean.getReal_name()) || TextUtils.isEmpty(bean.getIdcard())) {  //用户没进行实名认证
                            MCUtils.TS("请先完成实名认证");
                            Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
                            intent.putExtra("bean", bean);
                            startActivity(intent);
                        } else {
                            // A verified user continues through MCUtils.getAuthCode with the
                            // ADD_SQURE endpoint.
                            MCUtils.getAuthCode(getActivity(), HttpCom.ADD_SQURE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    // 刷新列表
    @BusUtils.Bus(tag = MCBus.ADD_SQUARE_SUCCESS)
    public void refresh() {
        // Runs when ADD_SQUARE_SUCCESS is posted and reloads from page 1, so the list is rebuilt
        // from a fresh first page.
        page = 1;
        getData(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        BusUtils.unregister(this);
    }
}

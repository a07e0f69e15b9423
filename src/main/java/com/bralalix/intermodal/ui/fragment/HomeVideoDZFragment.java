/*
 * Shows the user's liked videos in a two-column grid with pull-to-refresh and load-more, and opens
 * a detail screen for a tapped item. initView binds the views, registers with BusUtils and
 * BusManager, and requests page 1 at once; lazyLoad does nothing. getDzVides posts the page to
 * VIDEO_LIST_DZ, appends the results to listVideo and hands that list to the adapter. The page
 * field is shared by refresh, load-more, the login and logout notices and the error path. Both
 * registrations are undone in onDestroy.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.VideoDZRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.VideoBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.interfaces.VideoDZItemClickListener;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.VideoDZDetActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeVideoDZFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    private VideoDZRecyAdapter dzRecyAdapter;
    /**
     * Holds all pages loaded since the last page-1 request, and is also sent whole to the detail
     * screen.
     */
    private List<VideoBean> listVideo = new ArrayList<>();
    private int page = 1; //当前页

    @Override
    protected int setContentView() {
        return R.layout.fm_video_dz;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        // Paired with RemoveBus in onDestroy.
        BusManager.getInstance().addBus(this);
        // Two columns per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        dzRecyAdapter = new VideoDZRecyAdapter(getActivity());
        recyclerview.setAdapter(dzRecyAdapter);
        // The first page is requested here, during view setup, rather than in lazyLoad.
        getDzVides(page); //获取点赞视频列表
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to 1, so getDzVides clears listVideo before appending.
                page = 1;
                getDzVides(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, page becomes 3; a failure on 3 sets it back
                // to 2 in onError.
                ++page;
                getDzVides(page);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    // 请求点赞的视频
    private void getDzVides(final int page) {
        // Only a first-page request drops the old items.
        if (page == 1) {
            listVideo.clear();
        }
        OkGo.<McResponse<List<VideoBean>>>post(HttpCom.VIDEO_LIST_DZ)
                .tag(this)
                .params("page", String.valueOf(page))
                .execute(new JsonCallback<McResponse<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<VideoBean>>> response) {
                        // The refresh and load-more indicators are closed here and in onError,
                        // once the response is in.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // The list is made visible first; an empty first page hides it again
                        // below.
                        smartRefresh.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        if (response.body().data != null && response.body().data.size() > 0) {
                            listVideo.addAll(response.body().data);
                            // RecyclerView throws if its adapter data changes while it is
                            // computing a layout, so in that case the update is posted to run
                            // after the current pass.
                            if (recyclerview.isComputingLayout()) {
                                recyclerview.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dzRecyAdapter.setData(listVideo);
                                    }
                                });
                            } else {
                                dzRecyAdapter.setData(listVideo);
                            }
                            // The listener is replaced on every non-empty load, and its page is
                            // that of the call which set it. The detail screen therefore gets the
                            // most recent page loaded, the full list and the tapped position.
                            dzRecyAdapter.setOnItemClickListener(new VideoDZItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(getActivity(), VideoDZDetActivity.class);
                                    intent.putExtra("page", page);
                                    intent.putExtra("selected_pos", position);
                                    // The cast works because listVideo is an ArrayList, which is
                                    // Serializable.
                                    intent.putExtra("list_data", (Serializable) listVideo);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // An empty later page keeps the shown items; only an empty first page
                            // shows the no-data view.
                            if (page == 1) {
                                smartRefresh.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<VideoBean>>> response) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // An error on page 1 hides the list and shows the no-data view; a failed
                        // later page keeps the shown items and is asked for again by the next
                        // load-more.
                        if (page == 1) {
                            smartRefresh.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            HomeVideoDZFragment.this.page = page - 1;
                        }
                        // Only responses that carry an exception are logged.
                        if (response.getException() != null) {
                            if (page == 1) {
                                smartRefresh.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                            MCLog.e("获取点赞视频列表失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    //刷新点赞列表
    public void refresh() {
        // Resets paging and reloads from the first page.
        page = 1;
        getDzVides(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        BusManager.getInstance().RemoveBus(this);
    }

    @Override
    public void LoginNotice() {
        page = 1;
        getDzVides(1);
    }

    @Override
    public void LogOutNotice() {
        page = 1;
        getDzVides(1);
    }
}

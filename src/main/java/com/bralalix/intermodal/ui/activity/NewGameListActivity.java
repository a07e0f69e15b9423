/*
 * Shows a paged list of new games fetched by POST from HttpCom.HOME_NEW_GAME, with pull-to-refresh
 * and load-more. onCreate binds the views, sets up the adapter and refresh layout, then asks for
 * page 1. Refresh resets the page to 1 and load-more increments it. getData clears listData on
 * page 1, appends each non-empty page to that same list, hands the list to the adapter, and
 * switches between the list and the no-data view. The page field is shared by the listeners and
 * the callbacks, which is why onError writes it back through NewGameListActivity.this.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.NewGameRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.NewGameBean;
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

public class NewGameListActivity extends BaseActivity {

    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_search)
    RelativeLayout btnSearch;
    @BindView(R.id.home_gift_list)
    RecyclerView homeGiftList;
    @BindView(R.id.ll_gift_title)
    LinearLayout llGiftTitle;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    private NewGameRecyAdapter adapter;
    private ArrayList<NewGameBean> listData = new ArrayList<>();
    /**
     * This is the 1-based page number sent to the server. The getData parameter shadows it, so the
     * callbacks must write it as NewGameListActivity.this.page.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_game_list);
        BarUtils.setStatusBarLightMode(NewGameListActivity.this);
        // Binding has to come after setContentView, because the binder looks up the layout's ids
        // under the decor view. Every @BindView field is null before this line.
        ButterKnife.bind(NewGameListActivity.this);

        adapter=new NewGameRecyAdapter(NewGameListActivity.this);
        homeGiftList.setAdapter(adapter);
        sfLayout.setEnableLoadMore(true);
        MaterialHeader mHeader =new MaterialHeader(NewGameListActivity.this);
        sfLayout.setRefreshHeader(mHeader);
        sfLayout.setRefreshFooter(new BallPulseFooter(NewGameListActivity.this));
        sfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getData(page);
            }
        });
        sfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; onError steps it back.
                page++;
                getData(page);
            }
        });

        // Initial load: page is 1 here, so getData clears listData, which is still empty, and
        // requests the first page.
        getData(page);



    }


    /**
     * Both buttons share this handler and the clicked view's id picks the action: back closes the
     * screen, search opens SearchActivity.
     */
    @OnClick({R.id.btn_back, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                startActivity(new Intent(NewGameListActivity.this,SearchActivity.class));
                break;
        }
    }

    private void getData(final int page) {
        // On page 1, which is a refresh or the first load, old rows are dropped when the request
        // is sent, not when the response arrives.
        if (page==1){
            listData.clear();
        }
        PostRequest<McResponse<ArrayList<NewGameBean>>> request = OkGo.post(HttpCom.HOME_NEW_GAME);
        request.tag(this);
        // The page goes out as a string form parameter, so page 3 is sent as "3".
        request.params("page",""+page);
        request.execute(new JsonCallback<McResponse<ArrayList<NewGameBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<NewGameBean>>> response) {
                ArrayList<NewGameBean> data=response.body().data;
                // A null or empty list means the page has no rows. For example, if page 4 comes
                // back empty while pages 1 to 3 filled listData, the list stays visible. The
                // no-data view replaces the list only when listData is empty too.
                if (data!=null&&data.size()>0){
                    sfLayout.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);

                    listData.addAll(data);
                    // The adapter gets the same list object each time, and by now it holds every
                    // page loaded so far.
                    adapter.setListData(listData);
                }else{
                    if (listData.size()==0){
                        sfLayout.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<NewGameBean>>> response) {
                // An error shows the no-data view only when nothing is loaded yet, and a failed page
                // is asked for again by the next load-more. Logging happens only when the response
                // carries an exception.
                if (listData.size()==0){
                    sfLayout.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                // Worked example: load-more moved the field from 2 to 3 and page 3 failed, so the
                // field goes back to 2. A failed page 1 leaves the field at 1, so it never drops
                // below 1.
                if (page>1){
                    NewGameListActivity.this.page=page-1;
                }
                if (response.getException()!=null) {
                    MCLog.e("获取新游列表失败",MCUtils.getErrorString(response));
                }
            }
        });
        // Both finish calls run as soon as the request is queued, not from inside the callbacks.
        // finishLoadMore is given a delay of 100 ms.
        sfLayout.finishLoadMore(100);
        sfLayout.finishRefresh();
    }

}

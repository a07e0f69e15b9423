/*
 * Fetches a list of DjqBean items for the game_id passed in the intent and shows them in a
 * RecyclerView through ReceiveDJQRecyAdapter. onCreate attaches the adapter before getData posts
 * the request. The response then decides whether the list or the no-data text is visible.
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
import com.bralalix.intermodal.adapter.ReceiveDJQRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.DjqBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;

import java.util.ArrayList;

/**
 * 领取代金券
 */
public class ReceiveDJQActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;

    private String game_id;
    /**
     * Created once in onCreate; getData only hands it new data through setListData.
     */
    private ReceiveDJQRecyAdapter receiveDJQRecyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receive_djq);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);

        // Read before getData runs, because the request sends it.
        game_id = getIntent().getStringExtra("game_id");

        receiveDJQRecyAdapter = new ReceiveDJQRecyAdapter(this);
        recyview.setAdapter(receiveDJQRecyAdapter);

        getData();
    }

    /**
     * Public, so it can be called again to reload; each successful response passes its list to
     * setListData.
     */
    public void getData() {
        OkGo.<McResponse<ArrayList<DjqBean>>>post(HttpCom.GAME_daijinquan)
                .tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<ArrayList<DjqBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<DjqBean>>> response) {
                        ArrayList<DjqBean> dataList = response.body().data;
                        // A null list and an empty list are treated alike: the list is hidden and
                        // the no-data text is shown instead.
                        if(dataList!=null&&dataList.size()>0){
                            recyview.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);

                            receiveDJQRecyAdapter.setListData(dataList);
                        }else{
                            recyview.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<DjqBean>>> response) {
                        // Failures are only logged; the visibility of the list and of the no-data
                        // text is left as it was.
                        if (response.getException() != null) {
                            MCLog.e("获取代金券列表失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * Only the back button is bound here, so the handler needs no view argument.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Chooses one of two list sources from the game_id extra and shows either the list or an
 * empty-state label. onCreate sets the title and calls the matching loader. Each loader installs
 * its own adapter before posting, so the list has an adapter while the request runs. Both loaders
 * report through showList: success passes whether the returned list is empty, and failure forces
 * the empty state and passes the error message to MCUtils.TS.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.FanLiRecyAdapter;
import com.bralalix.intermodal.adapter.MyCashBackRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.FanLiBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;

import java.util.List;

/**
 * Rebates. With a game_id it lists that game's rebate rules; without one (from the my tab) the
 * rebates the user has received.
 */
public class CashBackActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView layoutNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cash_back);
        BarUtils.setStatusBarLightMode(this);
        recyclerView = findViewById(R.id.recyclerView);
        layoutNoData = findViewById(R.id.layout_no_data);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null extra and an empty one both lead to the user's own rebates, since
        // TextUtils.isEmpty covers both.
        String gameId = getIntent().getStringExtra("game_id");
        TextView tvTitle = findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(gameId)) {
            tvTitle.setText("我的返利");
            getMyRebates();
        } else {
            tvTitle.setText("返利");
            getGameRebates(gameId);
        }
    }

    /**
     * Keeps the two views mutually exclusive: true hides the list and shows the label, false does
     * the reverse.
     */
    private void showList(boolean empty) {
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        layoutNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Game rebate rules come back as a plain list of strings; only the game id is sent, so no
     * login is needed on this path.
     */
    private void getGameRebates(String gameId) {
        final FanLiRecyAdapter adapter = new FanLiRecyAdapter(this);
        recyclerView.setAdapter(adapter);
        OkGo.<McResponse<List<String>>>post(HttpCom.GAME_welfare)
                .tag(this)
                .params("game_id", gameId)
                .execute(new JsonCallback<McResponse<List<String>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<String>>> response) {
                        // Visibility is settled before the data is handed over; an empty list is
                        // still passed to the adapter.
                        showList(response.body().data.isEmpty());
                        adapter.setListData(response.body().data);
                    }

                    @Override
                    public void onError(Response<McResponse<List<String>>> response) {
                        showList(true);
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    /**
     * This path reads the stored user's id, and the rows arrive wrapped in a FanLiBean whose
     * getData holds the list.
     */
    private void getMyRebates() {
        final MyCashBackRecyAdapter adapter = new MyCashBackRecyAdapter(this);
        recyclerView.setAdapter(adapter);
        OkGo.<McResponse<FanLiBean>>post(HttpCom.MY_FL)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<FanLiBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<FanLiBean>> response) {
                        showList(response.body().data.getData().isEmpty());
                        adapter.setData(response.body().data.getData());
                    }

                    @Override
                    public void onError(Response<McResponse<FanLiBean>> response) {
                        // On failure the adapter keeps whatever it had, which is nothing on first
                        // load, and the empty label covers it.
                        showList(true);
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

/*
 * Chains two requests: the user's info first, to learn the VIP level, then the gift list. getGifts
 * runs once whatever the first request does, with the real level on success and 0 on failure. The
 * list field is the same instance given to the adapter, so getGifts refills it in place and
 * notifies the adapter instead of handing over a new list.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GiftGroupAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.HomeGiftBean;
import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;

import java.util.ArrayList;
import java.util.List;

/** The home page's 礼包: games with their gifts (gift/gift), judged against the user's VIP level. */
public class GiftListActivity extends BaseActivity {
    /**
     * Shared with the adapter from construction; assigning a new list here would leave the adapter
     * on the old one, so it is final and only mutated.
     */
    private final List<HomeGiftBean> listData = new ArrayList<>();
    private GiftGroupAdapter adapter;
    private TextView layoutNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gift_list);
        BarUtils.setStatusBarLightMode(this);
        layoutNoData = findViewById(R.id.layout_no_data);
        adapter = new GiftGroupAdapter(this, listData);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reads the stored user's id; the gift list is requested only after this call returns.
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        getGifts(response.body().data.getVip_level());
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        // A failed lookup still shows the gifts, judged as level 0.
                        getGifts(0);
                    }
                });
    }

    private void getGifts(final int vip) {
        OkGo.<McResponse<List<HomeGiftBean>>>post(HttpCom.GIFT_LIST)
                .tag(this)
                .execute(new JsonCallback<McResponse<List<HomeGiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<HomeGiftBean>>> response) {
                        // Cleared before adding so that a repeat load does not duplicate entries.
                        listData.clear();
                        listData.addAll(response.body().data);
                        layoutNoData.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
                        // Set before notifyDataSetChanged so the rebound rows see the new level.
                        adapter.setUserVIP(vip);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<List<HomeGiftBean>>> response) {
                        // On failure the earlier list and the empty label are left as they were.
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

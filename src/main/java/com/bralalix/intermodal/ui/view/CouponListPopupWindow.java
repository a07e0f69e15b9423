/*
 * Builds a bottom sheet that lists the coupons for one game and fills itself as soon as it is
 * constructed. The constructor inflates the layout, attaches the adapter, wires the close button,
 * and sets the window's size and animation. It then posts the game id to GAME_daijinquan, and the
 * response toggles the list against the empty view and hands the items to the adapter, whether or
 * not the sheet is showing yet.
 */
package com.bralalix.intermodal.ui.view;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.ReceiveDJQRecyAdapter;
import com.bralalix.intermodal.bean.DjqBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;

import java.util.ArrayList;

/** The coupons of a game in a bottom sheet; each can be taken once. */
public class CouponListPopupWindow extends PopupWindow {
    private final ReceiveDJQRecyAdapter adapter;
    private final TextView layoutNoData;
    private final RecyclerView recyclerView;

    public CouponListPopupWindow(FragmentActivity activity, String gameId) {
        super(activity);
        // Inflated without a parent, so the window's own width and height set below decide its
        // size.
        View view = LayoutInflater.from(activity).inflate(R.layout.popu_coupon_list, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        layoutNoData = view.findViewById(R.id.layout_no_data);
        adapter = new ReceiveDJQRecyAdapter(activity);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the sheet receive key input, so the back key can close it.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        OkGo.<McResponse<ArrayList<DjqBean>>>post(HttpCom.GAME_daijinquan)
                .tag(this)
                .params("game_id", gameId)
                .execute(new JsonCallback<McResponse<ArrayList<DjqBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<DjqBean>>> response) {
                        ArrayList<DjqBean> list = response.body().data;
                        // The list and the empty view are shown exclusively: an empty result hides
                        // the RecyclerView and shows the no-data text, and any other result does
                        // the reverse.
                        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setListData(list);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<DjqBean>>> response) {
                        // On failure neither view is toggled and the adapter gets no data; only a
                        // toast reports it.
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

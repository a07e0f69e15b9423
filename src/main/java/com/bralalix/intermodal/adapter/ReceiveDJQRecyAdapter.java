/*
 * Lists a game's coupons from DjqBean and lets a signed-in user take one. Each row shows the
 * amount after ¥, the minimum spend as "满X元可用" and the validity as "start 至 end", and the button
 * follows two bean fields, receive and stock. A tap posts the coupon id to
 * HttpCom.receive_daijinquan. On success the bean is marked taken, its stock is lowered by one
 * locally, and the list is redrawn so the button reads 已领取 without a reload. A guest is sent to
 * LoginAccountActivity and no request is made.
 */
package com.bralalix.intermodal.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.DjqBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;

import java.util.ArrayList;
import java.util.List;

/** A game's coupons: amount, condition and validity; 领取 takes one with game/getcoupon. */
public class ReceiveDJQRecyAdapter extends RecyclerView.Adapter<ReceiveDJQRecyAdapter.ViewHolder> {
    private final FragmentActivity activity;
    private List<DjqBean> list = new ArrayList<>();

    public ReceiveDJQRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setListData(List<DjqBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_djq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DjqBean bean = list.get(position);
        holder.tvMoney.setText("¥" + bean.getMoney());
        holder.tvName.setText(bean.getCoupon_name());
        // Example: a limit_money of 100 reads "满100元可用".
        holder.tvLimit.setText("满" + bean.getLimit_money() + "元可用");
        holder.tvTime.setText(bean.getStart_time() + " 至 " + bean.getEnd_time());
        boolean taken = bean.getReceive() == 1;
        // Enabled only when the coupon has not been taken and its stock is above zero.
        holder.btnReceive.setEnabled(!taken && bean.getStock() > 0);
        // Taken wins over stock: receive 1 with stock 0 reads 已领取; receive 0 with stock 0 reads
        // 已领完 with the button off; receive 0 with stock 3 reads 领取.
        holder.btnReceive.setText(taken ? "已领取" : (bean.getStock() > 0 ? "领取" : "已领完"));
        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SQLiteDbHelper.getUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                    return;
                }
                OkGo.<McResponse<Object>>post(HttpCom.receive_daijinquan)
                        .tag(activity)
                        .params("coupon_id", bean.getId())
                        .execute(new JsonCallback<McResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<McResponse<Object>> response) {
                                MCUtils.TS("领取成功");
                                // Updating the bean keeps the taken state across rebinds; the
                                // stock change, for example from 3 to 2, is made locally and is
                                // not read from the reply.
                                bean.setReceive(1);
                                bean.setStock(bean.getStock() - 1);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Response<McResponse<Object>> response) {
                                // On failure the bean is untouched, so the button stays enabled
                                // for another try.
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the five views once per inflated row, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMoney;
        final TextView tvName;
        final TextView tvLimit;
        final TextView tvTime;
        final TextView btnReceive;

        ViewHolder(View view) {
            super(view);
            tvMoney = view.findViewById(R.id.tv_money);
            tvName = view.findViewById(R.id.tv_name);
            tvLimit = view.findViewById(R.id.tv_limit);
            tvTime = view.findViewById(R.id.tv_time);
            btnReceive = view.findViewById(R.id.btn_receive);
        }
    }
}

/*
 * Lists a game's opening servers, each with its name and start time and a button whose state comes
 * from two bean fields. Status 1 means the server has opened and the button is disabled; otherwise
 * notice 1 means a reminder is booked. A tap from a signed-in user posts the server id to
 * HttpCom.SERVER_NOTICE. The reply's data becomes the bean's new notice value, a toast confirms
 * the booking or the cancelling, and the whole list is redrawn so the label follows. A guest is
 * sent to LoginAccountActivity instead and no request is made.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameDetServerBean;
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

/**
 * The opening servers of a game: name and time; a server still to open offers a reminder that
 * game/set_notice books or cancels.
 */
public class GameDetOpenRecyAdapter extends RecyclerView.Adapter<GameDetOpenRecyAdapter.ViewHolder> {
    private final Activity activity;
    private List<GameDetServerBean> list = new ArrayList<>();

    public GameDetOpenRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<GameDetServerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_det_open, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GameDetServerBean bean = list.get(position);
        holder.tvName.setText(bean.getServer_name());
        holder.tvTime.setText(bean.getStart_time());
        // Example: status 1 shows 已开服 and is disabled; status 0 with notice 1 shows 取消提醒, and with
        // notice 0 shows 提醒. Both branches set the enabled state because a reused holder may carry
        // another row's state.
        if (bean.getStatus() == 1) {
            holder.btnNotice.setText("已开服");
            holder.btnNotice.setEnabled(false);
        } else {
            holder.btnNotice.setEnabled(true);
            holder.btnNotice.setText(bean.getNotice() == 1 ? "取消提醒" : "提醒");
        }
        // The listener is attached in both cases; while the button is disabled it receives no
        // taps.
        holder.btnNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SQLiteDbHelper.getUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                    return;
                }
                // Only the server id is sent, not the wanted state, and the returned value is
                // taken as the new notice state.
                OkGo.<McResponse<Integer>>post(HttpCom.SERVER_NOTICE)
                        .tag(activity)
                        .params("server_id", bean.getId())
                        .execute(new JsonCallback<McResponse<Integer>>() {
                            @Override
                            public void onSuccess(Response<McResponse<Integer>> response) {
                                // Writing into the bean keeps the new state across rebinds, since
                                // onBindViewHolder reads notice from it.
                                bean.setNotice(response.body().data);
                                MCUtils.TS(bean.getNotice() == 1 ? "预约成功，开服时提醒您" : "已取消提醒");
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Response<McResponse<Integer>> response) {
                                // On failure the bean is left unchanged, so the button keeps its
                                // old label.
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTime;
        final TextView btnNotice;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            btnNotice = view.findViewById(R.id.btn_notice);
        }
    }
}

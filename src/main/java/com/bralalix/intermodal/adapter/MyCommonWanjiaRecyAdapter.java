/*
 * Drives the my tab's entry grid from a list of MyGridBean, each with an icon and a name, plus one
 * optional unread dot. Taps are dispatched by adapter position, not by bean: positions 0 to 7 map
 * to fixed actions, so listData must be in that order, and a position past 7 does nothing. Web
 * entries go through MCUtils.getAuthCode with an HttpCom URL, rebates and messages start
 * activities, and service opens a QQ chat with Constant.serverQQ. A guest is sent to
 * LoginAccountActivity before any action runs.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.MyGridBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.CashBackActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.MyMsgActivity;

import java.util.ArrayList;

/**
 * The my tab's first grid, in HomeMyFragment's order: coupons, invitations, sub-accounts,
 * rebates, messages, service, mall and, when trading is on, account trading. A guest is sent to
 * sign in.
 */
public class MyCommonWanjiaRecyAdapter extends RecyclerView.Adapter<MyCommonWanjiaRecyAdapter.ViewHolder> {
    /**
     * Held by reference; the adapter never adds or removes entries.
     */
    private final ArrayList<MyGridBean> listData;
    private final Activity activity;
    /**
     * -1 matches no row, because position + 1 is at least 1.
     */
    private int showPoint = -1;

    public MyCommonWanjiaRecyAdapter(ArrayList<MyGridBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    /** Marks the entry with this number, counted from 1 (5 is 消息中心), with the unread dot; -1 marks none. */
    public void setShowPoint(int number) {
        showPoint = number;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyGridBean bean = listData.get(position);
        holder.imgIcon.setImageDrawable(bean.img);
        holder.tvName.setText(bean.name);
        // showPoint counts from 1 while position counts from 0, so position 4 shows the dot when
        // showPoint is 5.
        holder.imgPoint.setVisibility(position + 1 == showPoint ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound.
                onItemClick(position);
            }
        });
    }

    private void onItemClick(int position) {
        // The sign-in check comes first, so no entry, not even service, runs for a guest.
        if (SQLiteDbHelper.getUser() == null) {
            activity.startActivity(new Intent(activity, LoginAccountActivity.class));
            return;
        }
        // Case 7 can only be reached when the list has an eighth entry.
        switch (position) {
            case 0:
                MCUtils.getAuthCode(activity, HttpCom.COUPON_URL);
                break;
            case 1:
                MCUtils.getAuthCode(activity, HttpCom.INVITE_URL);
                break;
            case 2:
                MCUtils.getAuthCode(activity, HttpCom.TRUMPET_URL);
                break;
            case 3:
                activity.startActivity(new Intent(activity, CashBackActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, MyMsgActivity.class));
                break;
            case 5:
                MCUtils.toQQChat(activity, Constant.serverQQ);
                break;
            case 6:
                MCUtils.getAuthCode(activity, HttpCom.MALL_TASK_URL);
                break;
            case 7:
                MCUtils.getAuthCode(activity, HttpCom.TRADE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView tvName;
        final ImageView imgPoint;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
            imgPoint = view.findViewById(R.id.img_point);
        }
    }
}

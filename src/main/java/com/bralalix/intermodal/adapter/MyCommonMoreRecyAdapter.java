/*
 * Shows a grid of shortcut entries, each with an icon and a name, and routes taps to other
 * screens. Binding sets the icon and name from the list, hides the dot and attaches a listener
 * that passes the row's position to onItemClick. onItemClick first sends a user with no stored
 * login to LoginAccountActivity. It then maps the position to a screen, and
 * Constant.DOWN_BTN_STATUS decides which mapping applies.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.MyGridBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.ui.activity.GameBillActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.MyGameActivity;
import com.bralalix.intermodal.ui.activity.MyGiftActivity;

import java.util.ArrayList;

/**
 * 我的常用功能 更多
 */
public class MyCommonMoreRecyAdapter extends RecyclerView.Adapter<MyCommonMoreRecyAdapter.ViewHolder> {
    /**
     * Given once in the constructor and held by reference; no method here replaces it, so it must
     * be non-null for getItemCount.
     */
    private ArrayList<MyGridBean> listData;
    private String TAG = "MyCommonMoreRecyAdapter";

    private Activity activity;

    public MyCommonMoreRecyAdapter(ArrayList<MyGridBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyCommonMoreRecyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my, viewGroup, false);
        return new MyCommonMoreRecyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCommonMoreRecyAdapter.ViewHolder holder, int i) {
        final int position = i;
        MyGridBean bean = listData.get(position);
        holder.imgIcon.setImageDrawable(bean.img);
        holder.tvName.setText(bean.name);
        // The listener captures the position from this bind; it is set again on every bind, so a
        // recycled holder uses its new position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);

            }
        });
        // The dot is hidden on every row.
        holder.imgPoint.setVisibility(View.GONE);

    }

    private void onItemClick(int position) {
        // With no logged-in user, open the login screen and go no further, whatever item was
        // tapped.
        if (SQLiteDbHelper.getUser() == null) {
            activity.startActivity(new Intent(activity, LoginAccountActivity.class));
            return;
        }
        // With the flag at 1, positions 0, 1 and 2 open MyGameActivity, MyGiftActivity and
        // GameBillActivity. Otherwise positions 0 and 1 open MyGiftActivity and GameBillActivity.
        // Any other position opens nothing.
        if (Constant.DOWN_BTN_STATUS == 1) {
            switch (position) {
                case 0:
                    activity.startActivity(new Intent(activity, MyGameActivity.class));
                    break;
                case 1:
                    activity.startActivity(new Intent(activity, MyGiftActivity.class));
                    break;
                case 2:
                    activity.startActivity(new Intent(activity, GameBillActivity.class));
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    activity.startActivity(new Intent(activity, MyGiftActivity.class));
                    break;
                case 1:
                    activity.startActivity(new Intent(activity, GameBillActivity.class));
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.img_point)
        ImageView imgPoint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }


}

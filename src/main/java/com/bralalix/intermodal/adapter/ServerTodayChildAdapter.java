/*
 * Shows one date's game servers as cards with an icon, game name, game type and server name, and
 * opens the game detail screen when a card is tapped. The constructor keeps the caller's list by
 * reference rather than copying it. The caller can therefore change that list and call
 * notifyDataSetChanged; ServerTodayGroupAdapter does this with a list owned by each of its rows.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.ServerTodayBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ServerTodayChildAdapter extends RecyclerView.Adapter<ServerTodayChildAdapter.ViewHolder> {
    private String TAG = "ServerTodayChildAdapter";
    private Activity activity;
    /**
     * The empty initial list is always replaced by the constructor argument, so item count follows
     * whatever list the caller passed.
     */
    private List<ServerTodayBean.ListBean> listData = new ArrayList<>();

    public ServerTodayChildAdapter(Activity activity, List<ServerTodayBean.ListBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_today_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so the click listener below can capture it; the listener is set again
        // on every bind, so a recycled holder always opens the game it currently shows.
        final ServerTodayBean.ListBean bean = listData.get(position);
        holder.tvGameName.setText(bean.getGame_name());
        holder.tvGameType.setText(bean.getGame_type_name());
        holder.tvServerName.setText(bean.getServer_name());
        // Glide is started with MCUtils.con instead of the activity, and uses the shared request
        // options from GlideUtils.
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgGameIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The id is sent as a String extra by joining it to an empty string, so an id of
                // 42 arrives as "42".
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_game_icon)
        NiceImageView imgGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_type)
        TextView tvGameType;
        @BindView(R.id.tv_server_name)
        TextView tvServerName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The corner radius does not depend on the item, so it is set once when the holder is
            // created, not on each bind.
            imgGameIcon.setCornerRadius(9);
        }
    }
}

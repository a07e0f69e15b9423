/*
 * Binds home page recommendation lists, each RecommendBean giving an icon, a name and, when the
 * layout has a tv_msg view, its features text. The public constructor uses item_home_tui, while
 * HomeH5RecommendAdapter and HomeLatelyAdapter pass other layouts through the protected
 * constructor and reuse setData. Each tap opens GameDetActivity for that row's game id.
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
import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The home page's recommended games: icon and name; a tap opens the game. */
public class HomeTuiRecyAdapter extends RecyclerView.Adapter<HomeTuiRecyAdapter.ViewHolder> {
    protected final Activity activity;
    private final int layout;
    /**
     * Starts empty, so getItemCount returns 0 before the first setData.
     */
    private List<HomeDataBean.RecommendBean> list = new ArrayList<>();

    public HomeTuiRecyAdapter(Activity activity) {
        this(activity, R.layout.item_home_tui);
    }

    /**
     * The layout must provide img_icon and tv_name; tv_msg may be left out.
     */
    protected HomeTuiRecyAdapter(Activity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void setData(List<HomeDataBean.RecommendBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeDataBean.RecommendBean bean = list.get(position);
        holder.tvName.setText(bean.getGame_name());
        // tvMsg is null for layouts without tv_msg, and then the features are not shown.
        if (holder.tvMsg != null) {
            holder.tvMsg.setText(bean.getFeatures());
        }
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The game id is sent as a string under "game_id".
                intent.putExtra("game_id", bean.getGame_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three views when the row is created; tvMsg stays null when the layout lacks it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView tvName;
        final TextView tvMsg;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvMsg = view.findViewById(R.id.tv_msg);
        }
    }
}

/*
 * Shows a ranking list in a RecyclerView, starting from the fourth entry. setListData swaps in the
 * whole list and redraws. getItemCount and onBindViewHolder apply the same offset of three, so
 * adapter position p shows list entry p+3 with rank p+4. Each bound row fills icon, name, type,
 * features, download count and size, and a tap opens GameDetActivity for that entry's related game
 * id. Constant.CHANGE_GAME_TYPE chooses the hint text shown beside the count.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.RankingBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 排行
 */

public class HomeRankingRecyAdapter extends RecyclerView.Adapter<HomeRankingRecyAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter reports zero rows before any data arrives.
     */
    private List<RankingBean> listData = new ArrayList<>();
    private Activity activity;

    public HomeRankingRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list by reference rather than copying it; it must not be null, since
     * getItemCount calls size on it.
     */
    public void setListData(List<RankingBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeRankingRecyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_ranking, viewGroup, false);
        return new HomeRankingRecyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRankingRecyAdapter.ViewHolder holder, int i) {
        final int position = i;
        // 前三名不在此列表中显示，从第四名开始
        final RankingBean bean = listData.get(position + 3);
        // The rank label is one more than the list index: position 0 reads list index 3 and shows
        // "NO.4".
        holder.tvRacking.setText("NO." + (position + 4));
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);
        holder.tvName.setText(bean.getGame_name());
        holder.tvType.setText(bean.getGame_type_name());
        holder.tvMsg.setText(bean.getFeatures());
        holder.tvPlayNum.setText(bean.getDow_num());
        holder.tvSize.setText(bean.getGame_size());

        // The listener is set on every bind, so a recycled holder opens the game of the entry it
        // now shows, not the one it showed before.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", bean.getRelation_game_id());
                activity.startActivity(intent);
            }
        });
        //没有游戏类型时隐藏分隔线
        if (TextUtils.isEmpty(bean.getGame_type_name())) {
            holder.shu1.setVisibility(View.GONE);
        } else {
            holder.shu1.setVisibility(View.VISIBLE);
        }
        // When the flag is 1 the hint reads as a favourites count; otherwise it reads as a player
        // count, and the second divider and the size are hidden.
        if (Constant.CHANGE_GAME_TYPE == 1) {
            holder.tvDownHint.setText("人收藏");
        } else {
            holder.tvDownHint.setText("人在玩");
            holder.shu2.setVisibility(View.GONE);
            holder.tvSize.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Drops the three top entries from the count, clamped at zero: a list of 10 gives 7 rows,
        // and a list of 2 gives 0 rather than -1.
        return Math.max(0, listData.size() - 3);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.tv_racking)
        TextView tvRacking;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_down_hint)
        TextView tvDownHint;
        @BindView(R.id.view_shu_1)
        View shu1;
        @BindView(R.id.view_shu_2)
        View shu2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // Rounds the icon corners once per holder, because holders are reused across binds.
            imgIcon.setCornerRadius(9);
        }
    }
}

/*
 * Shows one row per game with its gift packs: the icon, the name, the pack count and a nested list
 * of packs that a GiftChildAdapter builds. The list passed to the constructor is used as the data
 * as it is, and getItemCount reads its size. Each bind resets the game's expand flag. The
 * show-more button then flips that flag on both the game bean and the row's child adapter. Tapping
 * the game header opens GameDetActivity with the game id as a string extra.
 */
package com.bralalix.intermodal.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeGiftBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GiftGroupAdapter extends RecyclerView.Adapter<GiftGroupAdapter.ViewHolder> {

    private String TAG = "GiftGroupAdapter";

    private FragmentActivity activity;
    private List<HomeGiftBean> listData = new ArrayList<>();
    /**
     * VIP level given to each GiftChildAdapter when its row is bound; changing it later has no
     * effect on rows that are already bound.
     */
    private int userVIP;

    /**
     * Keeps a reference to the caller's list, replacing the empty list from the field initializer.
     */
    public GiftGroupAdapter(FragmentActivity activity, List<HomeGiftBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    public void setUserVIP(int VIP) {
        userVIP = VIP;
    }

    @Override
    public GiftGroupAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //实例化展示的view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_act_gift_group, viewGroup, false);
        //实例化viewholder
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        HomeGiftBean bean = listData.get(position);
        // Every bind starts collapsed, so a recycled or rebound row never carries over an expanded
        // state.
        bean.setShowAll(false);
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(viewHolder.imgGift);
        viewHolder.tvGameName.setText(bean.getGame_name());
        // Joining the count with "" turns it into text, because passing the int alone to setText
        // would be read as a string resource id.
        viewHolder.tvNum.setText(bean.getGblist().size() + "");
        viewHolder.layoutGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });
        // With no packs, the nested list and the button are hidden. Otherwise a new child adapter
        // is built on every bind and replaces the one left over from the row's previous use.
        if (bean.getGblist().size() > 0) {
            viewHolder.childAdapter = new GiftChildAdapter(activity, bean.getGblist());
            viewHolder.childAdapter.setUserVIP(userVIP);
            viewHolder.recyclerView.setAdapter(viewHolder.childAdapter);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            // A single pack needs no expand control, so the button shows only when there are two
            // or more packs.
            if (bean.getGblist().size() == 1) {
                viewHolder.btnShowMore.setVisibility(View.GONE);
            } else {
                viewHolder.btnShowMore.setVisibility(View.VISIBLE);
            }
            if (!bean.isShowAll()) {
                viewHolder.btnShowMore.setText("展开更多" + "↓");
            } else {
                viewHolder.btnShowMore.setText("点击收起" + "↑");
            }
            viewHolder.btnShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean and the child adapter are toggled together so their flags stay in
                    // step; the button text is changed here directly instead of through a rebind.
                    if (bean.isShowAll()) {
                        //已经展开的
                        bean.setShowAll(false);
                        viewHolder.childAdapter.setShowAll(false);
                        viewHolder.btnShowMore.setText("点击展开↓");
                    } else {
                        //未展开的
                        bean.setShowAll(true);
                        viewHolder.childAdapter.setShowAll(true);
                        viewHolder.btnShowMore.setText("点击收起↑");
                    }
                }
            });
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.btnShowMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_gift)
        NiceImageView imgGift;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.layout_game)
        RelativeLayout layoutGame;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.btn_show_more)
        TextView btnShowMore;

        private GiftChildAdapter childAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once when the holder is created, because the same views are reused across binds.
            imgGift.setCornerRadius(9);
        }
    }
}

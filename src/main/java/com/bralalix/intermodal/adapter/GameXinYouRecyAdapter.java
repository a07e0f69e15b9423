/*
 * Feeds a RecyclerView with new-game rows and, when a banner with non-empty image data is set, one
 * banner row. The banner sits at position 1, or at 0 when the game list is empty. getItemCount and
 * getItemViewType test the same banner condition, and onBindViewHolder compares getItemCount with
 * the list size to shift list indexes past the banner slot. Game rows open GameDetActivity with
 * the game id; the banner opens WebViewActivity or GameDetActivity depending on its type.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.WebViewActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

//游戏模块 新游戏 适配器
public class GameXinYouRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Starts empty so the count is zero before setData; setData swaps in the caller's list
     * reference.
     */
    private List<HomeDataBean.NewBeanX> objects = new ArrayList<>();
    /**
     * The banner counts as present only when it is non-null and getData() is non-empty, the test
     * repeated in getItemCount and getItemViewType.
     */
    private HomeDataBean.AdvBean.NewBean hotBean;

    public GameXinYouRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a game row; any other type, which getItemViewType only ever returns as 2, gets
        // the banner layout.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi, parent, false);
            return new SYViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_banner, parent, false);
            return new SYViewHolder2(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            final SYViewHolder itemHolder = (SYViewHolder) holder;
            final HomeDataBean.NewBeanX newBean;
            // With a banner, the count is objects.size()+1 and position 1 is the banner, so later
            // game rows shift back by one. Example: 3 games plus a banner give 4 rows. Position 0
            // reads objects[0], 1 is the banner, and 2 and 3 read objects[1] and objects[2].
            // Without a banner the counts match and positions map directly.
            if (position != 0 && getItemCount() != objects.size()) {
                newBean = objects.get(position - 1);
            } else {
                newBean = objects.get(position);
            }
            Glide.with(MCUtils.con).load(newBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(itemHolder.imgIcon);
            if (Constant.DOWN_BTN_STATUS == 1) {
                itemHolder.btnDown.setVisibility(View.VISIBLE);
            } else {
                itemHolder.btnDown.setVisibility(View.GONE);
            }
            // When CHANGE_GAME_TYPE is 1, the style follows each game's getDown_status(): 1 gets
            // btn_down_lan_bg with #2089FE, and any other value gets btn_down_hui_bg with #d6d6d6.
            // Otherwise every row gets the same fixed text and the lan style.
            if (Constant.CHANGE_GAME_TYPE == 1) {
                itemHolder.btnDown.setText("下载");
                if (newBean.getDown_status() == 1) {
                    itemHolder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                    itemHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
                } else {
                    itemHolder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                    itemHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
                }
            } else {
                itemHolder.btnDown.setText("去玩");
                itemHolder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                itemHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            }
            itemHolder.tvName.setText(newBean.getGame_name());
            // An empty or null server name hides the server text, the time and the divider
            // together.
            if (TextUtils.isEmpty(newBean.getServer_name())) {
                itemHolder.tvServer.setVisibility(View.GONE);
                itemHolder.tvTime.setVisibility(View.GONE);
                itemHolder.viewLine.setVisibility(View.GONE);
            } else {
                itemHolder.tvTime.setVisibility(View.VISIBLE);
                itemHolder.viewLine.setVisibility(View.VISIBLE);
                itemHolder.tvServer.setVisibility(View.VISIBLE);
                // The name is shortened only when a time is also shown. A name over 8 characters
                // keeps its first 8 plus "...", so a 10-character name loses its last 2. With no
                // time, the full name is shown and the time is hidden.
                if (!TextUtils.isEmpty(newBean.getServer_time())) {
                    if (newBean.getServer_name().length() > 8) {
                        itemHolder.tvServer.setText(newBean.getServer_name().substring(0, 8) + "...");
                    } else {
                        itemHolder.tvServer.setText(newBean.getServer_name());
                    }
                    itemHolder.tvTime.setVisibility(View.VISIBLE);
                    itemHolder.tvTime.setText(newBean.getServer_time());
                } else {
                    itemHolder.tvServer.setText(newBean.getServer_name());
                    itemHolder.tvTime.setVisibility(View.GONE);
                }
            }
            itemHolder.tvType1.setText(newBean.getGame_type_name());
            // Holders are recycled, so every label is hidden first; otherwise a game with fewer
            // tags would keep labels from the game bound before it.
            itemHolder.tvType2.setVisibility(View.GONE);
            itemHolder.lable1.setVisibility(View.GONE);
            itemHolder.lable2.setVisibility(View.GONE);
            itemHolder.lable3.setVisibility(View.GONE);
            if (newBean.getTag_name().size() > 0) {
                // Only indexes 0 to 2 have a view; tags at index 3 or later fall through the
                // switch and are not shown.
                for (int i = 0; i < newBean.getTag_name().size(); i++) {
                    String lableTxt = newBean.getTag_name().get(i);
                    switch (i) {
                        case 0:
                            itemHolder.lable1.setVisibility(View.VISIBLE);
                            itemHolder.lable1.setText(lableTxt);
                            break;
                        case 1:
                            itemHolder.lable2.setVisibility(View.VISIBLE);
                            itemHolder.lable2.setText(lableTxt);
                            break;
                        case 2:
                            itemHolder.lable3.setVisibility(View.VISIBLE);
                            itemHolder.lable3.setText(lableTxt);
                            break;
                    }
                }
            }
            // The listener is replaced on each bind so it captures this position's game, not the
            // game from the holder's earlier use.
            itemHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", newBean.getGame_id() + "");
                    activity.startActivity(intent);
                }
            });
        } else {
            final SYViewHolder2 itemHolder = (SYViewHolder2) holder;
            Glide.with(MCUtils.con).load(hotBean.getData()).apply(GlideUtils.getInstance().getApply()).into(itemHolder.imgBanner);
            itemHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 opens the URL with the banner title and does nothing when the URL is
                    // empty; any other type opens the detail screen with the game id as a string.
                    if (hotBean.getType() == 0) {
                        if (!TextUtils.isEmpty(hotBean.getUrl())) {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", hotBean.getUrl());
                            intent.putExtra("title", hotBean.getTitle());
                            activity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(activity, GameDetActivity.class);
                        intent.putExtra("game_id", hotBean.getGame_id() + "");
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (hotBean != null && !TextUtils.isEmpty(hotBean.getData())) {
            return objects.size() + 1;
        }
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The second check covers an empty game list. Example: a banner with 0 games gives a count
        // of 1, and position 0 returns type 2.
        if (position == 1 && hotBean != null && !TextUtils.isEmpty(hotBean.getData())) {
            return 2;
        } else {
            if (objects.size() == 0 && hotBean != null && !TextUtils.isEmpty(hotBean.getData())) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * Also picks up a banner set earlier, since the full refresh rebinds every row.
     */
    public void setData(List<HomeDataBean.NewBeanX> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here, so the banner appears only after the next notify, such as a
     * following setData call.
     */
    public void setBanner(HomeDataBean.AdvBean.NewBean bean) {
        this.hotBean = bean;
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.btn_down)
        TextView btnDown;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;
        @BindView(R.id.view_line)
        View viewLine;

        public SYViewHolder(View view) {
            super(view);
            // bind fills the @BindView fields, so setCornerRadius must come after it or imgIcon
            // would still be null.
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }

    public class SYViewHolder2 extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.img_banner)
        NiceImageView imgBanner;

        public SYViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // imgBanner is assigned only by the bind call above, so this must follow it.
            imgBanner.setCornerRadius(9);
        }
    }
}

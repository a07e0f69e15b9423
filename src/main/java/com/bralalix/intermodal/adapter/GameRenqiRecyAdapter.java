/*
 * Lists hot games and can insert one advert banner among them, so after the banner, adapter
 * positions and list indexes differ by one. View type 2 is the banner row, inflated from
 * item_game_banner; type 1 is a game row from item_game_renqi. hasBanner, bannerRow, getItemCount
 * and getItemViewType together fix where the banner goes, and onBindViewHolder applies the same
 * rule in reverse to find a game's index. Game rows, their download button and banners of any type
 * other than 0 open GameDetActivity through openGame; a type 0 banner opens its URL in
 * WebViewActivity.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.bralalix.intermodal.ui.activity.WebViewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot games: icon, name, type, size and up to three tags, with the hot advert as the second
 * row (as GameXinYouRecyAdapter does for the new games).
 */
public class GameRenqiRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private List<HomeDataBean.HotBean> list = new ArrayList<>();
    /**
     * Null until setBanner is called; a banner whose image data is empty counts as absent.
     */
    private HomeDataBean.AdvBean.HotBean banner;

    public GameRenqiRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<HomeDataBean.HotBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so a banner set after the list is drawn appears only at the next setData or
     * notify call.
     */
    public void setBanner(HomeDataBean.AdvBean.HotBean banner) {
        this.banner = banner;
    }

    private boolean hasBanner() {
        return banner != null && !TextUtils.isEmpty(banner.getData());
    }

    /** The banner sits at row 1, or alone at row 0 when there are no games. */
    private int bannerRow() {
        return list.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with three games and a banner: there are four rows, position 1 is type 2, and
        // positions 0, 2 and 3 are type 1.
        return hasBanner() && position == bannerRow() ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return list.size() + (hasBanner() ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 2 ? R.layout.item_game_banner : R.layout.item_game_renqi, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made; views are
        // looked up at each bind instead of being cached.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == 2) {
            Glide.with(MCUtils.con).load(banner.getData()).apply(GlideUtils.getInstance().getApply())
                    .into((ImageView) view.findViewById(R.id.img_banner));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A type 0 banner with an empty URL does nothing when tapped.
                    if (banner.getType() == 0) {
                        if (!TextUtils.isEmpty(banner.getUrl())) {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", banner.getUrl());
                            intent.putExtra("title", banner.getTitle());
                            activity.startActivity(intent);
                        }
                    } else {
                        openGame(banner.getGame_id());
                    }
                }
            });
            return;
        }
        // Positions past the banner shift back by one: with the banner at row 1, position 2 maps
        // to game 1 and position 3 to game 2. Without a banner, the position is the index.
        final HomeDataBean.HotBean bean = list.get(hasBanner() && position > bannerRow() ? position - 1 : position);
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply())
                .into((ImageView) view.findViewById(R.id.img_icon));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGame_name());
        ((TextView) view.findViewById(R.id.tv_type1)).setText(bean.getGame_type_name());
        ((TextView) view.findViewById(R.id.tv_type2)).setText(bean.getGame_size());
        int[] labels = {R.id.lable_1, R.id.lable_2, R.id.lable_3};
        for (int i = 0; i < labels.length; i++) {
            TextView label = view.findViewById(labels[i]);
            // A label is shown only when a tag exists for it; a null tag list, or one with fewer
            // than three tags, hides the rest. Hidden labels are cleared so a reused row keeps no
            // old text, and tags past the third are not shown.
            boolean shown = bean.getTag_name() != null && i < bean.getTag_name().size();
            label.setVisibility(shown ? View.VISIBLE : View.GONE);
            label.setText(shown ? bean.getTag_name().get(i) : "");
        }
        // These three views of the shared row layout are hidden in this list.
        view.findViewById(R.id.tv_server).setVisibility(View.GONE);
        view.findViewById(R.id.tv_time).setVisibility(View.GONE);
        view.findViewById(R.id.view_line).setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGame(bean.getGame_id());
            }
        });
        view.findViewById(R.id.btn_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGame(bean.getGame_id());
            }
        });
    }

    private void openGame(int gameId) {
        Intent intent = new Intent(activity, GameDetActivity.class);
        // The game id is sent as a string extra under "game_id".
        intent.putExtra("game_id", gameId + "");
        activity.startActivity(intent);
    }
}

/*
 * Lists square posts in a RecyclerView, one row per entry of the list given to setListData. Each
 * bind fills the poster's avatar, account, time, game name, text and comment count. It then uses
 * the entry's type to pick what the media area shows: a picture, a video screenshot with the video
 * layout visible, or nothing for text-only posts. A tap on the row opens SquareDetailActivity with
 * the post id under the key "id".
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeSquareBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.SquareDetailActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 广场
 */

public class HomeSqureRecyAdapter extends RecyclerView.Adapter<HomeSqureRecyAdapter.ViewHolder> {
    /**
     * Empty until setListData is called, so no rows are shown or bound before data arrives.
     */
    private List<HomeSquareBean> listData = new ArrayList<>();
    private Activity activity;

    public HomeSqureRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes the caller's list by reference and redraws every row; passing null would make
     * getItemCount fail.
     */
    public void setListData(List<HomeSquareBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_square, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final int position = i;
        final HomeSquareBean bean = listData.get(position);
        holder.tvGameName.setText(bean.getGame_name());
        Glide.with(MCUtils.con)
                .load(bean.getU_head_img())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgHeadIcon);
        holder.tvNickName.setText(bean.getUser_account());
        holder.tvTime.setText(bean.getCreate_time());
        holder.tvGameName.setText(bean.getGame_name());
        holder.tvMsg.setText(bean.getContent());
        holder.tvPlNum.setText(bean.getC_comment_num());

        // Each of the three known types sets both the picture and the video layout because holders
        // are reused; a row that last showed a text post would otherwise keep its media hidden.
        switch (bean.getType()) {
            case 0://图片
                holder.imgPicture.setVisibility(View.VISIBLE);
                holder.layoutVideo.setVisibility(View.GONE);
                // Only the first picture is shown, so a type 0 post must carry at least one entry
                // in pic1 or get(0) fails.
                Glide.with(MCUtils.con)
                        .load(bean.getPic1().get(0))
                        .apply(GlideUtils.getInstance().getApply())
                        .into(holder.imgPicture);
                break;
            case 1://视频
                // The screenshot goes into the same picture view, and layoutVideo is also shown to
                // mark the row as video.
                holder.imgPicture.setVisibility(View.VISIBLE);
                holder.layoutVideo.setVisibility(View.VISIBLE);
                Glide.with(MCUtils.con)
                        .load(bean.getVideo_screenshot())
                        .apply(GlideUtils.getInstance().getApply())
                        .into(holder.imgPicture);
                break;
            case 2://纯文字
                holder.layoutVideo.setVisibility(View.GONE);
                holder.imgPicture.setVisibility(View.GONE);
                break;
            // Any other type value leaves both media views as the previous bind left them.
            default:
                break;
        }

        // Set on each bind so the listener captures the bean this holder now shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SquareDetailActivity.class);
                intent.putExtra("id", bean.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.img_head_icon)
        NiceImageView imgHeadIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.img_picture)
        ImageView imgPicture;
        @BindView(R.id.img_pl)
        ImageView imgPl;
        @BindView(R.id.tv_pl_num)
        TextView tvPlNum;
        @BindView(R.id.layout_video)
        RelativeLayout layoutVideo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // Rounds the avatar corners with a radius of 100, set once per holder since holders
            // are reused.
            imgHeadIcon.setCornerRadius(100);
        }
    }
}

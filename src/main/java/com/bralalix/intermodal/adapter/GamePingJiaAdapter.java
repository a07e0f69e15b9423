/*
 * Shows a game's reviews in a RecyclerView. Each row gets the reviewer's account name, comment,
 * time and avatar, plus a five-star rating. setListData swaps in the caller's list and redraws.
 * onBindViewHolder fills the text and image, then setPingjiaStar turns the integer star score into
 * full and empty star drawables across the five star views. The activity passed to the constructor
 * supplies the resources for those drawables.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameDetPingjiaBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GamePingJiaAdapter extends RecyclerView.Adapter<GamePingJiaAdapter.ViewHolder> {

    private String TAG = "GamePingJiaAdapter";
    /**
     * Starts empty so no rows show before setListData is called.
     */
    private List<GameDetPingjiaBean> listData = new ArrayList<>();
    /**
     * Needed both for the drawable lookups in setPingjiaStar and, through its resources, for every
     * star image on every bind.
     */
    private Activity activity;

    public GamePingJiaAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list object rather than a copy and redraws every row; a null list would
     * make getItemCount throw.
     */
    public void setListData(List<GameDetPingjiaBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_pingjia,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GameDetPingjiaBean bean = listData.get(position);

        holder.tvNickName.setText(bean.getUser_account());
        holder.tvCommentMsg.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreate_time());

        // The avatar is loaded with the shared GlideUtils options into a view that the holder
        // gives a corner radius of 100.
        Glide.with(MCUtils.con)
                .load(bean.getHead_img())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);

        // The stars are set on every bind because holders are recycled; setPingjiaStar explains
        // what happens to scores outside 1 to 5.
        setPingjiaStar(holder, bean.getStar());
    }

    //根据评分设置星级显示
    private void setPingjiaStar(ViewHolder holder, int star) {
        // For a score n from 1 to 5, the first n stars get the full drawable and the rest get the
        // empty one; for example, 3 fills stars 1 to 3 and empties stars 4 and 5. Any other score,
        // such as 0 or 6, matches no case, so the five views keep whatever drawables they already
        // had, which on a recycled holder are the stars of the review it showed before.
        switch (star) {
            case 1:
                // Each drawable is fetched from the activity's resources on every call, so this
                // depends on the activity given to the constructor.
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 2:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 3:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 4:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            // A score of 5 is the only case in which every star is full.
            case 5:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * Holds the nine views bound by id for one review row; unlike the other holders here, it keeps
     * no separate reference to itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_comment_msg)
        TextView tvCommentMsg;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_img_xing_1)
        ImageView btnImgStar1;
        @BindView(R.id.btn_img_xing_2)
        ImageView btnImgStar2;
        @BindView(R.id.btn_img_xing_3)
        ImageView btnImgStar3;
        @BindView(R.id.btn_img_xing_4)
        ImageView btnImgStar4;
        @BindView(R.id.btn_img_xing_5)
        ImageView btnImgStar5;

        /**
         * Binding must come before the radius call, because imgIcon is null until ButterKnife.bind
         * fills it; the radius of 100 is applied once per holder and kept when the holder is
         * reused.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgIcon.setCornerRadius(100);
        }
    }
}

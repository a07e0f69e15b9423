/*
 * Lists discovered games as rows with icon, name, type, size, a count and up to three tag labels.
 * setList replaces the data and redraws all rows. onBindViewHolder fills a recycled holder from
 * the entry at its position. A game-type flag in Constant is read on every bind; it picks the
 * count caption and decides whether the size and its divider are shown. Tapping a row opens the
 * game detail screen with that game's id, launched from the activity given at construction.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.FindMoreItemBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */
public class FindRecyAdapter extends RecyclerView.Adapter<FindRecyAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Empty until setList is called; it is held by reference and never copied.
     */
    private List<FindMoreItemBean> list = new ArrayList<>();

    public FindRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * list must not be null, since getItemCount calls size on it. notifyDataSetChanged rebinds
     * every visible row.
     */
    public void setList(List<FindMoreItemBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_class,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FindMoreItemBean bean = list.get(position);

        // Loads the icon asynchronously via Glide, using the context held in MCUtils.con and the
        // shared options from GlideUtils.
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(bean.getGame_name());
        holder.tvType.setText(bean.getGame_type_name());
        holder.tvSize.setText(bean.getGame_size());
        // The download count goes into tvPlayNum; its caption is set on tvDownHint further down.
        holder.tvPlayNum.setText(bean.getDow_num());

        // Labels are reset before filling because holders are reused. Otherwise a game with fewer
        // tags would show labels from an earlier row.
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);

        // Tag index k fills label k+1 for k from 0 to 2, and tags past the third are ignored. For
        // example, five tags fill all three labels with the first three. getTag_name must not
        // return null.
        if (bean.getTag_name().size()>0){
            for (int k=0;k<bean.getTag_name().size();k++){
                String s = bean.getTag_name().get(k);
                switch (k){
                    case 0:
                        holder.lable1.setVisibility(View.VISIBLE);
                        holder.lable1.setText(s);
                        break;
                    case 1:
                        holder.lable2.setVisibility(View.VISIBLE);
                        holder.lable2.setText(s);
                        break;
                    case 2:
                        holder.lable3.setVisibility(View.VISIBLE);
                        holder.lable3.setText(s);
                        break;
                }
            }
        }


        // The flag is read at bind time, so a change affects only rows bound afterwards unless the
        // data is notified again. When it equals 1, the size and its second divider are shown with
        // one caption. Any other value hides both and uses a different caption.
        if (Constant.CHANGE_GAME_TYPE==1){
            holder.tvDownHint.setText("人收藏");
            holder.viewShu2.setVisibility(View.VISIBLE);
            holder.tvSize.setVisibility(View.VISIBLE);
        }else {
            holder.tvDownHint.setText("人在玩");

            holder.viewShu2.setVisibility(View.GONE);
            holder.tvSize.setVisibility(View.GONE);
        }

        // The listener captures bean from this bind and is replaced at each bind, so a recycled
        // row opens the game it currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The id is passed as a String, built by concatenating it with an empty string.
                intent.putExtra("game_id",""+bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife fills the annotated fields in the constructor; view keeps the row root for the
     * click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private final View view;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.view_shu_1)
        View viewShu1;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.view_shu_2)
        View viewShu2;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;
        @BindView(R.id.tv_down_hint)
        TextView tvDownHint;
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.view = itemView;
            // The radius is the same for every row, so it is set once per holder rather than at
            // each bind.
            imgIcon.setCornerRadius(9);
        }
    }
}

/*
 * Shows a list of article summaries in a RecyclerView. setData swaps in the caller's list and
 * redraws. Each bound row shows the article's thumbnail, its creation time and a title shortened
 * to 26 characters, and tapping the row opens NewsDetailActivity with the article id.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.NewsDetailActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameNewsRecyAdapter extends RecyclerView.Adapter<GameNewsRecyAdapter.SYViewHolder> {

    /**
     * Starts empty so the list shows no rows before setData is called.
     */
    private List<HomeDataBean.ArticleBean> objects = new ArrayList<>();
    private Activity activity;

    public GameNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_news,
                parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        final HomeDataBean.ArticleBean articleBean = objects.get(position);

        // Uses the context in MCUtils.con and the shared GlideUtils options, the same as the other
        // adapters here.
        Glide.with(MCUtils.con)
                .load(articleBean.getThumbnail())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);

        holder.tvTime.setText(articleBean.getCreate_time());
        // A title longer than 26 characters keeps its first 26 and gains "..."; for example, a
        // 30-character title shows 26 characters and then the ellipsis, while a title of exactly
        // 26 is shown whole. A null title would throw at this check.
        if (articleBean.getPost_title().length()>26) {
            holder.tvTitle.setText(articleBean.getPost_title().substring(0, 26) + "...");
        } else {
            holder.tvTitle.setText(articleBean.getPost_title());
        }

        // The click listener is attached to the whole item and replaced on each bind, so a
        // recycled row opens the article it now shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", articleBean.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Keeps the given list object rather than a copy and redraws every row; a null list would make
     * getItemCount throw.
     */
    public void setData(List<HomeDataBean.ArticleBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same object as itemView, kept so that the click listener can be attached to it.
         */
        private final View view;

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // Set after binding, because imgIcon is null until ButterKnife.bind fills it.
            imgIcon.setCornerRadius(2);
        }
    }
}

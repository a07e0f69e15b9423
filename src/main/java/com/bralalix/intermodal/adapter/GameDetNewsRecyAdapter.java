/*
 * Shows a game's news items in a RecyclerView, each row bound from a GameDeiNewsBean to a title
 * and a creation-time text. The caller hands over the list through setData, which swaps the list
 * reference and redraws every row. A tap on a row starts NewsDetailActivity from the held
 * activity, passing the article id as the "article_id" extra.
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

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameDeiNewsBean;
import com.bralalix.intermodal.ui.activity.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/** The news of a game: title and date; a row opens the article. */
public class GameDetNewsRecyAdapter extends RecyclerView.Adapter<GameDetNewsRecyAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Starts empty, so getItemCount returns 0 before the first setData.
     */
    private List<GameDeiNewsBean> list = new ArrayList<>();

    public GameDetNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show only after
     * another notify.
     */
    public void setData(List<GameDeiNewsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_det_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GameDeiNewsBean bean = list.get(position);
        holder.tvTitle.setText(bean.getPost_title());
        holder.tvTime.setText(bean.getCreate_time());
        // The listener is set anew at each bind because holders are reused, and each closure
        // captures the bean of the row it was bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", bean.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks the two text views up once per inflated row, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}

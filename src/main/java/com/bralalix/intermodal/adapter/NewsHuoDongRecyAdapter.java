/*
 * Lists information articles in a RecyclerView. Each row shows a fixed prefix plus the create
 * time, the post title and a thumbnail loaded with Glide. One of three line views is chosen by the
 * row's position, and tapping a row opens NewsDetailActivity with the article id. `setListData`
 * keeps the caller's list and redraws every row.
 */
package com.bralalix.intermodal.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.InformationBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.NewsDetailActivity;
import com.bralalix.intermodal.ui.dialog.TipsDialog;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewsHuoDongRecyAdapter extends RecyclerView.Adapter<NewsHuoDongRecyAdapter.SYViewHolder> {
    /**
     * Starts empty so `getItemCount` returns 0 before data is set.
     */
    private List<InformationBean> listData = new ArrayList<>();
    private FragmentActivity activity;
    private TipsDialog giftDialog;
    public NewsHuoDongRecyAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_activitys, parent, false);
        return new SYViewHolder(v);
    }

    public void setListData(List<InformationBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final SYViewHolder holder, int position) {
        final InformationBean bean = listData.get(position);
        holder.tvTime.setText("发布时间："+bean.getCreate_time());
        holder.tvMsg.setText(bean.getPost_title());
        Glide.with(MCUtils.con).load(bean.getThumbnail()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        // The first row shows `Line1`, middle rows show `Line2`, and the last-row check runs
        // afterwards so `Line3` wins. Example: with 3 items, positions 0, 1 and 2 show `Line1`,
        // `Line2` and `Line3`. With 1 item, position 0 is both first and last and ends with only
        // `Line3` visible.
        if(position==0){
            holder.Line1.setVisibility(View.VISIBLE);
            holder.Line2.setVisibility(View.GONE);
            holder.Line3.setVisibility(View.GONE);
        }else{
            holder.Line1.setVisibility(View.GONE);
            holder.Line2.setVisibility(View.VISIBLE);
            holder.Line3.setVisibility(View.GONE);
        }
        if(position==listData.size()-1){
            holder.Line1.setVisibility(View.GONE);
            holder.Line2.setVisibility(View.GONE);
            holder.Line3.setVisibility(View.VISIBLE);
        }
        // The bean is captured as final per bind, so a recycled holder opens the article it
        // currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent msg = new Intent(activity, NewsDetailActivity.class);
                msg.putExtra("article_id", bean.getArticle_id());
                activity.startActivity(msg);
            }
        });
    }



    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indicator_icon)
        ImageView indicatorIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.line_1)
        View Line1;
        @BindView(R.id.line_2)
        View Line2;
        @BindView(R.id.line_3)
        View Line3;
        private final View view;
        /**
         * `imgIcon` is usable only after ButterKnife.bind, so the corner radius follows it. `view`
         * is read only later, in `onBindViewHolder`.
         */
        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }
}

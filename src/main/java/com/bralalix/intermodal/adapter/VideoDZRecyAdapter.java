/*
 * Shows VideoBean rows with a cover image, game name, game type name and a count label, and passes
 * taps to a VideoDZItemClickListener by adapter position. setData replaces the list and redraws
 * it, and setOnItemClickListener must be called before any row is tapped. The label wording
 * depends on the bean's sdk_version.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.VideoBean;
import com.bralalix.intermodal.interfaces.VideoDZItemClickListener;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoDZRecyAdapter extends RecyclerView.Adapter<VideoDZRecyAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself. It starts empty, so there are no rows before setData.
     */
    private List<VideoBean> beans = new ArrayList<>();
    private Activity activity;
    /**
     * Called on every row tap without a null check, so it must be set before the list can be
     * tapped.
     */
    private VideoDZItemClickListener clickListener;

    public VideoDZRecyAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    public void setData(List<VideoBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(VideoDZItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_dz, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VideoBean bean=beans.get(position);
        Glide.with(MCUtils.con).load(bean.getVideo_cover())
                .apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvTitle.setText(bean.getGame_name());
        holder.tvType.setText(bean.getGame_type_name());

        // sdk_version 1 gives "N人收藏" and any other value gives "N人在玩". For example, dow_num 12
        // with version 2 shows "12人在玩".
        if(bean.getSdk_version()==1){
            holder.tvDownNum.setText(bean.getDow_num()+"人收藏");
        }else{
            holder.tvDownNum.setText(bean.getDow_num()+"人在玩");
        }

        //添加点击事件
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, kept so the whole row can take the click.
         */
        private final View view;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_down_num)
        TextView tvDownNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view=view;
            // The small radius slightly rounds the cover corners and is set once per holder.
            imgIcon.setCornerRadius(2);

        }

    }
}

/*
 * Drives a banner carousel of slide beans. onCreateHolder builds a full-size NiceImageView per
 * page, and onBindView loads the slide's image and sets what a tap opens. Slides of type 0 open
 * the web view screen with their url and title. Every other type opens the game detail screen for
 * the slide's game id.
 */
package com.bralalix.intermodal.adapter.pager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.WebViewActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeDataBean.AdvBean.SlideBean, ImageAdapter.BannerViewHolder> {

    /**
     * Serves as the Context for both intents and starts them.
     */
    private final Activity activity;

    public ImageAdapter(List<HomeDataBean.AdvBean.SlideBean> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //修改创建的imageview
        NiceImageView imageView = new NiceImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the whole page and trims the overflow, so slides of any aspect ratio
        // cover the banner.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final HomeDataBean.AdvBean.SlideBean data, int position, int size) {
        // The image address comes from getData, not getUrl; getUrl is only the tap target for web
        // slides.
        Glide.with(MCUtils.con).load(data.getData()).apply(GlideUtils.getInstance().getApply()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 类型0打开网页，其余打开游戏详情
                if (data.getType() == 0) {
                    // A type 0 slide with an empty or null url does nothing on tap.
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        // String concatenation turns each value into text before it goes into the
                        // intent extras.
                        intent.putExtra("url", "" + data.getUrl());
                        intent.putExtra("title", "" + data.getTitle());
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", "" + data.getGame_id());
                    activity.startActivity(intent);
                }
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}

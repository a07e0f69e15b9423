/*
 * Shows a game's screenshots as fixed-size image tiles built in code rather than inflated from a
 * layout. Each tile is one ImageView of 330 by 580 screen points, with a 20-point gap on its
 * right, cropped to fill. onBindViewHolder either loads the screenshot URL through Glide with the
 * shared GlideUtils options or, for an item of type 1, sets the local error_img_bg drawable with
 * no network load.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameDetBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/** A game's screenshots in a row; the type 1 item stands in when there are none. */
public class GameDetPicRecyAdapter extends RecyclerView.Adapter<GameDetPicRecyAdapter.ViewHolder> {
    /**
     * Held by reference and never replaced, so each bind shows whatever this list holds at that
     * moment.
     */
    private final List<GameDetBean.ScreenshotBean> list;

    public GameDetPicRecyAdapter(List<GameDetBean.ScreenshotBean> list, Activity activity) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // pt2Px converts the design points to pixels for the current screen, so tiles keep the
        // same proportions across screens.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(330), AdaptScreenUtils.pt2Px(580));
        params.rightMargin = AdaptScreenUtils.pt2Px(20);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameDetBean.ScreenshotBean bean = list.get(position);
        if (bean.getType() == 1) {
            holder.image.setImageResource(R.drawable.error_img_bg);
        } else {
            Glide.with(MCUtils.con).load(bean.getUrl()).apply(GlideUtils.getInstance().getApply()).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}

/*
 * Lists the images of a square post detail, one ImageView row for each string in the list, each
 * loaded through Glide with the shared options from GlideUtils. setData swaps in a new list and
 * redraws every row. The adapter keeps no other state, so binding a row is only an image load.
 */
package com.bralalix.intermodal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 功   能：广场详情图片列表
 */
public class SquareDetImgRecyAdapter extends RecyclerView.Adapter<SquareDetImgRecyAdapter.SYViewHolder> {

    /**
     * Holds the caller's list reference. It starts empty, so the count is 0 before setData is
     * called.
     */
    private List<String> list = new ArrayList<>();
    private FragmentActivity activity;

    public SquareDetImgRecyAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_det_img, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {

        // Each string is passed to Glide load as it is. A recycled row simply starts a new load
        // into the same ImageView.
        Glide.with(MCUtils.con).load(list.get(position)).apply(GlideUtils.getInstance().getApply()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.imgView)
        ImageView imageView;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

    }
}

/*
 * Shows a list of coupon entries as rows, each with a game icon, name, type, size, coupon amount,
 * stock count and up to three tag labels. setListData replaces the list wholesale and triggers a
 * full redraw. onBindViewHolder then reads one entry per position and fills the recycled holder's
 * views. Tapping the receive button or the row opens the game detail screen for that entry's game
 * id; the button also passes a flag asking for coupons to be shown. The activity supplied at
 * construction launches those screens.
 */
package com.bralalix.intermodal.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.CouponListBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponListRecyAdapter extends RecyclerView.Adapter<CouponListRecyAdapter.SYViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<CouponListBean> listData = new ArrayList<>();
    private FragmentActivity activity;

    public CouponListRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then rebinds every visible row.
     * data must not be null, since getItemCount calls size on it.
     */
    public void setListData(List<CouponListBean> data){
        this.listData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_coupon,parent,false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        CouponListBean item = listData.get(position);

        // Loads the icon asynchronously through Glide, using the context held in MCUtils.con and
        // the shared request options from GlideUtils. The image may appear after the row's text is
        // shown.
        Glide.with(MCUtils.con).load(item.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(item.getGame_name());
        holder.tvType.setText(item.getGame_type_name());
        holder.tvSize.setText(item.getGame_size());

        holder.tvCouponPrice.setText(item.getMoney());
        // The stock count is placed between a fixed prefix and suffix. For example, a stock of 5
        // shows the prefix, then 5, then the suffix.
        holder.tvCouponNum.setText("共"+item.getStock()+"张券");

        // The type text and its divider line are shown or hidden together. A null or empty type
        // name collapses both with GONE, so the row leaves no gap for them.
        if (!TextUtils.isEmpty(item.getGame_type_name())){
            holder.tvType.setText(item.getGame_type_name());
            holder.tvType.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }else {
            holder.tvType.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }

        // All three labels are hidden first because holders are recycled. Without this, a row with
        // fewer tags would keep labels left over from an earlier entry.
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);

        // Tag k fills label k+1 for k from 0 to 2; tags past the third match no case and are
        // skipped. For example, tags [a, b] give lable1=a and lable2=b, and lable3 stays hidden.
        // getTag_name must not return null.
        if (item.getTag_name().size()>0){
            for (int k=0;k<item.getTag_name().size();k++){
                String s = item.getTag_name().get(k);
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

        // Listeners are replaced on every bind, so each one captures the item now shown by this
        // recycled holder.
        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The game id is turned into a String by concatenating it with an empty string, so
                // the detail screen always receives a String extra.
                intent.putExtra("game_id",""+item.getGame_id());
                // Only the receive button adds show_coupon=true; the row tap below opens the same
                // screen without it.
                intent.putExtra("show_coupon",true);
                activity.startActivity(intent);
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id",""+item.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holder for one coupon row. ButterKnife.bind fills the annotated fields in the constructor,
     * and view keeps the row root for the whole-row click listener.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder{
        private final View view;

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_size)
        TextView tvSize;

        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;

        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;

        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;

        @BindView(R.id.btn_receive)
        TextView btnReceive;

        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.layout_game_item)
        LinearLayout layoutGameItem;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.view = itemView;
            // The corner radius does not vary per entry, so it is set once here instead of on
            // every bind.
            imgIcon.setCornerRadius(9);
        }
    }
}

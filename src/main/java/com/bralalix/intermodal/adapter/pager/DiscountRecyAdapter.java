/*
 * Shows a list of discounted games, one row per item, with icon, name, type, coupon and gift
 * badges, first and repeat discount labels and an optional download button. The activity hands
 * data to setListData, which redraws every row. Each bind fills a row from its item and wires a
 * tap that opens the game detail screen for that game id.
 */
package com.bralalix.intermodal.adapter.pager;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeDiscountBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DiscountRecyAdapter extends RecyclerView.Adapter<DiscountRecyAdapter.SYViewHolder> {

    private FragmentActivity activity;
    private List<HomeDiscountBean> listData = new ArrayList<>();

    public DiscountRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setListData(List<HomeDiscountBean> listData) {
        // Keeps a reference to the caller's list rather than a copy, so later edits the caller
        // makes to it reach this adapter's rows.
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        HomeDiscountBean bean = listData.get(position);
        // Glide is started from MCUtils.con rather than from this row's view, and every icon uses
        // the same request options from GlideUtils.
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgGameIcon);
        holder.tvGameName.setText(bean.getRelation_game_name());
        holder.tvGameType.setText(bean.getGame_type_name());

        // 代金券 || 礼包
        if (TextUtils.isEmpty(bean.getCoupon()) || bean.getCoupon().equals("0")) {
            holder.tvCouponNum.setVisibility(View.GONE);
        } else {
            // Reached only when the coupon is neither null, empty nor "0"; a coupon of "10" yields
            // the coupon label with ¥10 in brackets.
            holder.tvCouponNum.setVisibility(View.VISIBLE);
            holder.tvCouponNum.setText("代金券(¥" + bean.getCoupon() + ")");
        }
        if (TextUtils.isEmpty(bean.getGift_count()) || bean.getGift_count().equals("0")) {
            holder.tvGiftNum.setVisibility(View.GONE);
        } else {
            // Same rule as the coupon: a gift count that is empty or "0" hides the badge, and "3"
            // shows the gift label with 3 in brackets.
            holder.tvGiftNum.setVisibility(View.VISIBLE);
            holder.tvGiftNum.setText("礼包(" + bean.getGift_count() + ")");
        }
        // 下载按钮
        if (Constant.DOWN_BTN_STATUS == 1) {
            // Follows the global Constant.DOWN_BTN_STATUS flag, so the button is shown only when
            // it equals 1, the same for every row.
            holder.btnDown.setVisibility(View.VISIBLE);
        } else {
            holder.btnDown.setVisibility(View.GONE);
        }
        // 折扣
        if (MCUtils.canDiscount(bean.getFirst_discount()) || MCUtils.canDiscount(bean.getContinue_discount())) {
            // The whole discount area stays visible when either the first or the repeat discount
            // passes MCUtils.canDiscount; each label below is then shown or hidden on its own.
            holder.layoutDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.layoutDiscount.setVisibility(View.GONE);
        }
        if (MCUtils.canDiscount(bean.getFirst_discount())) {
            holder.tvShouchong.setVisibility(View.VISIBLE);
            holder.tvShouchong.setText(bean.getFirst_discount() + "折");
        } else {
            holder.tvShouchong.setVisibility(View.GONE);
        }
        if (MCUtils.canDiscount(bean.getContinue_discount())) {
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // repeat discount is drawn crossed out.
            holder.tvXuchong.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tvXuchong.setVisibility(View.VISIBLE);
            holder.tvXuchong.setText(bean.getContinue_discount() + "折");
        } else {
            holder.tvXuchong.setVisibility(View.GONE);
        }


        // A new listener is attached on every bind and captures this row's bean, so a recycled row
        // opens the game it currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgGameIcon;
        @BindView(R.id.btn_down)
        TextView btnDown;
        @BindView(R.id.tv_name)
        TextView tvGameName;
        @BindView(R.id.tv_type1)
        TextView tvGameType;
        @BindView(R.id.tv_shouchong)
        TextView tvShouchong;
        @BindView(R.id.tv_xuchong)
        TextView tvXuchong;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;
        @BindView(R.id.layout_discount)
        LinearLayout layoutDiscount;

        private final View view;

        public SYViewHolder(View view) {
            super(view);
            // Binding has to run before setCornerRadius below, because the view fields stay null
            // until ButterKnife fills them.
            ButterKnife.bind(this, view);
            this.view = view;
            imgGameIcon.setCornerRadius(9);
        }
    }
}

/*
 * Lists rebate records in a RecyclerView, one row per entry passed to setData, showing each
 * entry's game name, rebate amount and creation time. The list stays null until setData is called.
 * getItemCount treats null as zero rows, so onBindViewHolder never reads a null list.
 */
package com.bralalix.intermodal.adapter;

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
import com.bralalix.intermodal.bean.FanLiBean;

import java.util.List;

/**
 *  我的返利
 */
public class MyCashBackRecyAdapter extends RecyclerView.Adapter<MyCashBackRecyAdapter.SYViewHolder> {
    private FragmentActivity activity;
    /**
     * Null until setData is called; held by reference, not copied.
     */
    private List<FanLiBean.DataBean> gameDetGiftBeans;

    public MyCashBackRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_cashback, viewGroup, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder syViewHolder, int i) {
        final int position = i;
        FanLiBean.DataBean bean = gameDetGiftBeans.get(position);
        syViewHolder.tvName.setText(bean.getGame_name());
        // Appending an empty string turns the amount into text so that the CharSequence form of
        // setText is used; an int passed directly would be read as a string resource id.
        syViewHolder.tvMoney.setText(bean.getRatio_amount()+"");
        syViewHolder.tvTime.setText(bean.getCreate_time());

    }

    @Override
    public int getItemCount() {
        return gameDetGiftBeans == null ? 0 : gameDetGiftBeans.size();
    }

    /**
     * Replaces the list and redraws every row; null is allowed and shows an empty list.
     */
    public void setData(List<FanLiBean.DataBean> gameDetGiftBeans) {
        this.gameDetGiftBeans = gameDetGiftBeans;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }
}

/*
 * Shows a game payment history as rows with an amount, game name, payment method and time,
 * separated by divider lines. setData replaces the list and redraws every row. onBindViewHolder
 * fills each recycled holder from the entry at its position. The divider under the last row is
 * hidden.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameBillBean;

import java.util.ArrayList;
import java.util.List;

public class GameBillRecyAdapter extends RecyclerView.Adapter<GameBillRecyAdapter.SYViewHolder> {
    private List<GameBillBean.DataBean> listData = new ArrayList<>();
    private Activity activity;

    public GameBillRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * data must not be null, since getItemCount calls size on it. It is held by reference, not
     * copied.
     */
    public void setData(List<GameBillBean.DataBean> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_bill,parent,false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        GameBillBean.DataBean bean = listData.get(position);
        // A minus sign is prefixed to the amount as text; for example, an amount of 30 shows as
        // -30.
        holder.tvPrice.setText("-"+bean.getPay_amount());
        holder.tvName.setText(bean.getGame_name());
        holder.tvTime.setText(bean.getPay_time());
        holder.tvPayType.setText(bean.getPay_way());

        // The divider is hidden only at the final position. The else branch restores it because a
        // recycled holder may last have shown the final row. With 3 entries, positions 0 and 1
        // show it and position 2 hides it.
        if (position==listData.size()-1){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    /**
     * ButterKnife fills the annotated fields in the constructor; view keeps the row root for the
     * row click listener.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder{
        private final View view;

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.line)
        View line;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.view = itemView;
        }
    }
}

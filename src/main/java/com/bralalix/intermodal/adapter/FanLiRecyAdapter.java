/*
 * Shows a plain list of strings, one per row, each written into the row's single text view.
 * setListData replaces the list by reference and redraws every row. Rows have no click handling.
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

import java.util.ArrayList;
import java.util.List;

public class FanLiRecyAdapter extends RecyclerView.Adapter<FanLiRecyAdapter.SYViewHolder> {
    private List<String> listData = new ArrayList<>();
    private FragmentActivity activity;

    public FanLiRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * data must not be null, because getItemCount calls size on it. The list is not copied, so the
     * caller's later changes appear only after another notify.
     */
    public void setListData(List<String> data){
        this.listData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_fanli,parent,false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        // position always lies in 0..size-1, because RecyclerView only binds positions below
        // getItemCount.
        String item = listData.get(position);

        holder.tvZi.setText(item);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder{
        private final View view;

        @BindView(R.id.tv_zi)
        TextView tvZi;

        /**
         * bind must run before any annotated field is used; view keeps the row root.
         */
        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.view = itemView;
        }
    }
}

/*
 * Lists game servers grouped by date. Each row shows a date header over a two-column grid of that
 * date's servers, drawn by a ServerTodayChildAdapter. setListData swaps in the whole list and
 * redraws every row. Each ViewHolder keeps its own server list and child adapter, so a recycled
 * row reuses them and does not rebuild the grid.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.ServerTodayBean;

import java.util.ArrayList;
import java.util.List;

public class ServerTodayGroupAdapter extends RecyclerView.Adapter<ServerTodayGroupAdapter.ViewHolder> {
    private String TAG = "ServerTodayGroupAdapter";
    private Activity activity;
    private List<ServerTodayBean> listData = new ArrayList<>();

    public ServerTodayGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference, and every row is redrawn because nothing tracks which entries
     * changed.
     */
    public void setListData(List<ServerTodayBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_today_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServerTodayBean bean = listData.get(position);
        holder.tvDate.setText(bean.getTime());
        // The list is refilled in place, not replaced, because the child adapter holds this same
        // list object. For example, a holder recycled from a date with 5 servers to one with 2
        // ends up with exactly those 2 entries.
        holder.list.clear();
        holder.list.addAll(bean.getList());
        // Only the first bind of a holder creates the child adapter and the 2-column grid manager.
        // Later binds just tell the existing child adapter that its list changed.
        if (holder.childAdapter == null) {
            holder.childAdapter = new ServerTodayChildAdapter(activity, holder.list);
            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            holder.recyclerViewGroup.setLayoutManager(manager);
            holder.recyclerViewGroup.setAdapter(holder.childAdapter);
        } else {
            holder.childAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerViewGroup;
        /**
         * This list belongs to the holder and is shared by reference with its child adapter.
         */
        private List<ServerTodayBean.ListBean> list = new ArrayList<>();
        private ServerTodayChildAdapter childAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

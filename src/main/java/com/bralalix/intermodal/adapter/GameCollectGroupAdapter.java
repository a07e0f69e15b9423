/*
 * Lists collected games grouped by date, and each group row holds its own four-column grid driven
 * by a GameCollectChildAdapter. The adapter stores itself in a static field so child cells can
 * reach it. It owns the multi-select state: Show sets the show flag on every ListBean, isSelectAll
 * sets every Select flag, and getDelete gathers the selected ones. setAllSize only reaches child
 * adapters created after it is called, because each one captures the value when it is created.
 */
package com.bralalix.intermodal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameCollectBean;
import com.bralalix.intermodal.tools.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameCollectGroupAdapter extends RecyclerView.Adapter<GameCollectGroupAdapter.ViewHolder> {
    private String TAG = "GameCollectGroupAdapter";
    private Activity activity;
    private List<GameCollectBean> listData = new ArrayList<>();
    /**
     * Holds the most recently constructed adapter; each new construction replaces it.
     */
    public static GameCollectGroupAdapter instance;
    private int allSize = 0;

    public void setListData(List<GameCollectBean> listData) {
        // Replaces the list by reference and redraws every row.
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }


    public GameCollectGroupAdapter(Activity activity) {
        instance = this;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GameCollectBean bean = listData.get(position);
        holder.tvTime.setText(bean.getDate());
        /**
         * 复制一份数据给子列表，不直接引用
         */
        holder.list.clear();
        holder.list.addAll(listData.get(position).getList());
        // The grid, its spacing decoration and the child adapter are set up only on a holder's
        // first bind. A reused holder just notifies, so decorations do not pile up.
        if (holder.childAdapter == null) {
            holder.childAdapter = new GameCollectChildAdapter(activity, holder.list, allSize);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            holder.recyclerViewGroup.setLayoutManager(gridLayoutManager);
            holder.recyclerViewGroup.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
            holder.recyclerViewGroup.setAdapter(holder.childAdapter);
        } else {
            holder.childAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * 全部显示或隐藏多选按钮
     */
    public void Show(boolean show) {
        // The flag is written into the shared ListBean objects, and the child cells read it when
        // the full redraw rebinds them.
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getList().size(); j++) {
                listData.get(i).getList().get(j).show = show;
            }
        }
        notifyDataSetChanged();
        // Leaving selection mode also clears every selection, which triggers a second full redraw.
        if (!show) {
            isSelectAll(false);
        }
    }

    /**
     * 数据全部更新为选中或未选中
     */
    public void isSelectAll(boolean isSelect) {
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getList().size(); j++) {
                listData.get(i).getList().get(j).Select = isSelect;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 返回已选择的数据
     */
    public ArrayList<GameCollectBean.ListBean> getDelete() {
        // Builds a new list on each call, in group order and then item order; it is empty when
        // nothing is selected.
        ArrayList<GameCollectBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getList().size(); j++) {
                GameCollectBean.ListBean listBean = listData.get(i).getList().get(j);
                if (listBean.Select) {
                    list.add(listBean);
                }
            }
        }
        return list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.recyclerView_group)
        RecyclerView recyclerViewGroup;

        /**
         * Per-holder copy of the bound group's beans, used as the child adapter's backing list.
         */
        private List<GameCollectBean.ListBean> list = new ArrayList<>();

        private GameCollectChildAdapter childAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows the games of one collection group as grid cells, each with an icon, a name and an optional
 * multi-select toggle. Each cell reads and writes the show and Select flags on its ListBean. A tap
 * on the toggle flips Select and updates the fragment's select-all state through its static
 * instance, counting selections with GameCollectGroupAdapter.instance.getDelete(). A tap on an
 * enabled cell opens the detail screen for that game id.
 */
package com.bralalix.intermodal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameCollectBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.fragment.MyGameCollectFragment;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameCollectChildAdapter extends RecyclerView.Adapter<GameCollectChildAdapter.ViewHolder> {
    private String TAG = "GameCollectChildAdapter";
    private Activity activity;
    private List<GameCollectBean.ListBean> listData = new ArrayList<>();
    /**
     * Number of selected items, counted across every group, needed to switch the select-all state
     * on; it is set once in the constructor.
     */
    private int allSize;

    public GameCollectChildAdapter(Activity activity, List<GameCollectBean.ListBean> listData, int allSize) {
        this.activity = activity;
        // The list is kept by reference, not copied, so refills made by its owner appear after a
        // notify call.
        this.listData = listData;
        this.allSize = allSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GameCollectBean.ListBean bean = listData.get(position);
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvGameName.setText(bean.getGame_name());

        //是否显示多选选择按钮
        if (bean.show) {
            // In selection mode the cell itself is disabled, so a tap does not open the detail
            // screen and only the toggle reacts.
            holder.btnSelect.setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(false);
        } else {
            holder.btnSelect.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
        }

        //是否被选中，改变选中按钮样式
        if (bean.Select) {
            // Holders are reused, so every bind resets the toggle image from bean.Select.
            holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_s);
        } else {
            holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_n);
        }

        //子项的选择按钮点击 改变样式 并更新当前选中项数据 和 更新全选按钮
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bean, which is the same ListBean object that
                // getDelete() later scans.
                if (bean.Select) {
                    bean.Select = false;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_n);

                    if (MyGameCollectFragment.instance != null) {
                        // Any deselection turns select-all off without recounting.
                        MyGameCollectFragment.instance.selectAllCollect(false);
                    }
                } else {
                    bean.Select = true;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_s);

                    if (GameCollectGroupAdapter.instance != null) {
                        // getDelete() walks every group. For example, with allSize 5 and four
                        // beans already selected, this fifth selection brings the count to 5 and
                        // switches select-all on.
                        ArrayList<GameCollectBean.ListBean> beans = GameCollectGroupAdapter.instance.getDelete();
                        if (beans.size()==allSize){
                            if (MyGameCollectFragment.instance != null) {
                                MyGameCollectFragment.instance.selectAllCollect(true);
                            }
                        }
                    }
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The game id is passed as a string extra under the key game_id.
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", bean.getGame_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.btn_select)
        RelativeLayout btnSelect;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Sets the icon's corner radius to 9 once per holder rather than on each bind.
            imgIcon.setCornerRadius(9);
        }
    }
}

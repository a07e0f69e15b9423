/*
 * Shows a list of download records in a RecyclerView, with an edit mode in which each row shows a
 * selection toggle. setListData replaces the list, and onBindViewHolder fills a row from its
 * bean's name, download status and icon. It also reads the bean's show and Select flags, which
 * Show, isSelectAll and each row's toggle click write. getDelete collects the selected beans; the
 * toggle click compares that count with the list size to tell MyGameDownFragment.instance whether
 * every row is chosen. Tapping a row outside edit mode opens GameDetActivity for that game.
 */
package com.bralalix.intermodal.adapter;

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
import com.bralalix.intermodal.bean.MyDownBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.fragment.MyGameDownFragment;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameDownRecyAdapter extends RecyclerView.Adapter<GameDownRecyAdapter.MyDownHolder> {

    private String TAG = "GameDownRecyAdapter";
    /**
     * Starts empty so getItemCount returns 0 before setListData is called.
     */
    private List<MyDownBean> listData = new ArrayList<>();
    private Activity activity;

    public GameDownRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list object itself, so the flag methods below change the caller's beans,
     * then redraws every row; a null list would make getItemCount throw.
     */
    public void setListData(List<MyDownBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyDownHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_my_down,
                parent, false);
        return new MyDownHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDownHolder holder, int position) {
        final MyDownBean bean = listData.get(position);


        holder.tvGameName.setText(bean.getGame_name());

        // Status codes 0 through 5 each pick a fixed label; any other value, negatives included,
        // shows the default waiting label.
        switch (bean.getDownStatus()) {
            case 0:
                holder.tvGameMsg.setText("未下载");
                break;
            case 1:
                holder.tvGameMsg.setText("已暂停下载");
                break;
            case 2:
                holder.tvGameMsg.setText("已下载，未安装");
                break;
            case 3:
                holder.tvGameMsg.setText("已安装");
                break;
            case 4:
                holder.tvGameMsg.setText("正在下载中...");
                break;
            case 5:
                holder.tvGameMsg.setText("下载失败!");
                break;
            default:
                holder.tvGameMsg.setText("等待中...");
                break;
        }

        // Loads the icon through the context held in MCUtils.con with the shared request options
        // from GlideUtils, so every row uses the same options.
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);

        // In edit mode the toggle is shown and the row itself is disabled, so a tap selects rather
        // than opening the detail page; leaving edit mode hides the toggle and enables the row
        // again.
        if (bean.show) {
            holder.btnSelect.setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(false);
        } else {
            holder.btnSelect.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
        }

        // Set from the bean on every bind because holders are recycled; otherwise a reused holder
        // would keep the previous row's image.
        if (bean.Select) {
            holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_s);
        } else {
            holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_n);
        }

        // The listener captures this bean and holder, and each bind replaces it, so a recycled
        // holder toggles the bean it currently shows.
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.Select) {
                    bean.Select = false;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_n);
                    // Clearing any one row means not every row is chosen, so the fragment's
                    // select-all state is turned off.
                    if (MyGameDownFragment.instance != null) MyGameDownFragment.instance.selectAllDown(false);
                } else {
                    bean.Select = true;
                    holder.imgSelect.setBackgroundResource(R.mipmap.downlaod_btn_s);
                    // Counts the selected beans after this one is set. For example, with 3 rows
                    // and 2 already selected, the third tap makes getDelete return 3 and the
                    // fragment is told that all rows are selected.
                    if (getDelete().size() == listData.size()) {
                        if (MyGameDownFragment.instance != null) MyGameDownFragment.instance.selectAllDown(true);
                    }
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // Concatenating with an empty string makes the extra a String, whatever type
                // getGame_id returns.
                intent.putExtra("game_id", ""+bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so they are null until that
     * call returns.
     */
    public class MyDownHolder extends RecyclerView.ViewHolder {

        private final View view;

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.btn_select)
        RelativeLayout btnSelect;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_msg)
        TextView tvGameMsg;

        public MyDownHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // Runs after binding because imgIcon is null before it; the radius of 9 is set once
            // per holder, which is then reused across rows.
            imgIcon.setCornerRadius(9);
        }
    }

    /**
     * Sets every bean's show flag and redraws. Leaving edit mode also clears every selection, so
     * the next time edit mode opens, no row is chosen.
     */
    public void Show(boolean Show) {
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).show = Show;
        }
        notifyDataSetChanged();
        if (!Show) isSelectAll(false);
    }

    /**
     * Marks every bean as chosen or not and redraws; unlike the row toggle, it does not notify the
     * fragment.
     */
    public void isSelectAll(boolean Select) {
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).Select = Select;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list holding the selected bean objects in list order, or an empty list when
     * none are selected; the row toggle uses its size to detect that every row is selected.
     */
    public ArrayList<MyDownBean> getDelete() {
        ArrayList<MyDownBean> beans = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            MyDownBean bean = listData.get(i);
            if (bean.Select) beans.add(bean);
        }
        return beans;
    }
}

/*
 * Binds a Find plate's games, each FindMoreItemBean giving an icon, a name and, where the layout
 * has a tv_msg view, a type and size line. The row layout is fixed at construction: the public
 * constructor uses item_home_lately, while HomeFindRecyAdapter2 and 3 pass their own layouts
 * through the protected constructor and share all the binding. A tap on any row opens
 * GameDetActivity with that game's id.
 */
package com.bralalix.intermodal.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.FindMoreItemBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The first Find plate: its games in a row, icon and name; a tap opens the game. */
public class HomeFindRecyAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity activity;
    /**
     * The layout must contain tv_name and img_icon; tv_msg is optional.
     */
    private final int layout;
    private List<FindMoreItemBean> list = new ArrayList<>();

    public HomeFindRecyAdapter1(FragmentActivity activity) {
        this(activity, R.layout.item_home_lately);
    }

    protected HomeFindRecyAdapter1(FragmentActivity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Replaces the list reference, not a copy, and redraws all rows.
     */
    public void setListData(List<FindMoreItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FindMoreItemBean bean = list.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGame_name());
        TextView msg = view.findViewById(R.id.tv_msg);
        // findViewById gives null for layouts without tv_msg, and then the line is skipped;
        // otherwise a type "RPG" with size "1.2G" reads "RPG | 1.2G".
        if (msg != null) {
            msg.setText(bean.getGame_type_name() + " | " + bean.getGame_size());
        }
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply())
                .into((ImageView) view.findViewById(R.id.img_icon));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The id goes as a string under "game_id", as in the other adapters here that open
                // GameDetActivity.
                intent.putExtra("game_id", bean.getGame_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

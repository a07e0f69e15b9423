/*
 * Lists new games in a RecyclerView. `setListData` replaces the list and redraws.
 * `onBindViewHolder` loads the icon with Glide using `MCUtils.con` and the shared GlideUtils
 * options, then fills name and type. It styles the download button from two global Constant flags
 * and the game's `down_status`, shows the online time and its divider only when a time exists, and
 * shows up to three tag labels. Tapping a row opens GameDetActivity with the game id passed as a
 * String.
 */
package com.bralalix.intermodal.adapter;

import android.content.Intent;
import android.graphics.Color;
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
import com.bralalix.intermodal.bean.NewGameBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewGameRecyAdapter extends RecyclerView.Adapter<NewGameRecyAdapter.holder> {
    private List<NewGameBean> listData = new ArrayList<>();
    private FragmentActivity activity;

    public NewGameRecyAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Stores the caller's list object itself, so the adapter sees later edits to it only after
     * another notify call.
     */
    public void setListData(List<NewGameBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_new, parent, false);
        return new holder(v);
    }

    @Override
    public void onBindViewHolder(final holder holder, int position) {
        final NewGameBean data = listData.get(position);
        Glide.with(MCUtils.con).load(data.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(data.getGame_name());
        holder.tvType.setText(data.getGame_type_name());
        // `DOWN_BTN_STATUS` controls only visibility; text and style below are still applied while
        // the button is hidden.
        if (Constant.DOWN_BTN_STATUS == 1) {
            holder.btnDown.setVisibility(View.VISIBLE);
        } else {
            holder.btnDown.setVisibility(View.GONE);
        }
        // Mode 1 shows a download label, styled as enabled when `down_status` is 1 and greyed
        // otherwise. Any other mode shows a play label that always uses the enabled style.
        if (Constant.CHANGE_GAME_TYPE == 1){//下载模式
            holder.btnDown.setText("下载");
            if(data.getDown_status() == 1){//没有禁用 可以下载
                holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            }else{
                //游戏被禁用，只能查看游戏详情
                holder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }
        }else{//我要玩模式
            holder.btnDown.setText("去玩");
            holder.btnDown.setTextColor(Color.parseColor("#2089FE"));
            holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
        }
        // Time and divider are shown or hidden together, and both cases are set so recycled rows
        // do not keep an old time.
        if (data.getOnline_time() != null && !TextUtils.isEmpty(data.getOnline_time())) {
            holder.tvTime.setText(data.getOnline_time());
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvTime.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }
        // All three labels are hidden first so a recycled holder drops the tags of its previous
        // game. Example: tags ["RPG", "Online"] show `lable1` and `lable2` and leave `lable3`
        // hidden; a fourth tag matches no case and is ignored.
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);
        // `getTag_name()` must not be null, since its size is read directly.
        if (data.getTag_name().size() > 0) {
            for (int i = 0; i < data.getTag_name().size(); i++) {
                String lab = data.getTag_name().get(i);
                switch (i) {
                    case 0:
                        holder.lable1.setVisibility(View.VISIBLE);
                        holder.lable1.setText(lab);
                        break;
                    case 1:
                        holder.lable2.setVisibility(View.VISIBLE);
                        holder.lable2.setText(lab);
                        break;
                    case 2:
                        holder.lable3.setVisibility(View.VISIBLE);
                        holder.lable3.setText(lab);
                        break;
                }
            }
        }
        // A new listener is set on every bind so the tap uses the bean of the row currently shown,
        // not one from an earlier binding of this holder.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent g = new Intent(activity, GameDetActivity.class);
                // The numeric id is turned into a String by appending "", matching the String
                // extra that MyMsgRecyAdapter also sends under "game_id".
                g.putExtra("game_id",data.getGame_id() +"" );
                activity.startActivity(g);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holder for item_game_new; `view` is the row root that receives the click listener.
     */
    public class holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.btn_down)
        TextView btnDown;
        @BindView(R.id.layout_game_item)
        LinearLayout layoutGameItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;
        private final View view;

        /**
         * The corner radius is set after ButterKnife.bind because `imgIcon` is null until binding
         * fills it, and it is applied once per holder rather than on each bind.
         */
        public holder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            imgIcon.setCornerRadius(9);
        }
    }
}

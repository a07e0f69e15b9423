/*
 * Feeds a RecyclerView of top-level game reviews; each row shows the reviewer's avatar, name, star
 * rating, text, time and reply count. Replies are listed by a nested GameDetCommentChildAdapter
 * that each ViewHolder keeps for itself. setListData swaps in the list and triggers a full rebind,
 * and onBindViewHolder then fills the row and decides whether the show-all button appears. The set
 * of reviews whose replies were expanded is kept in listHideShowAll by top id, because the
 * per-bean flag is reset on every bind. The reply button needs a stored user and otherwise opens
 * the login screen.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameDetPingjiaBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.fragment.GameDetPingJiaFragment;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 游戏评论列表组适配器
 */
public class GameDetCommentGroupAdapter extends RecyclerView.Adapter<GameDetCommentGroupAdapter.ViewHolder> {
    private String TAG = GameDetCommentGroupAdapter.class.getSimpleName();
    private Activity activity;
    /**
     * Starts empty, so getItemCount returns 0 before setListData runs. setListData replaces it
     * with the list reference it is given.
     */
    private List<GameDetPingjiaBean> listData = new ArrayList<>();
    /**
     * Top ids of reviews whose replies the user expanded. Entries are added on the show-all tap
     * and nothing in this class removes them, so an expansion survives rebinds and even a new
     * list.
     */
    private List<Integer> listHideShowAll = new ArrayList<>();

    public GameDetCommentGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list itself and redraws all rows. A null list makes the next getItemCount
     * throw NullPointerException.
     */
    public void setListData(List<GameDetPingjiaBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public GameDetCommentGroupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_det_comment_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GameDetCommentGroupAdapter.ViewHolder holder, final int position) {
        final GameDetPingjiaBean bean = listData.get(position);
        // Resets the flag on every bind. The expanded state is restored further down from
        // listHideShowAll, so the flag alone does not carry it across recycling.
        bean.setShowAll(false);
        holder.tvNickName.setText(bean.getUser_account());
        holder.tvCommentMsg.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreate_time());
        holder.tvPlNum.setText(bean.getComment_count());
        setPingjiaStar(holder, bean.getStar());
        Glide.with(MCUtils.con).load(bean.getHead_img()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);

        // When the review has replies, the nested list is shown. It reuses the holder's child
        // adapter, which is created only on the holder's first bind of a review with replies.
        if (bean.getComment().size() > 0) {
            holder.layoutChild.setVisibility(View.VISIBLE);
            if (holder.childAdapter == null) {
                holder.childAdapter = new GameDetCommentChildAdapter(activity);
                holder.recyclerView.setAdapter(holder.childAdapter);
            }

            // The listener is set anew on each bind so it captures the current bean and holder. A
            // tap expands the child list, hides the button and records the top id for later binds.
            holder.btnShowAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bean.setShowAll(true);
                    holder.childAdapter.setShowAll(true);
                    holder.btnShowAll.setVisibility(View.GONE);
                    listHideShowAll.add(bean.getTop_id());
                }
            });
            holder.childAdapter.setData(bean);
        } else {
            holder.layoutChild.setVisibility(View.GONE);
        }

        // The button shows only for more than three replies. Example: 5 replies with a top id not
        // yet recorded gives VISIBLE, while 3 replies gives GONE.
        if (bean.getComment().size() > 3 && !bean.isShowAll()) {
            holder.btnShowAll.setVisibility(View.VISIBLE);
        } else {
            holder.btnShowAll.setVisibility(View.GONE);
        }

        //判断是否已经 显示完整
        if (listHideShowAll.size() > 0) {
            // Restores expansion for a recorded top id after the reset above, overriding the
            // button visibility just chosen. Example: after show-all is tapped on top id 42, a
            // later rebind of that review finds 42 here, keeps the replies expanded and hides the
            // button.
            for (int i = 0; i < listHideShowAll.size(); i++) {
                if (bean.getTop_id() == listHideShowAll.get(i)) {
                    bean.setShowAll(true);
                    holder.childAdapter.setShowAll(true);
                    holder.btnShowAll.setVisibility(View.GONE);
                }
            }
        }

        //点击回复评论
        holder.btnLayoutPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replying needs a stored user. Without one, the login screen opens and nothing
                // else happens.
                if (SQLiteDbHelper.getUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                    return;
                }
                // The popup belongs to the fragment's static instance, so the tap does nothing
                // when that instance is null. It receives 2, the review's top id, and the author's
                // user id and account.
                if (GameDetPingJiaFragment.instance != null) {
                    GameDetPingJiaFragment.instance.showPopupWindow(2, bean.getTop_id(), bean.getUser_id(), bean.getUser_account());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * 设置评论星星
     */
    private void setPingjiaStar(ViewHolder holder, int num) {
        switch (num) {
            case 1:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;

            case 2:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;

            case 3:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;

            case 4:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_empty));
                break;

            case 5:
                holder.btnImgStar1.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar2.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar3.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar4.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                holder.btnImgStar5.setImageDrawable(activity.getResources().getDrawable(R.drawable.rating_small_full));
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Nested reply adapter owned by this holder. It stays null until the first bind of a
         * review with replies and is then reused for every later item bound here.
         */
        private GameDetCommentChildAdapter childAdapter;

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.btn_img_xing_1)
        ImageView btnImgStar1;
        @BindView(R.id.btn_img_xing_2)
        ImageView btnImgStar2;
        @BindView(R.id.btn_img_xing_3)
        ImageView btnImgStar3;
        @BindView(R.id.btn_img_xing_4)
        ImageView btnImgStar4;
        @BindView(R.id.btn_img_xing_5)
        ImageView btnImgStar5;
        @BindView(R.id.layout_start)
        LinearLayout layoutStart;
        @BindView(R.id.tv_comment_msg)
        TextView tvCommentMsg;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.btn_show_all)
        TextView btnShowAll;
        @BindView(R.id.layout_child)
        LinearLayout layoutChild;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_pl)
        ImageView imgPl;
        @BindView(R.id.tv_pl_num)
        TextView tvPlNum;
        @BindView(R.id.btn_layout_pl)
        LinearLayout btnLayoutPl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            imgIcon.setCornerRadius(100);
        }
    }

}

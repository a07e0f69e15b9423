/*
 * Shows the top-level comments of a square post, each with author, avatar, text, time, like and
 * reply counts, and a nested reply list driven by a SquareCommentChildAdapter kept in each row
 * holder. setListData replaces the rows and redraws, and onBindViewHolder fills a row from its
 * SquareCommentBean and wires the show-all, like and reply taps. Expand state lives in two places:
 * the bean's showAll flag, which every bind resets, and listHideShowAll, which holds the top ids
 * that stay expanded across rebinds. A like tap posts to the server and changes the bean's count
 * and status only on success. A reply tap needs a logged-in user and opens the popup of the live
 * SquareDetailActivity.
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
import com.bralalix.intermodal.bean.SquareCommentBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.SquareDetailActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SquareCommentGroupAdapter extends RecyclerView.Adapter<SquareCommentGroupAdapter.ViewHolder> {

    private String TAG=SquareCommentGroupAdapter.class.getSimpleName();
    private Activity activity;
    /**
     * Holds the caller's list itself, not a copy. It starts empty, so the row count is 0 until
     * setListData is called.
     */
    private List<SquareCommentBean> listData = new ArrayList<>();
    /**
     * Ids are added on every show-all click and never removed in this class, so a comment stays
     * expanded even after setListData as long as its top id appears again.
     */
    private List<Integer> listHideShowAll = new ArrayList<>();  //记录已展开全部子评论的最外层评论id

    public SquareCommentGroupAdapter(Activity activity) {
        this.activity=activity;
    }

    /**
     * Every row is redrawn, because nothing here compares the old and new lists.
     */
    public void setListData(List<SquareCommentBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from parent, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final SquareCommentBean bean = listData.get(position);
        // The bean's flag is reset on each bind and set back to true below only when its id is in
        // listHideShowAll, so that list, not the bean, decides whether a row is expanded.
        bean.setShowAll(false);
        holder.tvNickName.setText(bean.getUser_account());
        holder.tvPublishNum.setText("共发表" + bean.getTotal_num() + "个评论");
        holder.tvCommentMsg.setText(bean.getContent());
        holder.tvPlNum.setText(bean.getComment_count());
        // Appending "" turns the numeric like count into text, so setText does not read it as a
        // resource id.
        holder.tvDzNum.setText(bean.getFollow_num() + "");
        holder.tvTime.setText(bean.getCreate_time());
        // The avatar is loaded with shared request options from GlideUtils, using MCUtils.con
        // rather than the activity as the Glide context.
        Glide.with(MCUtils.con).load(bean.getHead_img())
                .apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);

        if (bean.getFollow_status() == 1) {
            //表示当前用户已经点赞过了
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
        } else {
            //表示当前用户没有点赞过
            holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
        }


        //添加内部评论adapter
        if(bean.getComment().size()>0){
            // layoutChild holds the reply list and is shown only when the comment has at least one
            // reply.
            holder.layoutChild.setVisibility(View.VISIBLE);
            // The child adapter is created once per holder and kept in it, so a recycled row
            // reuses it and only receives new data through setData.
            if(holder.childAdapter==null){
                holder.childAdapter=new SquareCommentChildAdapter(activity);
                holder.recyclerView.setAdapter(holder.childAdapter);
            }
            // The listener is set again on each bind and captures this bind's bean, so a recycled
            // holder expands the comment it currently shows. A click expands both bean and child
            // adapter, hides the button and records the top id so later binds keep the row open.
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
            // A reused adapter may still show all of another comment's replies.
            holder.childAdapter.setShowAll(false);
        }else{
            holder.layoutChild.setVisibility(View.GONE);
        }

        // isShowAll was reset at the start of this bind, so here the count alone decides. For
        // example, 5 replies show the button and 3 hide it.
        if(bean.getComment().size()>3 && !bean.isShowAll()){
            holder.btnShowAll.setVisibility(View.VISIBLE);
        }else{
            holder.btnShowAll.setVisibility(View.GONE);
        }

        //已展开过的评论保持展开状态
        if(listHideShowAll.size()>0){
            // Each bind scans every recorded id. A match forces the row open and overrides the
            // button visibility just chosen.
            for (int i = 0; i < listHideShowAll.size(); i++) {
                if(bean.getTop_id()==listHideShowAll.get(i)){
                    bean.setShowAll(true);
                    holder.childAdapter.setShowAll(true);
                    holder.btnShowAll.setVisibility(View.GONE);
                }
            }
        }

        //添加点赞事件
        holder.btnLayoutDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //首先判断用户当前是否已登录
                if(SQLiteDbHelper.getUser()==null){
                    activity.startActivity(new Intent(activity,LoginAccountActivity.class));
                    return;
                }

                //点赞/取消点赞请求
                OkGo.<McResponse<Object>>post(HttpCom.SQUAR_CPMMENT_ZAN)
                        .tag(this)
                        .params("comment_id",bean.getTop_id())
                        .execute(new JsonCallback<McResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<McResponse<Object>> response) {

                                // The text is computed from the old count before the bean is
                                // updated. For example, a liked comment with 5 likes shows 4 and
                                // its status becomes 0. The row is written only while it still
                                // shows this comment.
                                boolean shown = holder.getAdapterPosition() == listData.indexOf(bean);
                                // The bean is updated even when the row no longer shows it, so the
                                // next bind of this comment draws the new state.
                                if (bean.getFollow_status() == 1) {
                                    //表示当前用户已经点赞过了
                                    if (shown) {
                                        holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
                                        holder.tvDzNum.setText((bean.getFollow_num() - 1) + "");
                                    }
                                    // The bean changes only after the text has been written from
                                    // the old count, so the shown count and the stored count end
                                    // up equal.
                                    bean.setFollow_num(bean.getFollow_num() - 1);
                                    bean.setFollow_status(0);
                                } else {
                                    //表示当前用户没有点赞过
                                    if (shown) {
                                        holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
                                        holder.tvDzNum.setText((bean.getFollow_num() + 1) + "");
                                    }
                                    bean.setFollow_num(bean.getFollow_num() + 1);
                                    bean.setFollow_status(1);
                                }
                            }

                            @Override
                            public void onError(Response<McResponse<Object>> response) {
                                // Only an error that carries an exception produces a toast; any
                                // other failure stays silent.
                                if (response.getException() != null) {
                                    MCUtils.TS("点赞失败：" + MCUtils.getErrorString(response));
                                }
                            }

                        });


            }
        });

        //评论事件
        holder.btnLayoutPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //首先判断用户当前是否已登录
                if(SQLiteDbHelper.getUser()==null){
                    activity.startActivity(new Intent(activity,LoginAccountActivity.class));
                    return;
                }

                // instance is a static reference. When no SquareDetailActivity is alive, the tap
                // does nothing. Otherwise the popup gets 2 and the commenter's top id, user id and
                // account.
                if(SquareDetailActivity.instance!=null){
                    SquareDetailActivity.instance.showPopupWindow(2,bean.getTop_id(),bean.getUser_id(),bean.getUser_account());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per top-level comment; replies are counted by the child adapter, not here.
        return listData.size();
    }


    /**
     * Its annotated fields are filled by ButterKnife.bind in the constructor and released by the
     * matching binding's unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_publish_num)
        TextView tvPublishNum;
        @BindView(R.id.tv_comment_msg)
        TextView tvCommentMsg;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_dz)
        ImageView imgDz;
        @BindView(R.id.tv_dz_num)
        TextView tvDzNum;
        @BindView(R.id.btn_layout_dz)
        LinearLayout btnLayoutDz;
        @BindView(R.id.img_pl)
        ImageView imgPl;
        @BindView(R.id.tv_pl_num)
        TextView tvPlNum;
        @BindView(R.id.btn_layout_pl)
        LinearLayout btnLayoutPl;
        @BindView(R.id.btn_show_all)
        TextView btnShowAll;
        @BindView(R.id.layout_child)
        LinearLayout layoutChild;

        /**
         * Stays null until the row is first bound to a comment that has replies.
         */
        private SquareCommentChildAdapter childAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder, because the avatar radius is the same for every row.
            imgIcon.setCornerRadius(100);

        }
    }
}

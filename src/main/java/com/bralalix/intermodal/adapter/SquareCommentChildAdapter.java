/*
 * Shows the replies under one square comment as lines of the form "user 回复 target：content", with
 * both account names coloured. The list is capped at three replies unless showAll is set. setData
 * must run before items are counted or bound, because getItemCount and onBindViewHolder read bean
 * without a null check. Tapping a line opens the login screen when no user is stored. Otherwise it
 * asks the live SquareDetailActivity to show its popup for that reply.
 */
package com.bralalix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.AllCommentBean;
import com.bralalix.intermodal.bean.SquareCommentBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.SquareDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SquareCommentChildAdapter extends RecyclerView.Adapter<SquareCommentChildAdapter.ViewHolder> {
    private String TAG = "SquareCommentChildAdapter";
    private Activity activity;
    private SquareCommentBean bean;
    /**
     * False by default, so at most three replies show until setShowAll(true) is called.
     */
    private boolean showAll;

    public SquareCommentChildAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Item count depends on this flag, so the whole list is redrawn.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    public void setData(SquareCommentBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String user_account = bean.getComment().get(position).getUser_account();
        String comment_account = bean.getComment().get(position).getComment_account();
        // For replier "a1", target "b2" and text "hi", this builds "a1 回复 b2：hi".
        String content = user_account + " 回复 " + comment_account + "：" + bean.getComment().get(position).getContent();
        SpannableString span = new SpannableString(content);
        if (!TextUtils.isEmpty(user_account)) {
            // Pattern.quote makes the account match literally, so characters such as '.' or '+'
            // are not read as regex. Every occurrence is coloured, including any inside the reply
            // text: with replier "a1" and text "a1 ok", two ranges get spans.
            Matcher matcher = Pattern.compile(Pattern.quote(user_account)).matcher(content);
            while (matcher.find()) {
                // The span only sets the colour #618FC2 and removes the underline; its onClick
                // does nothing.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#618FC2"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                    }
                }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The target account is marked the same way. If it equals the replier, the same ranges get
        // a second span.
        if (!TextUtils.isEmpty(comment_account)) {
            Matcher matcher = Pattern.compile(Pattern.quote(comment_account)).matcher(content);
            while (matcher.find()) {
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#618FC2"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                    }
                }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // A transparent highlight hides the default background shown while a clickable span is
        // pressed.
        holder.tvCommentMsg.setHighlightColor(Color.TRANSPARENT);
        holder.tvCommentMsg.setText(span);
        // LinkMovementMethod lets the ClickableSpans in the text receive touches.
        holder.tvCommentMsg.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvCommentMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null stored user means nobody is logged in, so the login screen opens.
                // Otherwise the popup is shown only if a SquareDetailActivity instance is
                // currently set, and it receives this reply's comment id, zi id and replier
                // account.
                if (SQLiteDbHelper.getUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                } else {
                    if (SquareDetailActivity.instance != null) {
                        SquareDetailActivity.instance.showPopupWindow(3, bean.getComment().get(position).getComment_id(), bean.getComment().get(position).getZi_id(), bean.getComment().get(position).getUser_account());
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For 5 replies, this returns 5 with showAll and 3 without; for 2 replies, it returns 2
        // either way.
        if (showAll) {
            return bean.getComment().size();
        } else {
            if (bean.getComment().size() > 3) {
                return 3;
            } else {
                return bean.getComment().size();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment_msg)
        TextView tvCommentMsg;
        private List<AllCommentBean.CommentBean> list = new ArrayList<>();
        private View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}

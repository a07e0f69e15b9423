/*
 * Renders the replies of one comment as text rows built from the author account, a fixed reply
 * separator, the target account, a colon and the content, coloring every place where either
 * account name appears. Data comes from setData, and setShowAll switches between showing every
 * reply and showing at most the first three. A tap on a row opens the login screen when no user is
 * stored. Otherwise it asks the static GameDetPingJiaFragment instance to open its popup with the
 * value 3, the reply's two ids and its author account.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.AllCommentBean;
import com.bralalix.intermodal.bean.GameDetPingjiaBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.fragment.GameDetPingJiaFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameDetCommentChildAdapter extends RecyclerView.Adapter<GameDetCommentChildAdapter.ViewHolder> {
    private String TAG = "GameDetCommentChildAdapter";
    private Activity activity;
    private GameDetPingjiaBean bean;
    /**
     * When false, getItemCount caps the rows at three.
     */
    private boolean showAll;

    public GameDetCommentChildAdapter(Activity activity) {
        this.activity = activity;
    }


    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    /**
     * getItemCount and onBindViewHolder both read bean directly, so data has to be set before the
     * RecyclerView first asks for a count.
     */
    public void setData(GameDetPingjiaBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String userAccount = bean.getComment().get(position).getUser_account();
        String commentAccount = bean.getComment().get(position).getComment_account();
        String content = bean.getComment().get(position).getContent();
        // The matchers below scan this whole string, so if the content also contains an account
        // name, that text is colored as well.
        String str = userAccount + " 回复 " + commentAccount + "：" + content;

        SpannableString spannableString = new SpannableString(str);
        // An empty name is skipped, because an empty pattern would match at every position.
        if (!TextUtils.isEmpty(userAccount)) {
            // Pattern.quote makes the account match literally, so dots or brackets in a name are
            // not read as regex syntax.
            Pattern p = Pattern.compile(Pattern.quote(userAccount));
            Matcher m = p.matcher(str);
            while (m.find()) {
                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#618FC2"));
                        // Only the color changes; the underline is turned off so the names do not
                        // look like links.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {

                    }
                }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(commentAccount)) {
            Pattern p = Pattern.compile(Pattern.quote(commentAccount));
            Matcher m = p.matcher(str);
            while (m.find()) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#618FC2"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                    }
                }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // A transparent highlight hides the press background that a ClickableSpan would otherwise
        // show.
        holder.tvCommentMsg.setHighlightColor(Color.TRANSPARENT);
        holder.tvCommentMsg.setText(spannableString);
        // LinkMovementMethod is what lets the spans receive touches at all.
        holder.tvCommentMsg.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvCommentMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user the tap goes to login; the popup is reached only when the
                // fragment's static instance exists.
                if (SQLiteDbHelper.getUser() == null) {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                } else {
                    if (GameDetPingJiaFragment.instance != null) {
                        GameDetPingJiaFragment.instance.showPopupWindow(3, bean.getComment().get(position).getComment_id(), bean.getComment().get(position).getZi_id(), bean.getComment().get(position).getUser_account());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (showAll) {
            // For example, with 5 replies getItemCount returns 3 when showAll is false and 5 when
            // it is true; with 2 replies both cases return 2.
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

        private View view;
        private List<AllCommentBean.CommentBean> list = new ArrayList<>();

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}

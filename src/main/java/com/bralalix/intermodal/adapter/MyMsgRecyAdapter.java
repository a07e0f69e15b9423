/*
 * Shows the user's messages in a RecyclerView. `setListData` swaps the list and redraws, and
 * `onBindViewHolder` fills each row's time, title and content, marking unread rows with the `pint`
 * dot and a different title color. For jump events 1, 2 and 10086, `setStyle` appends a clickable
 * label to the content. Tapping it either opens the coupon page through `MCUtils.getAuthCode`, or
 * posts the message's game id or comment id to the server and starts GameDetActivity or
 * SquareDetailActivity with the id returned. The held activity supplies resources and request
 * context, and starts those screens.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.MyMsgBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.SquareDetailActivity;
import com.bralalix.intermodal.ui.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyMsgRecyAdapter extends RecyclerView.Adapter<MyMsgRecyAdapter.SYViewHolder> {
    /**
     * Starts empty so `getItemCount` returns 0 before any data arrives; `setListData` later
     * replaces it with the caller's own list object.
     */
    private List<MyMsgBean> listData = new ArrayList<>();
    private FragmentActivity activity;
    private TipsDialog giftDialog;
    public MyMsgRecyAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_msg, parent, false);
        return new SYViewHolder(v);
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later edits to that list
     * only show after another notify call.
     */
    public void setListData(ArrayList<MyMsgBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final SYViewHolder holder, int position) {
        MyMsgBean bean = listData.get(position);
        holder.tvTime.setText(bean.getCreate_time());
        holder.tvTitle.setText(bean.getTitle());
        // Both branches set the dot visibility and the title color, because recycled holders still
        // carry the state of the message they showed before.
        if (bean.getRead_status() == 1) {//已读
            holder.pint.setVisibility(View.GONE);
            holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.hui_666));
        } else {//未读
            holder.pint.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.lan));
        }
        // Each event code picks the label text for `setStyle`. Any other code shows the plain
        // content, which also replaces a clickable text left by a recycled holder.
        switch (bean.getJump_event()) {
            case 1://领取优惠券
                setStyle(holder.tvCon, bean, "点击查看>");
                break;
            case 2://体验开服游戏
                setStyle(holder.tvCon, bean, "去体验>");
                break;
            case 10086://跳转广场详情
                setStyle(holder.tvCon, bean, "查看详情>");
                break;
            default:
                holder.tvCon.setText(bean.getContent());
                break;
        }
    }

    /**
     * Builds "content + three spaces + label" and puts a clickable span on every regex match of
     * the label. Example: content "Gift ready" with label "去体验>" gives a 17-character string, and
     * the span covers indexes 13 to 17. If the content itself contains the label text, that
     * occurrence becomes clickable as well.
     */
    private void setStyle(TextView tv, final MyMsgBean data, String colorStr) {
        String con = data.getContent() + "   " + colorStr;
        SpannableString spannableString = new SpannableString(con);
        Pattern pattern = Pattern.compile(colorStr);
        Matcher mathcer = pattern.matcher(con);
        while (mathcer.find()) {
            int start = mathcer.start();
            int end = mathcer.end();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Re-reads `jump_event` from the bean captured at bind time, so the click
                    // dispatches on the same code that chose the label; other codes never reach
                    // here because they get no span.
                    switch (data.getJump_event()) {
                        case 1://领取优惠券
                            MCUtils.getAuthCode(activity, HttpCom.COUPON_URL);
                            break;
                        case 2://体验开服游戏
                            getServerGame(data,activity);
                            break;
                        case 10086://跳转广场详情
                            getTopicId(data.getComment_id());
                            break;
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the label in a fixed color with an underline regardless of the
                    // TextView's own text color.
                    ds.setColor(Color.parseColor("#2089FE"));
                    ds.setUnderlineText(true);
                }
            }, start, end, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A transparent highlight hides the background LinkMovementMethod paints over a pressed
        // span; the movement method below is what makes the span receive taps.
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(spannableString);
        //设置TextView可点击
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it must be kept non-null by `setListData` callers.
        return listData.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class, so each id
     * must exist in item_my_msg.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pint)
        View pint;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_con)
        TextView tvCon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        private final View view;
        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    /**
     * 获取开服体验的游戏id
     * @param mMsgBean   消息
     * @param activity   上下文
     */
    private void getServerGame( MyMsgBean mMsgBean, Activity activity) {
        // Sends the message's game id as `tip_game_id`, tagged with this adapter. The returned
        // string is the game id used for the detail screen, and GameDetActivity receives it as a
        // String extra under "game_id". The `activity` parameter, not the field, is used for the
        // Intent.
        PostRequest request = OkGo.<McResponse<String>>post(HttpCom.NOTICE_GAME)
                .tag(this)
                .params("tip_game_id", mMsgBean.getGame_id());
        request.execute(new JsonCallback<McResponse<String>>() {

            @Override
            public void onSuccess(Response<McResponse<String>> response) {
                String gameId=response.body().data;
                // A null or empty id leaves the user on the list with no feedback.
                if (!TextUtils.isEmpty(gameId)) {
                    Intent g = new Intent(activity, GameDetActivity.class);
                    g.putExtra("game_id", gameId);
                    activity.startActivity(g);
                }
            }

            @Override
            public void onError(Response<McResponse<String>> response) {
                // Dismisses a shared loading dialog and shows the error text only when the
                // response carries an exception.
                MCUtils.DissLoadDialog();
                if (null!= response.getException()) {
                    MCLog.e("获取开服的游戏信息失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
    /**
     * Posts the comment id and opens SquareDetailActivity with the returned integer topic id under
     * the extra "id". Errors are handled like `getServerGame`.
     */
    private void getTopicId(int commentId ) {
        PostRequest request = OkGo.<McResponse<Integer>>post(HttpCom.GET_TOPIC_ID)
                .tag(this)
                .params("comment_id", commentId );
        request.execute(new JsonCallback<McResponse<Integer>>() {
            @Override
            public void onSuccess(Response<McResponse<Integer>> response) {
                // `data` is unboxed from Integer into an int here.
                int topicId=response.body().data;
                Intent gg4 = new Intent(activity, SquareDetailActivity.class);
                gg4.putExtra("id", topicId);
                activity.startActivity(gg4);
            }
            @Override
            public void onError(Response<McResponse<Integer>> response) {
                MCUtils.DissLoadDialog();
                if (null!= response.getException()) {
                    MCLog.e("跳转失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
}

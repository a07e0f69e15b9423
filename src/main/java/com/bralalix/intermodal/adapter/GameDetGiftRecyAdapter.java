/*
 * Lists a game's gift packs. Each row has a claim button whose label and colours follow login
 * state, prior claim, remaining stock and the user's VIP level against the pack's. The click
 * handler repeats those checks: it sends guests to login, copies a claimed code to the clipboard,
 * or posts a claim when stock and VIP allow. A successful claim shows the code in a dialog,
 * updates the bean and, if still shown, the row, and asks the game detail activity to refresh its
 * gift count.
 */
package com.bralalix.intermodal.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameDetGiftBean;
import com.bralalix.intermodal.bean.GiftReceiveBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.GiftDetActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.dialog.GiftDetDialog;
import com.bralalix.intermodal.ui.dialog.ReceiveGiftsDialog;

import java.util.ArrayList;

/**
 * 功能描述： 游戏礼包适配器
 */
public class GameDetGiftRecyAdapter extends RecyclerView.Adapter<GameDetGiftRecyAdapter.SYViewHolder> {
    private FragmentActivity activity;
    /**
     * Null until setData runs; getItemCount returns 0 in that case.
     */
    private ArrayList<GameDetGiftBean> gameDetGiftBeans;
    /**
     * VIP level passed in with the data. It is compared with each pack's required level both when
     * the button is styled and when it is tapped.
     */
    private int userVip;

    public GameDetGiftRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public GameDetGiftRecyAdapter.SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_det_gift, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SYViewHolder holder, int position) {
        final GameDetGiftBean gameDetGiftBean = gameDetGiftBeans.get(position);
        holder.tvName.setText(gameDetGiftBean.getGiftbag_name());
        holder.tvNum.setText(MCUtils.getPercentage(gameDetGiftBean.getNovice_num(),gameDetGiftBean.getSurplus())+"%");
        holder.tvJieshao.setText(gameDetGiftBean.getDigest());

        // Guests always see the blue claim style, and their tap opens login instead of claiming.
        if(SQLiteDbHelper.getUser()==null){
            holder.btnLingqu.setText("领取");
            holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
            holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
        }else {
            if (gameDetGiftBean.getReceived() == 1) { //当前礼包用户已领取    显示复制
                holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_qian_lan_bg);
                holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                holder.btnLingqu.setText("复制");
            } else {
                // Example: surplus 10, pack VIP 3 and user VIP 2 give the grey 领取 style; with user
                // VIP 3 the button turns blue. Surplus 0 gives 已领完 whatever the VIP level.
                if (gameDetGiftBean.getSurplus() > 0) { //礼包还有可用的
                    if (userVip >= gameDetGiftBean.getVip()) {  //用户VIP等级大于等于 游戏礼包要求VIP等级 -》可领取
                        holder.btnLingqu.setText("领取");
                        holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                        holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                    } else { //用户VIP等级小于要求VIP等级  无法领取
                        holder.btnLingqu.setText("领取");
                        holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                        holder.btnLingqu.setTextColor(Color.parseColor("#999999"));
                    }
                } else { //礼包已经抢完了
                    holder.btnLingqu.setText("已领完");
                    holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                    holder.btnLingqu.setTextColor(Color.parseColor("#999999"));
                }
            }
        }

        holder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SQLiteDbHelper.getUser()==null){
                    activity.startActivity(new Intent(activity,LoginAccountActivity.class));
                    return;
                }

                // Follows the same decision order as the styling above, so grey buttons do nothing
                // when tapped. Claimed packs copy their code, and a claim is sent only with stock
                // left and a high enough VIP level.
                if (gameDetGiftBean.getReceived() == 1) { //已领取
                    //复制到剪切板
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the pack's stored code as plain text. After a claim in this session,
                    // that is the code set from the server reply.
                    ClipData mClipData = ClipData.newPlainText("Label", gameDetGiftBean.getNovice());
                        cm.setPrimaryClip(mClipData);
                    MCUtils.TS("已复制");

                } else {
                    if (gameDetGiftBean.getSurplus() > 0) {
                        if (userVip >= gameDetGiftBean.getVip()) {
                            //领取礼包
                            ReceiveGift(gameDetGiftBean,holder);

                        }
                    }
                }
            }
        });

        //查看说明
        holder.btnShuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help dialog is shown through the activity's support fragment manager, which
                // is why the adapter needs a FragmentActivity.
                new GiftDetDialog(activity,gameDetGiftBean).show(activity.getSupportFragmentManager(),"GiftDetDialog");
            }
        });

        //点击item  跳转到 礼包详情
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GiftDetActivity.class);
                // The gift id is sent as a String extra under gift_id.
                intent.putExtra("gift_id",""+gameDetGiftBean.getGift_id());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 领取礼包
     */
    private void ReceiveGift(final GameDetGiftBean gameDetGiftBean, final SYViewHolder holder) {
        // Posts the gift id and tags the request with this adapter. The callback runs later, by
        // which time the holder may be showing another pack.
        OkGo.<McResponse<GiftReceiveBean>>post(HttpCom.GIFT_RECEIVE)
                .tag(this)
                .params("gift_id", gameDetGiftBean.getGift_id())
                .execute(new JsonCallback<McResponse<GiftReceiveBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GiftReceiveBean>> response) {
                        // The loading dialog is dismissed on both success and error.
                        MCUtils.DissLoadDialog();
                        GiftReceiveBean data = response.body().data;
                        //弹出领取卡密窗口
                        new ReceiveGiftsDialog(activity,data.getNovice()).show(activity.getSupportFragmentManager(),"ReceiveGiftsDialog");

                        // Marks the bean received and restyles the holder captured at click time
                        // to the 复制 state, without notifying the adapter, while it still shows
                        // this gift.
                        gameDetGiftBean.setReceived(1);
                        gameDetGiftBean.setNovice(data.getNovice());
                        // Checks whether the holder still shows this gift. If it was at position 4
                        // when clicked and now shows position 9, index 4 differs from 9 and the
                        // row is left alone. The updated bean still draws 复制 on its next bind.
                        if (holder.getAdapterPosition() == gameDetGiftBeans.indexOf(gameDetGiftBean)) {
                            holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_qian_lan_bg);
                            holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                            holder.btnLingqu.setText("复制");
                        }

                        // The static activity reference may be null, and then the gift count
                        // refresh is skipped.
                        if(GameDetActivity.instance!=null){
                            GameDetActivity.instance.setTagGiftNum();
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.DissLoadDialog();
                        // Only logs the error. The bean and button stay unchanged, so the pack can
                        // be claimed again.
                        if (response.getException() != null) {
                            MCLog.e("领取礼包失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }


    @Override
    public int getItemCount() {
        return gameDetGiftBeans == null ? 0 : gameDetGiftBeans.size();
    }

    /**
     * Stores the list reference and the VIP level together and redraws all rows, so button styles
     * reflect the new level.
     */
    public void setData(ArrayList<GameDetGiftBean> gameDetGiftBeans,int userVip) {
        this.gameDetGiftBeans = gameDetGiftBeans;
        this.userVip = userVip;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_lingqu)
        TextView btnLingqu;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.btn_shuoming)
        TextView btnShuoming;
        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;
        /**
         * Root row view kept for the item click that opens the gift detail screen.
         */
        private final View view;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}

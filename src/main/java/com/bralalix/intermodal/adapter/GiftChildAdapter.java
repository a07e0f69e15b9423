/*
 * Lists gift packs and drives their claim and copy actions. onBindViewHolder sets each button's
 * text and style from the pack's claimed flag, the logged-in user from SQLiteDbHelper and the
 * level set through setUserVIP. The click handler repeats those checks, then opens login, calls
 * ReceiveGift, or copies the stored code. ReceiveGift posts the claim, marks the pack claimed and
 * stores the returned code, so the next rebind shows the copy state. setShowAll switches between
 * one row and the full list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GiftReceiveBean;
import com.bralalix.intermodal.bean.HomeGiftBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GiftDetActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.dialog.ReceiveGiftsDialog;

import java.util.ArrayList;
import java.util.List;

public class GiftChildAdapter extends RecyclerView.Adapter<GiftChildAdapter.ViewHolder> {

    private String TAG = "GiftChildAdapter";
    private FragmentActivity activity;
    /**
     * Stays 0 until setUserVIP is called; that setter does not refresh, so button styles change
     * only on the next rebind.
     */
    private int userVIP;
    private boolean showAll;
    private List<HomeGiftBean.GblistBean> listData = new ArrayList<>();

    public GiftChildAdapter(FragmentActivity activity, List<HomeGiftBean.GblistBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    public void setUserVIP(int vip) {
        this.userVIP = vip;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_gift_child, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeGiftBean.GblistBean gblistBean = listData.get(position);
        holder.tvName.setText(gblistBean.getGiftbag_name());
        holder.tvJieshao.setText(gblistBean.getDigest());
        // Reset on every bind because a recycled holder may still carry the grey #999999 text from
        // an under-level pack.
        holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
        // 0 means unclaimed. A logged-out user always sees the lan style. A logged-in user below
        // the pack's getVip() gets the hui style: for example, userVIP 1 against getVip() 2.
        if (gblistBean.getGeted() == 0) {
            holder.btnLingqu.setText("领取");
            if (SQLiteDbHelper.getUser() == null) {
                holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
            } else {
                if (userVIP >= gblistBean.getVip()) {
                    holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                } else {
                    holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                    holder.btnLingqu.setTextColor(Color.parseColor("#999999"));
                }
            }
        } else {
            holder.btnLingqu.setText("复制");
            holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
        }
        holder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at click time, so a user who logs in after this row was bound
                // can claim without a refresh.
                if (SQLiteDbHelper.getUser() == null) {
                    //未登录
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                } else {
                    //已登录
                    if (gblistBean.getGeted() == 0) {
                        if (userVIP >= gblistBean.getVip()) {
                            //领取
                            ReceiveGift(gblistBean);
                        } else {
                            // An under-level claim is only logged; the user sees no message.
                            MCLog.e("领取礼包失败", "用户vip等级不符合领取条件");
                        }
                    } else {
                        //复制
                        ClipboardManager sysService = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // getNovice() holds the code; after a successful claim it is the value the
                        // server just returned.
                        ClipData clipData = ClipData.newPlainText("Label", gblistBean.getNovice());
                        sysService.setPrimaryClip(clipData);
                        MCUtils.TS("已复制");
                    }
                }
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //礼包详情
                Intent intent = new Intent(activity, GiftDetActivity.class);
                intent.putExtra("gift_id", gblistBean.getGift_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // When collapsed, only position 0 is shown, whatever the list length.
        return showAll ? listData.size() : 1;
    }


    //领取礼包
    private void ReceiveGift(final HomeGiftBean.GblistBean gblistBean) {
        // The loading dialog is dismissed in both callbacks below.
        MCUtils.ShowLoadDialog(activity);
        OkGo.<McResponse<GiftReceiveBean>>post(HttpCom.GIFT_RECEIVE)
                .tag(this)
                .params("gift_id", gblistBean.getGift_id())
                .execute(new JsonCallback<McResponse<GiftReceiveBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.DissLoadDialog();
                        // The code is shown in the dialog and written back into the same bean;
                        // setGeted(1) turns the row into the copy state once notifyDataSetChanged
                        // rebinds it.
                        GiftReceiveBean body = response.body().data;
                        ReceiveGiftsDialog dialog = new ReceiveGiftsDialog(activity, body.getNovice());
                        dialog.show(activity.getSupportFragmentManager(), "ReceiveGiftsDialog");
                        gblistBean.setGeted(1);
                        gblistBean.setNovice(body.getNovice());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.DissLoadDialog();
                        // Only failures that carry an exception are logged; others just close the
                        // loading dialog.
                        if (response.getException() != null) {
                            MCLog.e("领取礼包失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;
        @BindView(R.id.btn_lingqu)
        TextView btnLingqu;
        @BindView(R.id.layout_bottom)
        LinearLayout layoutBottom;
        private View view;

        ViewHolder(View view) {
            super(view);
            // view is kept for the row click that opens GiftDetActivity.
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}

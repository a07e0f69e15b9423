/*
 * Drives the profile tab: initView binds the views, sizes the header under the status bar and
 * fills two four-column shortcut grids whose entries depend on Constant flags. Each onResume
 * checks SQLiteDbHelper for a stored user. With a user it shows the logged-in panel and requests
 * the profile from the server; without one it resets balances, avatar, card and VIP fields to
 * defaults. getUserInfo's success callback fills names, balances, message dots, VIP level and the
 * membership card, and its error callback logs the user out and notifies every LoginNotice
 * listener. onViewClicked sends gated taps to the login screen when no user is stored.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.MyCommonMoreRecyAdapter;
import com.bralalix.intermodal.adapter.MyCommonWanjiaRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.MyGridBean;
import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.tools.StatusBarUtil;
import com.bralalix.intermodal.ui.activity.BalanceActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.RegisterPhoneActivity;
import com.bralalix.intermodal.ui.activity.UserInfoActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class HomeMyFragment extends BaseFragment {
    private String TAG = "HomeMyFragment";
    @BindView(R.id.layout_logined)
    RelativeLayout layoutLogined;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_ptb_balance)
    TextView tvPtbBalance;
    @BindView(R.id.tv_bindPTB_balance)
    TextView tvBindPTBBalance;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.img_head_icon)
    NiceImageView imgHeadIcon;
    @BindView(R.id.btn_layout_ptb)
    LinearLayout btnLayoutPtb;
    @BindView(R.id.btn_layout_bindPTB)
    LinearLayout btnLayoutBindPTB;
    @BindView(R.id.btn_layout_point)
    LinearLayout btnLayoutPoint;
    @BindView(R.id.layout_nologin)
    LinearLayout layoutNologin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.recy_view_common_wanjia)
    RecyclerView recyViewCommonWanjia;
    @BindView(R.id.recy_view_common)
    RecyclerView recyViewCommon;
    @BindView(R.id.layout_my_balance)
    LinearLayout layoutMyBalance;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.btn_open)
    TextView btnOpen;
    @BindView(R.id.layout_card)
    RelativeLayout layoutCard;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.img_vip_bg)
    ImageView imgVipBg;
    @BindView(R.id.tv_vip_live)
    TextView tvVipLive;
    @BindView(R.id.tv_vip_leve)
    TextView tvVipLeve;
    @BindView(R.id.layout_vip)
    RelativeLayout layoutVip;
    @BindView(R.id.img_ico_zun)
    ImageView imgIcoZun;
    @BindView(R.id.tv_card_Time)
    TextView tvCardTime;
    @BindView(R.id.tv_card_msg)
    TextView tvCardMsg;
    @BindView(R.id.btn_vip_layout)
    RelativeLayout btnVipLayout;
    /**
     * Kept as a field because onResume and getUserInfo change its dot through setShowPoint after
     * the grid has been built.
     */
    private MyCommonWanjiaRecyAdapter wanjiaCommonAdapter;
    private MyCommonMoreRecyAdapter commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int setContentView() {
        return R.layout.fm_home_my;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Size the spacer to the status bar and extend the top image by that height
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        // Reads the spacer height after setIsHuaWei has run, so any change that call makes is
        // included in the sum; e.g. a 200 px image with a 60 px spacer becomes 260 px.
        imgTop.getLayoutParams().height = imgTop.getLayoutParams().height + imgLine.getLayoutParams().height;

        imgHeadIcon.setCornerRadius(100);

        // Hidden until later code decides: the VIP panel shows only when VIP_STATUS is 1, and the
        // badge and days count show only for member_status 1 in getUserInfo.
        layoutVip.setVisibility(View.GONE);
        imgIcoZun.setVisibility(View.GONE);
        tvCardTime.setVisibility(View.GONE);

        // These flag checks are re-applied in onResume's logged-out branch and in getUserInfo's
        // success callback, so the visibility set here lasts only until one of those runs.
        if (Constant.VIP_STATUS == 1) btnVipLayout.setVisibility(View.VISIBLE);
        else btnVipLayout.setVisibility(View.GONE);

        if (Constant.MCCARD_STATUS == 1) layoutCard.setVisibility(View.VISIBLE);
        else layoutCard.setVisibility(View.GONE);

        // Four columns: the first grid holds seven entries, or eight when MAIN_SEAL_STATUS is 1,
        // so it spans two rows in both cases.
        recyViewCommonWanjia.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> wanjias = getWanjiaCommonBeans();
        wanjiaCommonAdapter = new MyCommonWanjiaRecyAdapter(wanjias, getActivity());
        recyViewCommonWanjia.setAdapter(wanjiaCommonAdapter);

        // The second grid holds two or three entries depending on DOWN_BTN_STATUS, so it fits in
        // one row of four.
        recyViewCommon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> commons = getCommonBeans();
        commonAdapter = new MyCommonMoreRecyAdapter(commons, getActivity());
        recyViewCommon.setAdapter(commonAdapter);

    }

    /**
     * Entries are added in a fixed order and the trading entry is appended last, only when
     * MAIN_SEAL_STATUS is 1, so the first seven positions are the same whether or not the flag is
     * set.
     */
    private ArrayList<MyGridBean> getWanjiaCommonBeans() {
        ArrayList<MyGridBean> commons = new ArrayList<>();

        MyGridBean m1 = new MyGridBean();
        m1.img = getResources().getDrawable(R.mipmap.my_ico_conpouns);
        m1.name = "代金券";
        commons.add(m1);

        MyGridBean m2 = new MyGridBean();
        m2.img = getResources().getDrawable(R.mipmap.my_ico_invite);
        m2.name = "邀请奖励";
        commons.add(m2);

        MyGridBean m3 = new MyGridBean();
        m3.img = getResources().getDrawable(R.mipmap.my_ico_account);
        m3.name = "小号管理";
        commons.add(m3);

        MyGridBean m4 = new MyGridBean();
        m4.img = getResources().getDrawable(R.mipmap.my_ico_back);
        m4.name = "我的返利";
        commons.add(m4);

        MyGridBean m5 = new MyGridBean();
        m5.img = getResources().getDrawable(R.mipmap.my_ico_message);
        m5.name = "消息中心";
        commons.add(m5);

        MyGridBean m6 = new MyGridBean();
        m6.img = getResources().getDrawable(R.mipmap.my_ico_server);
        m6.name = "客服";
        commons.add(m6);

        MyGridBean m7 = new MyGridBean();
        m7.img = getResources().getDrawable(R.mipmap.my_ico_mall);
        m7.name = "商城";
        commons.add(m7);

        if (Constant.MAIN_SEAL_STATUS == 1) {
            MyGridBean m8 = new MyGridBean();
            m8.img = getResources().getDrawable(R.mipmap.my_ico_jiaoyi);
            m8.name = "帐号交易";
            commons.add(m8);
        }
        return commons;
    }

    /**
     * The game entry is added first and only when DOWN_BTN_STATUS is 1, so the gift and bill
     * entries sit at positions 0 and 1 without it, or 1 and 2 with it.
     */
    private ArrayList<MyGridBean> getCommonBeans() {
        ArrayList<MyGridBean> commons = new ArrayList<>();
        if (Constant.DOWN_BTN_STATUS == 1) {
            MyGridBean m1 = new MyGridBean();
            m1.img = getResources().getDrawable(R.mipmap.my_ico_game);
            m1.name = "我的游戏";
            commons.add(m1);
        }
        MyGridBean m2 = new MyGridBean();
        m2.img = getResources().getDrawable(R.mipmap.my_ico_gift);
        m2.name = "我的礼包";
        commons.add(m2);

        MyGridBean m3 = new MyGridBean();
        m3.img = getResources().getDrawable(R.mipmap.my_ico_bill);
        m3.name = "游戏账单";
        commons.add(m3);

        return commons;
    }

    /**
     * Runs on every return to the tab, so the profile is fetched again on each resume while logged
     * in. It relies on initView having already created wanjiaCommonAdapter, which the logged-out
     * branch calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SQLiteDbHelper.getUser() != null) {
            layoutNologin.setVisibility(View.GONE);
            layoutLogined.setVisibility(View.VISIBLE);
            // Only visibility is switched here; the text views keep their previous values until
            // getUserInfo's success callback replaces them, or its error callback logs the user
            // out.
            getUserInfo(SQLiteDbHelper.getUser().id);
            SharedPreferencesUtils.setLoginAccount(getActivity(), SQLiteDbHelper.getUser().account);
        } else {
            layoutNologin.setVisibility(View.VISIBLE);
            layoutLogined.setVisibility(View.GONE);
            // Without a user every figure goes back to 0.00 and the avatar to the default image,
            // so a previous account's data does not stay on screen after logout.
            tvBindPTBBalance.setText("0.00");
            tvPtbBalance.setText("0.00");
            tvPoint.setText("0.00");
            imgHeadIcon.setImageDrawable(getResources().getDrawable(R.mipmap.my_img_head));
            // -1 is the same value getUserInfo passes when tip_status is not 1; the activity's
            // message dots are hidden with it, but only when MainActivity.instance is set.
            wanjiaCommonAdapter.setShowPoint(-1);
            if (MainActivity.instance != null)
                MainActivity.instance.hideMsgDots();
            // Restores the card texts used for member_status 0 in getUserInfo and hides the days
            // counter and badge that status 1 may have shown.
            if (Constant.MCCARD_STATUS == 1) {
                tvCardTitle.setText("尊享卡");
                btnOpen.setText("立即开通>>");
                tvCardMsg.setText("超值代金券天天领！");
                layoutCard.setVisibility(View.VISIBLE);
                tvCardTime.setVisibility(View.GONE);
            } else layoutCard.setVisibility(View.GONE);
            imgIcoZun.setVisibility(View.GONE);

            // A guest sees level VIP0; with VIP_STATUS other than 1 both the panel and its button
            // are hidden.
            if (Constant.VIP_STATUS == 1) {
                layoutVip.setVisibility(View.VISIBLE);
                btnVipLayout.setVisibility(View.VISIBLE);
                tvVipLeve.setText("VIP0");
            } else {
                layoutVip.setVisibility(View.GONE);
                btnVipLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler for nine views; btn_register, btn_login and layout_logined are not part of the
     * login gate below.
     */
    @OnClick({R.id.btn_layout_ptb, R.id.btn_layout_bindPTB, R.id.img_head_icon, R.id.btn_register
            , R.id.btn_layout_point, R.id.btn_login, R.id.btn_open, R.id.btn_vip_layout, R.id.layout_logined})
    public void onViewClicked(View view) {
        // Six of the targets need a stored user: when getUser() returns null the tap opens the
        // login screen and the switch is skipped. layout_logined is left out, and onResume only
        // shows it when a user exists.
        if ((view.getId() == R.id.btn_layout_ptb || view.getId() == R.id.btn_layout_bindPTB || view.getId() == R.id.img_head_icon
                || view.getId() == R.id.btn_layout_point || view.getId() == R.id.btn_open || view.getId() == R.id.btn_vip_layout) && SQLiteDbHelper.getUser() == null) {
            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_layout_ptb:
                Intent intent = new Intent(getActivity(), BalanceActivity.class);
                // The type extra is 0 for the ptb tile and 1 for the bindPTB tile, so
                // BalanceActivity can tell which balance was tapped.
                intent.putExtra("type", 0);
                getActivity().startActivity(intent);
                break;
            case R.id.btn_layout_bindPTB:
                Intent intent1 = new Intent(getActivity(), BalanceActivity.class);
                intent1.putExtra("type", 1);
                getActivity().startActivity(intent1);
                break;
            case R.id.img_head_icon:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.btn_register:
                // Registration is not opened directly; isBan first queries the server and opens
                // RegisterPhoneActivity only from its success callback.
                isBan();
                break;
            case R.id.btn_layout_point:
                // The points tile and the VIP button both pass MALL_TASK_URL to
                // MCUtils.getAuthCode; only btn_open uses MCCARD_URL.
                MCUtils.getAuthCode(getActivity(), HttpCom.MALL_TASK_URL);
                break;
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                break;
            case R.id.btn_open:
                MCUtils.getAuthCode(getActivity(), HttpCom.MCCARD_URL);
                break;
            case R.id.btn_vip_layout:
                MCUtils.getAuthCode(getActivity(), HttpCom.MALL_TASK_URL);
                break;
            case R.id.layout_logined:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
        }
    }

    /**
     * Posts user_id to GET_USER_INFO, tagged with this fragment. The callbacks write straight into
     * the bound views, so they assume the views are still bound when the response arrives.
     */
    private void getUserInfo(String userId) {
        PostRequest post = OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", userId);
        post.execute(new JsonCallback<McResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                UserInfoBean b = response.body().data;
                tvNickname.setText(b.getNickname());
                tvAccount.setText("账号：" + b.getAccount());
                tvPhone.setText("绑定手机：" + b.getPhone());
                tvPtbBalance.setText(b.getBalance());
                // Only the bound balance is parsed and passed through format2; balance and point
                // are shown as the server sends them. Double.valueOf throws NumberFormatException
                // on a non-numeric string and NullPointerException on null.
                tvBindPTBBalance.setText(MCUtils.format2(Double.valueOf(b.getBind_balance())));
                tvPoint.setText(b.getPoint());
                // With an empty or null head_img the avatar keeps whatever image it already shows.
                if (!TextUtils.isEmpty(b.getHead_img())) {
                    Glide.with(MCUtils.con).load(b.getHead_img()).into(imgHeadIcon);
                }
                // tip_status 1 calls setShowPoint(5) and shows the activity's message dots; any
                // other value passes -1 and hides them.
                if (b.getTip_status() == 1) {
                    wanjiaCommonAdapter.setShowPoint(5);
                    if (MainActivity.instance != null)
                        MainActivity.instance.showMsgDots();
                } else {
                    wanjiaCommonAdapter.setShowPoint(-1);
                    if (MainActivity.instance != null)
                        MainActivity.instance.hideMsgDots();
                }

                if (Constant.VIP_STATUS == 1) {
                    layoutVip.setVisibility(View.VISIBLE);
                    btnVipLayout.setVisibility(View.VISIBLE);
                    // The level is shown twice; e.g. level 3 gives V3 and VIP3. Level 0 gets grey
                    // text and the icon_vip_n background, and any other level gets white text and
                    // icon_vip.
                    tvVipLive.setText("V" + b.getVip_level());
                    tvVipLeve.setText("VIP" + b.getVip_level());
                    if (b.getVip_level() == 0) {
                        tvVipLive.setTextColor(Color.parseColor("#b7b7b7"));
                        imgVipBg.setBackgroundResource(R.mipmap.icon_vip_n);
                    } else {
                        tvVipLive.setTextColor(Color.parseColor("#ffffff"));
                        imgVipBg.setBackgroundResource(R.mipmap.icon_vip);
                    }
                } else {
                    layoutVip.setVisibility(View.GONE);
                    btnVipLayout.setVisibility(View.GONE);
                }
                // The card time and badge are hidden first so that only member_status 1 shows
                // them. Other status values leave the button and message text as they were.
                tvCardTime.setVisibility(View.GONE);
                imgIcoZun.setVisibility(View.GONE);
                if (Constant.MCCARD_STATUS == 1) {
                    layoutCard.setVisibility(View.VISIBLE);
                    // The card title comes from mcard_name. Status 0 shows the opening prompt, 1
                    // adds the badge and the remaining days in brackets, e.g. 30 gives (30天), and
                    // 2 appends the expired note to the end date.
                    tvCardTitle.setText(b.getMcard_name());
                    switch (b.getMember_status()) {
                        case 0:
                            btnOpen.setText("立即开通>>");
                            tvCardMsg.setText("超值代金券天天领！");
                            break;
                        case 1:
                            imgIcoZun.setVisibility(View.VISIBLE);
                            tvCardTime.setVisibility(View.VISIBLE);
                            btnOpen.setText("去续费>>");
                            tvCardMsg.setText("有效期至：" + b.getEnd_time());
                            tvCardTime.setText("(" + b.getMember_days() + "天)");
                            break;
                        case 2:
                            btnOpen.setText("去续费>>");
                            tvCardMsg.setText("有效期至：" + b.getEnd_time() + "（已过期）");
                            break;
                    }
                } else layoutCard.setVisibility(View.GONE);


            }

            @Override
            public void onError(Response<McResponse<UserInfoBean>> response) {
                // Any error response logs the user out. The stored login is deleted, the analytics
                // profile is signed off and each registered LoginNotice gets LogOutNotice, whether
                // or not an exception is attached, so the next onResume takes the logged-out
                // branch.
                SQLiteDbHelper.deleteLoginUser();
                MobclickAgent.onProfileSignOff();
                ArrayList<LoginNotice> buses = BusManager.getInstance().getBus();
                for (int i = 0; i < buses.size(); i++) {
                    buses.get(i).LogOutNotice();
                }
                // The log line and the toast appear only when the response carries an exception;
                // the logout above happens either way.
                if (response.getException() != null) {
                    MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Sends USER_IS_BAN with no parameters before registration. Both callbacks dismiss the loading
     * dialog first, so it closes whether the check succeeds or fails.
     */
    private void isBan() {
        MCUtils.ShowLoadDialog(getActivity());
        PostRequest post = OkGo.<McResponse<Object>>post(HttpCom.USER_IS_BAN)
                .tag(this);
        post.execute(new JsonCallback<McResponse<Object>>() {
            @Override
            public void onSuccess(Response<McResponse<Object>> response) {
                MCUtils.DissLoadDialog();
                // The phone registration screen opens only here, after the server check has
                // succeeded.
                startActivity(new Intent(getActivity(), RegisterPhoneActivity.class));
            }

            @Override
            public void onError(Response<McResponse<Object>> response) {
                MCUtils.DissLoadDialog();
                // On failure the register screen is not opened, and the user sees a toast only
                // when an exception is attached.
                if (response.getException() != null) {
                    MCLog.e("查询当前IP是否被禁用注册失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
}

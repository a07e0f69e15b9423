/*
 * Hosts the app's main screen: a pager that does not swipe, driven by a bottom bar of tab buttons.
 * Each tab click restyles the bar, switches the page, sets Constant.IS_CHECK_VIDEO and posts a
 * BusUtils event. On creation it binds views, builds the pager and reads an optional game_id
 * extra. It then may show an ad dialog, requests the ABOUT_US config and may show the privacy
 * dialog. The config reply fills shared Constant fields and then either offers an update or opens
 * the requested game. The activity also passes file-chooser results to HomeSealFragment's static
 * callbacks, and leaving by back needs two presses.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.pager.MainPagerAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.AboutUsBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.HandleBackUtil;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.tools.StatusBarUtil;
import com.bralalix.intermodal.ui.dialog.AdvDialog;
import com.bralalix.intermodal.ui.dialog.PrivacyPolicyDialog;
import com.bralalix.intermodal.ui.dialog.UpdateDialog;
import com.bralalix.intermodal.ui.fragment.HomeSealFragment;
import com.bralalix.intermodal.ui.view.NoSlidePager;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    /**
     * Static handle set in onCreate so code outside the activity can reach the running screen, for
     * example to call showMsgDots or hideMsgDots; it always holds the most recently created
     * instance.
     */
    public static MainActivity instance;
    @BindView(R.id.img_game)
    ImageView imgGame;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.btn_game)
    RelativeLayout btnGame;
    @BindView(R.id.btn_video)
    RelativeLayout btnVideo;
    @BindView(R.id.img_my)
    ImageView imgMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.btn_my)
    RelativeLayout btnMy;
    @BindView(R.id.pager_NoSlide)
    NoSlidePager pagerNoSlide;
    @BindView(R.id.img_find)
    ImageView imgFind;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.btn_find)
    RelativeLayout btnFind;
    @BindView(R.id.img_square)
    ImageView imgSquare;
    @BindView(R.id.tv_square)
    TextView tvSquare;
    @BindView(R.id.btn_square)
    RelativeLayout btnSquare;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.my_msg_weidu)
    ImageView myMsgWeiDu;
    @BindView(R.id.img_video)
    ImageView imgVideo;


    /**
     * Time in ms of the last back press that showed the exit prompt; it starts at 0, so the first
     * press always prompts, because the current time minus 0 is far over 2000.
     */
    private long exitTime;
    /**
     * Game to open once the config check finds no update; 0, the default when the extra is absent,
     * means none. It is read in onCreate before checkUP runs, so the asynchronous reply sees it.
     */
    private int game_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.act_main);
        // Binding must follow setContentView, since views are looked up in the inflated layout,
        // and must come before initView and the btnVideo lines, which use the bound fields.
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);
        // Starts with the light status bar that onViewClicked also applies for the game tab at
        // page 0.
        StatusBarUtil.setLightStatusBar(this, true, true);

        initView();

        game_id = getIntent().getIntExtra("game_id", 0);

        // The video tab is shown only when MAIN_VIDEO_STATUS is 1; onViewClicked reads the same
        // flag to pick the square and my page indices.
        if (Constant.MAIN_VIDEO_STATUS == 1) {
            btnVideo.setVisibility(View.VISIBLE);
        } else {
            btnVideo.setVisibility(View.GONE);
        }

        if (SharedPreferencesUtils.getShowAdvDialog(this)) {
            new AdvDialog(this, R.style.MyDialogStyle).show();
        }
        // Both run on every creation; the config request is asynchronous, so the privacy dialog
        // from showTips can appear before the update dialog or the game jump.
        checkUP();
        showTips();

    }

    private void initView() {
        // A limit of 4 keeps up to four pages on each side of the current one alive, so across
        // indices 0 to 4 used by onViewClicked the tab pages are not rebuilt on each switch.
        pagerNoSlide.setOffscreenPageLimit(4);
        pagerNoSlide.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Every click first clears IS_CHECK_VIDEO, so only the video case leaves it true. Each case
     * then sets the page, the status-bar style, the four icons and labels, the bar and divider
     * colours, and posts a bus event. A new tab must set all of these or it keeps the previous
     * tab's look.
     */
    @OnClick({R.id.btn_video, R.id.btn_game, R.id.btn_find, R.id.btn_square, R.id.btn_my})
    public void onViewClicked(View view) {
        Constant.IS_CHECK_VIDEO = false;
        switch (view.getId()) {
            // Page indices: game 0, find 1, video 2, then square and my at 3 and 4 when the video
            // tab is enabled.
            case R.id.btn_game:
                StatusBarUtil.setLightStatusBar(this, true, true);

                pagerNoSlide.setCurrentItem(0);

                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_s);
                imgFind.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgSquare.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);

                tvGame.setTextColor(getResources().getColor(R.color.lan));
                tvFind.setTextColor(getResources().getColor(R.color.hei));
                tvSquare.setTextColor(getResources().getColor(R.color.hei));
                tvMy.setTextColor(getResources().getColor(R.color.hei));

                //切换到正常模式
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));

                // VIDEO_TJ_N is posted by every non-video tab and VIDEO_S only by the video tab,
                // so subscribers can tell whether the video page was entered or left.
                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_video:
                pagerNoSlide.setCurrentItem(2);
                Constant.IS_CHECK_VIDEO = true;
                // Video mode uses a dark status bar, #18181d for both the bar and the divider, the
                // _h icon variant for all four icons, and #7e8494 for all four labels, so no other
                // tab looks selected.
                StatusBarUtil.setLightStatusBar(MainActivity.this, false, true);
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_h);
                imgFind.setBackgroundResource(R.mipmap.my_tab_btn_seal_h);
                imgSquare.setBackgroundResource(R.mipmap.my_tab_btn_mall_h);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_h);

                tvGame.setTextColor(Color.parseColor("#7e8494"));
                tvFind.setTextColor(Color.parseColor("#7e8494"));
                tvSquare.setTextColor(Color.parseColor("#7e8494"));
                tvMy.setTextColor(Color.parseColor("#7e8494"));

                //切换到视频模式
                layoutBottom.setBackgroundColor(Color.parseColor("#18181d"));
                line.setBackgroundColor(Color.parseColor("#18181d"));

                BusUtils.post("VIDEO_S");
                break;

            case R.id.btn_find:
                StatusBarUtil.setLightStatusBar(this, false, true);
                pagerNoSlide.setCurrentItem(1);

                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgFind.setBackgroundResource(R.mipmap.my_tab_btn_seal_s);
                imgSquare.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);

                tvGame.setTextColor(getResources().getColor(R.color.hei));
                tvFind.setTextColor(getResources().getColor(R.color.lan));
                tvSquare.setTextColor(getResources().getColor(R.color.hei));
                tvMy.setTextColor(getResources().getColor(R.color.hei));

                //切换到正常模式
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));

                BusUtils.post("VIDEO_TJ_N");

                break;
            case R.id.btn_square:
                // When MAIN_VIDEO_STATUS is not 1 the video button is hidden in onCreate and this
                // page index drops by one: 3 with video, 2 without. The my tab below likewise uses
                // 4 or 3.
                if (Constant.MAIN_VIDEO_STATUS == 1) {
                    pagerNoSlide.setCurrentItem(3);
                } else {
                    pagerNoSlide.setCurrentItem(2);
                }

                StatusBarUtil.setLightStatusBar(this, true, true);
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgFind.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgSquare.setBackgroundResource(R.mipmap.my_tab_btn_mall_s);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);

                tvGame.setTextColor(getResources().getColor(R.color.hei));
                tvFind.setTextColor(getResources().getColor(R.color.hei));
                tvSquare.setTextColor(getResources().getColor(R.color.lan));
                tvMy.setTextColor(getResources().getColor(R.color.hei));

                //切换到正常模式
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));

                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_my:
                if (Constant.MAIN_VIDEO_STATUS == 1) {
                    pagerNoSlide.setCurrentItem(4);
                } else {
                    pagerNoSlide.setCurrentItem(3);
                }

                StatusBarUtil.setLightStatusBar(this, false, true);

                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgFind.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgSquare.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_s);

                tvGame.setTextColor(getResources().getColor(R.color.hei));
                tvFind.setTextColor(getResources().getColor(R.color.hei));
                tvSquare.setTextColor(getResources().getColor(R.color.hei));
                tvMy.setTextColor(getResources().getColor(R.color.lan));

                //切换到正常模式
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));

                BusUtils.post("VIDEO_TJ_N");
                break;
        }
    }

    /**
     * 检查更新以及相关配置
     */
    private void checkUP() {
        ((PostRequest) OkGo.post(HttpCom.ABOUT_US)
                .tag(this))
                .execute(new JsonCallback<McResponse<AboutUsBean>>() {
                    // Server config is copied into shared Constant fields first, so those fields
                    // are set even when the version check below returns early or throws.
                    @Override
                    public void onSuccess(Response<McResponse<AboutUsBean>> response) {
                        AboutUsBean data = response.body().data;
                        Constant.serverQQ = data.getQq();
                        Constant.appName = data.getApp_name();

                        // 底部显示的版权信息及对应英文
                        Constant.COPYRIGHT = data.getApp_copyright() + "\n" + data.getApp_copyright_en();
                        String newVersion = data.getVersion();
                        // An empty version string stops here with a message, so neither the update
                        // dialog nor the game jump happens.
                        if (TextUtils.isEmpty(newVersion)) {
                            MCUtils.TS("请在后台设置app版本号");
                            return;
                        }

                        try {
                            // The server version must be a plain integer, compared with the
                            // installed version code. With local 11, "12" shows UpdateDialog, "11"
                            // or "10" goes on to the game jump, and "1.2" throws
                            // NumberFormatException into the catch.
                            if (Integer.valueOf(newVersion) > MCUtils.getVersionCode(MainActivity.this)) {
                                UpdateDialog updateDialog = new UpdateDialog(MainActivity.this, R.style.MyDialogStyle, data);
                                updateDialog.show();
                            } else {
                                //有游戏ID就跳转
                                if (game_id != 0) {
                                    // The id is passed as a string extra, so 57 becomes "57"; this
                                    // jump happens only when no update is offered.
                                    Intent intent = new Intent(MainActivity.this, GameDetActivity.class);
                                    intent.putExtra("game_id", game_id + "");
                                    startActivity(intent);
                                }
                            }

                            MCLog.w("后端配置的版本号：" + data.getVersion(), "本地的版本号：" + MCUtils.getVersionCode(MainActivity.this));

                        } catch (Exception e) {
                            // Reached for any exception thrown inside the try block, including a
                            // failed parse of a version that is not numeric.
                            MCUtils.TS("后台设置app版本号格式错误");
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<AboutUsBean>> response) {
                        // Only error replies that carry an exception are logged and reported; any
                        // other error reply produces nothing.
                        if (response.getException() != null) {
                            MCLog.e("检查更新失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    /**
     * 显示首次进入的提示
     */
    private void showTips() {
        //显示隐私政策与用户协议
        if (SharedPreferencesUtils.getShowAgreement(this)) {
            // The privacy dialog needs both Constant titles. If either is empty, a message is
            // shown instead; nothing here changes the preference, so the check runs again on the
            // next creation.
            if (TextUtils.isEmpty(Constant.AGREEMENT_TITLE) || TextUtils.isEmpty(Constant.YINSI_TITLE)) {
                MCUtils.TS("注册协议或隐私政策内容为空");
            } else {
                new PrivacyPolicyDialog(this, R.style.MyDialogStyle).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On API 21 and up, request 100 returns a file-chooser result read by
        // FileChooserParams.parseResult, and request 101 returns a single Uri. Below 21 only 101
        // is handled.
        if (Build.VERSION.SDK_INT >= 21) {
            Uri result;
            switch (requestCode) {
                case 100:
                    // A null callback means no chooser is waiting, so the result is dropped.
                    if (HomeSealFragment.mUploadMsgs == null) {
                        return;
                    }
                    HomeSealFragment.mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    // Clearing the static callback after one delivery makes a repeated result hit
                    // the null check instead of answering the same chooser twice.
                    HomeSealFragment.mUploadMsgs = null;
                    break;
                case 101:
                    if (HomeSealFragment.mUploadMsg == null) {
                        return;
                    }
                    // -1 is Activity.RESULT_OK. A cancelled pick or a missing intent still
                    // delivers null, so the waiting chooser always gets an answer.
                    result = (intent == null || resultCode != -1) ? null : intent.getData();
                    HomeSealFragment.mUploadMsg.onReceiveValue(result);
                    HomeSealFragment.mUploadMsg = null;
                    break;
            }
        } else {
            switch (requestCode) {
                case 101:
                    if (HomeSealFragment.mUploadMsg == null) {
                        return;
                    }
                    Uri result = (intent == null || resultCode != -1) ? null : intent.getData();
                    HomeSealFragment.mUploadMsg.onReceiveValue(result);
                    HomeSealFragment.mUploadMsg = null;
                    break;
            }
        }
    }

    public void showMsgDots() {
        // GONE also removes the myMsgWeiDu image from layout, and hideMsgDots reverses it.
        myMsgWeiDu.setVisibility(View.VISIBLE);
    }

    public void hideMsgDots() {
        myMsgWeiDu.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Nothing below runs when HandleBackUtil.handleBackPress returns true.
        if (!HandleBackUtil.handleBackPress(this)) {
            // While MCUtils.isServiceRunning reports DownLoadService or UpDataAppService under
            // this package, back sends the user to the home screen instead of ending the process.
            // This activity stays in its task.
            if (MCUtils.isServiceRunning("" + getPackageName() + ".service.DownLoadService", this)) {
                MCUtils.TS("后台下载游戏中...");
                Intent mainIntent = new Intent(Intent.ACTION_MAIN);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(mainIntent);
            } else if (MCUtils.isServiceRunning("" + getPackageName() + ".service.UpDataAppService", this)) {
                MCUtils.TS("后台下载更新中...");
                Intent mainIntent = new Intent(Intent.ACTION_MAIN);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(mainIntent);
            } else {
                // Two presses within 2000 ms exit. A first press at 10000 ms prompts and stores
                // 10000; a second at 11500 gives 1500, not over 2000, and kills the process; a
                // second at 12500 gives 2500 and only prompts again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    MCUtils.TS("再按一次退出应用");
                    exitTime = System.currentTimeMillis();
                } else {
                    // The analytics agent is told first because killProcess ends the process at
                    // once, with no further lifecycle callbacks.
                    MobclickAgent.onKillProcess(this);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

        }
    }

}

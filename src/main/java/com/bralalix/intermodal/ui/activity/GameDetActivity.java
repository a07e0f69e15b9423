/*
 * Shows one game's detail screen: it fetches the game record for the game_id extra and fills the
 * header, tags, share data, video and news section from it, then drives a download button or an H5
 * launch. Download state lives in two places. The SQLite row (DBGame) has a status that decides
 * what a click does. Aria task callbacks, routed here through the listener proxy, relabel the
 * buttons only for tasks whose key equals that row's url. onResume rereads the row to restore the
 * labels and, after the first pause, fetches the detail again. Back navigation goes through
 * exit(), which may load one interstitial ad for users who are not logged in.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDetNewsRecyAdapter;
import com.bralalix.intermodal.adapter.pager.GameDetPagerAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.GameDeiNewsBean;
import com.bralalix.intermodal.bean.GameDetBean;
import com.bralalix.intermodal.bean.GameDownUrlBean;
import com.bralalix.intermodal.db.DBGame;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.interfaces.TabSwitch;
import com.bralalix.intermodal.service.DownLoadService;
import com.bralalix.intermodal.third.ThirdUtils;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.FileTools;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.PromoteTools;
import com.bralalix.intermodal.tools.StatusBarUtil;
import com.bralalix.intermodal.tools.permissions.PermissionUtils;
import com.bralalix.intermodal.tools.permissions.RxPermissions;
import com.bralalix.intermodal.ui.view.CouponListPopupWindow;
import com.bralalix.intermodal.ui.view.FlikerProgressBar;
import com.bralalix.intermodal.ui.view.GameDetTabView;
import com.bralalix.intermodal.ui.view.GameNewsListWindow;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bralalix.intermodal.ui.view.NotifyingScrollView;
import com.bralalix.intermodal.ui.view.SharePopupWindow;
import com.bralalix.intermodal.userhelper.XgUserManager;
import com.bumptech.glide.Glide;
import com.bytedance.hume.readapk.HumeSDK;
import com.mirinor.mob.AdManager;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements TabSwitch so the tab view can move the pager; the pager's page listener moves the tab
 * back, so both stay on the same index.
 */
public class GameDetActivity extends BaseActivity implements TabSwitch {

    @BindView(R.id.gameTabView)
    GameDetTabView gameTabView;
    @BindView(R.id.game_pager)
    ViewPager gamePager;
    @BindView(R.id.img_game)
    NiceImageView imgGame;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lable_1)
    TextView lable1;
    @BindView(R.id.lable_2)
    TextView lable2;
    @BindView(R.id.lable_3)
    TextView lable3;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.view_shu_1)
    View shu1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_game_fen)
    TextView tvGameFen;
    @BindView(R.id.tv_downNum)
    TextView tvDownNum;
    @BindView(R.id.btn_dowm)
    TextView btnDowm;
    @BindView(R.id.ll_layout_down)
    LinearLayout llLayoutDown;
    @BindView(R.id.btn_dowm_progress)
    FlikerProgressBar btnDowmProgress;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.scrollview)
    NotifyingScrollView scrollView;
    @BindView(R.id.layout_btn_top)
    RelativeLayout layoutBtnTop;
    @BindView(R.id.btn_weiduan)
    TextView btnWeiDuan;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.layout_huodong)
    LinearLayout layoutHuodong;
    @BindView(R.id.recycler_huodong)
    RecyclerView recyclerHuodong;
    @BindView(R.id.tv_huodong_more)
    TextView tvHuodongMore;
    @BindView(R.id.tv_zhekou_num)
    TextView tvZhekouNum;
    @BindView(R.id.tv_daijinquan_num)
    TextView tvDaijinquanNum;
    @BindView(R.id.btn_fanli)
    RelativeLayout btnFanli;
    @BindView(R.id.view_shu_2)
    View shu2;
    @BindView(R.id.btn_collect)
    RelativeLayout btnCollect;
    @BindView(R.id.btn_daijinquan)
    RelativeLayout btnDaijinquan;
    @BindView(R.id.btn_top_down)
    RelativeLayout btnTopDown;
    @BindView(R.id.btn_kaifu)
    RelativeLayout btnKaifu;
    @BindView(R.id.layout_top3)
    LinearLayout layoutTop3;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.layout_top2)
    RelativeLayout layoutTop2;
    @BindView(R.id.layout_fen)
    LinearLayout layoutFen;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView TXPlayer;
    @BindView(R.id.img_cover)
    ImageView imgCover;

    /**
     * Set in onCreate to the most recently created detail screen; onDestroy clears its own.
     */
    public static GameDetActivity instance;
    private static final String TAG = "GameDetActivity";
    /**
     * Static, so it holds the id from the latest onCreate across all instances; every request and
     * cache lookup on this screen reads it.
     */
    public static String game_id;
    private GameDetNewsRecyAdapter gameDetNewsRecyAdapter;
    /**
     * Null until the detail request succeeds. The download click paths check it, while
     * setTagGiftNum and the download-link callback expect it to be loaded already.
     */
    private GameDetBean data;
    /**
     * The cached row for this game. The Aria callbacks compare each task's key with its url, so
     * they ignore every download until this is set, and ignore other games' downloads after that.
     */
    private DBGame dbGame;
    private SharePopupWindow sharePopupWindow;
    private String shareTitle, shareMsg, shareUrl, shareIconUrl;
    /**
     * The last task whose key matched dbGame.url; a click while downloading, waiting or preparing
     * stops this task instead of fetching a new link.
     */
    DownloadTask downloadTask;
    /**
     * Read from the show_coupon extra and cleared once the coupon popup is scheduled, so later
     * detail refreshes don't open it again.
     */
    private boolean showCouponPop;
    /**
     * Counts interstitial ad loads made by exit(); capped at one, so a logged-out user's second
     * back press just finishes.
     */
    private int advertShowNumber = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det);
        instance = this;
        // Binding must follow setContentView so the @BindView fields and @OnClick handler find
        // their views.
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);
        // The status bar is made translucent on the line above, so the top spacer is sized to its
        // height to keep content from sitting under it.
        imgTop.getLayoutParams().height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgTop, this);
        imgGame.setCornerRadius(9);
        btnWeiDuan.setVisibility(View.GONE);
        game_id = getIntent().getStringExtra("game_id");
        showCouponPop = getIntent().getBooleanExtra("show_coupon", false);
        // Registers with Aria so task events reach the handlers below through the listener proxy;
        // onDestroy unregisters, and callbacks stop after that.
        Aria.download(this).register();

        // Hidden unless Constant.ZHEKOU_FANLI_STATUS equals 1.
        btnFanli.setVisibility(View.GONE);
        //1系统开启
        if (Constant.ZHEKOU_FANLI_STATUS == 1)
            btnFanli.setVisibility(View.VISIBLE);

        // These start hidden; getData and getHuodong reveal them only when the server returns
        // content for them.
        btnDowmProgress.setVisibility(View.GONE);
        tvDaijinquanNum.setVisibility(View.GONE);
        tvZhekouNum.setVisibility(View.GONE);
        layoutHuodong.setVisibility(View.GONE);
        tvHuodongMore.setVisibility(View.GONE);
        layoutTop3.setVisibility(View.GONE);
        btnTopDown.setVisibility(View.GONE);
        // The pager height is the display height minus 470 pt converted to pixels, which leaves
        // room for the header. For example, if 470 pt came to 1200 px on a 2340 px display, the
        // pager would get 1140 px.
        int h = getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams paramsPage = (LinearLayout.LayoutParams) gamePager.getLayoutParams();
        paramsPage.height = h - AdaptScreenUtils.pt2Px(470);
        gamePager.setLayoutParams(paramsPage);
        MCLog.w(TAG, "屏幕高度 = " + h + "，viewPager高度 = " + paramsPage.height);
        // Keeps three pages on each side alive, so switching tabs doesn't rebuild their fragments.
        gamePager.setOffscreenPageLimit(3);
        GameDetPagerAdapter adapter = new GameDetPagerAdapter(getSupportFragmentManager());
        gamePager.setAdapter(adapter);
        gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                gameTabView.setPos(position);
            }
        });
        gameTabView.setListener(this);
        // Tab counts start blank and are filled from the detail record in getData.
        gameTabView.setPingjiaNum("");
        gameTabView.setGiftNum("");

        // Default button state before onResume reads the cache: a full bar with the download text,
        // kept invisible until getData decides by game type.
        btnDowmProgress.setText("立即下载");
        btnDowmProgress.setProgress(100);
        btnDowmProgress.setVisibility(View.INVISIBLE);
        // The top bar's background starts fully transparent; the scroll listener raises its alpha
        // as the page scrolls.
        actionBarbackgroundDrawable = ContextCompat.getDrawable(this, R.drawable.game_det_bg);
        actionBarbackgroundDrawable.setAlpha(0);
        layoutBtnTop.setBackgroundDrawable(actionBarbackgroundDrawable);
        scrollView.setOnScrollChangedListener(onScrollChangedListener);
        // Two fixed decimals with a '.' separator whatever the device locale, because running()
        // passes the formatted text back to Float.parseFloat.
        df = new DecimalFormat("#.00", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));

        gameDetNewsRecyAdapter = new GameDetNewsRecyAdapter(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerHuodong.setLayoutManager(manager1);
        recyclerHuodong.setAdapter(gameDetNewsRecyAdapter);
        // First fetch; onResume skips fetching again until onPause has cleared isFirst.
        getData();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the first down event of the back key runs exit(); repeats from holding the key fall
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void getData() {
        // Posts game_id to the detail endpoint and, on success, stores the record in data and
        // fills the views from it. This runs from onCreate and again on each resume after a pause,
        // so every step here must give the same result when applied twice.
        OkGo.<McResponse<GameDetBean>>post(HttpCom.GAME_DETAIL)
                .tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<GameDetBean>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<GameDetBean>> response) {
                        data = response.body().data;
                        // The discount and coupon badges appear only for a non-empty value that
                        // parses above zero; "0" or an empty string leaves them hidden.
                        if (!TextUtils.isEmpty(data.getDiscount()) && Double.valueOf(data.getDiscount()) > 0) {
                            tvZhekouNum.setVisibility(View.VISIBLE);
                            tvZhekouNum.setText(data.getDiscount());
                        }

                        if (!TextUtils.isEmpty(data.getCoupon()) && Double.valueOf(data.getCoupon()) > 0) {
                            tvDaijinquanNum.setVisibility(View.VISIBLE);
                            tvDaijinquanNum.setText("¥:" + data.getCoupon());
                        }
                        shareTitle = data.getGame_name();
                        shareMsg = data.getFeatures();
                        // The share link is GAME_DET_URL followed by the game id. The share
                        // listener is attached only here, so the share button does nothing before
                        // the detail has loaded.
                        shareUrl = HttpCom.GAME_DET_URL + data.getGame_id();
                        shareIconUrl = data.getIcon();
                        btnShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // Every share field must be non-empty; otherwise a toast is shown
                                // instead of the share sheet.
                                if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareMsg) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(shareIconUrl))
                                    MCUtils.TS("分享失败！分享参数有空值");
                                else {
                                    // A new popup is built on each click; shareItemsOnClick turns
                                    // its button presses into handler messages.
                                    sharePopupWindow = new SharePopupWindow(GameDetActivity.this, shareItemsOnClick);
                                    if (!sharePopupWindow.isShowing())
                                        sharePopupWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }
                            }
                        });

                        // The cover image shows first; playVideo swaps it for the player after a
                        // delay.
                        if (!TextUtils.isEmpty(data.getVideo_cover()))
                            Glide.with(MCUtils.con).load(data.getVideo_cover()).into(imgCover);
                        if (!TextUtils.isEmpty(data.getVideo()))
                            playVideo(data.getVideo(), data.getGame_name());

                        //3:H5游戏(平台游戏)
                        if (data.getSdk_version() == 3) {
                            // For sdk_version 3 the main button becomes a play button with a
                            // player count, and the size and its divider are hidden. A down_status
                            // of 1 also shows btnWeiDuan.
                            tvDownNum.setText(data.getDow_num() + "人在玩");
                            btnDowm.setText("去玩");
                            btnDowm.setBackgroundResource(R.drawable.btn_gamedown_lan_bg);
                            btnDowmProgress.setVisibility(View.INVISIBLE);
                            llLayoutDown.setVisibility(View.VISIBLE);
                            if (data.getDown_status() == 1) {
                                btnWeiDuan.setVisibility(View.VISIBLE);
                            }
                            shu2.setVisibility(View.GONE);
                            tvSize.setVisibility(View.GONE);
                        } else {
                            // Other games show a favourite count and the progress bar. A
                            // down_status of 0 only greys the button; the click path checks
                            // down_status again itself.
                            tvDownNum.setText(data.getDow_num() + "人收藏");
                            btnDowm.setText("立即下载");
                            btnDowmProgress.setVisibility(View.VISIBLE);
                            //down_status//当前游戏下载状态 0 不可下载 1 可下载
                            if (data.getDown_status() == 0)
                                btnDowm.setBackgroundResource(R.drawable.btn_gamedown_hui_bg);
                            else
                                btnDowm.setBackgroundResource(R.drawable.btn_gamedown_lan_bg);
                        }

                        // A DOWN_BTN_STATUS of 0 hides all download controls. Any other value
                        // shows the top download shortcut and its row, and loads the news section.
                        if (Constant.DOWN_BTN_STATUS == 0) {
                            llLayoutDown.setVisibility(View.GONE);
                            btnDowmProgress.setVisibility(View.GONE);
                        } else {
                            btnTopDown.setVisibility(View.VISIBLE);
                            layoutTop3.setVisibility(View.VISIBLE);
                            getHuodong();
                        }

                        // The divider beside the type name shows only when there is a type name.
                        if (TextUtils.isEmpty(data.getGame_type_name()))
                            shu1.setVisibility(View.GONE);
                        else
                            shu1.setVisibility(View.VISIBLE);
                        tvName.setText(data.getGame_name());
                        Glide.with(MCUtils.con)
                                .load(data.getIcon())
                                .apply(GlideUtils.getInstance().getApply())
                                .into(imgGame);
                        // Up to three tags fill lable1 to lable3 in order. Tags past the third are
                        // ignored, and a null or empty list leaves the labels as they are.
                        List<String> lables = data.getTag_name();

                        if (lables != null && lables.size() > 0) {
                            for (int i = 0; i < lables.size(); i++) {
                                if (i == 0) {
                                    lable1.setVisibility(View.VISIBLE);
                                    lable1.setText(lables.get(i));
                                }
                                if (i == 1) {
                                    lable2.setVisibility(View.VISIBLE);
                                    lable2.setText(lables.get(i));
                                }
                                if (i == 2) {
                                    lable3.setVisibility(View.VISIBLE);
                                    lable3.setText(lables.get(i));
                                }
                            }
                        }

                        tvSize.setText(data.getGame_size());
                        tvType1.setText(data.getGame_type_name());
                        tvType2.setVisibility(View.GONE);
                        tvGameFen.setText(data.getGame_score());

                        // comment_star must be present; its comment count labels the review tab
                        // and gift_count labels the gift tab.
                        gameTabView.setPingjiaNum("" + data.getComment_star().getComment_num());
                        gameTabView.setGiftNum("" + data.getGift_count());

                        boolean is_collect = data.getIs_collect() == 1; //1:已收藏
                        if (is_collect)
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                        else
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);

                        // One-shot: the flag is cleared before the popup is posted 300 ms later,
                        // so the refetch in onResume won't open it again.
                        if (showCouponPop) {
                            showCouponPop = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CouponListPopupWindow popupWindow = new CouponListPopupWindow(GameDetActivity.this, game_id);
                                    if (!popupWindow.isShowing())
                                        popupWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }
                            }, 300);
                        }
                    }

                    @Override
                    public void onError(final Response<McResponse<GameDetBean>> response) {
                        // Failures are only logged; the views keep their hidden defaults.
                        if (response.getException() != null)
                            MCLog.e("游戏详情失败", MCUtils.getErrorString(response));
                    }
                });
    }

    /**
     * Logged-in users leave at once. Others get one interstitial ad load per screen instance. When
     * the ad fails or is dismissed, checkLoginStatus finishes the screen if the user is now logged
     * in, or opens the login screen without finishing. Any later call finishes right away.
     */
    private void exit() {
        if (XgUserManager.getInstance().isLogin(this)) {
            finish();
        } else {
            if (advertShowNumber < 1) {
                advertShowNumber++;
                // The ad request receives the HumeSDK channel and version and the display width in
                // pixels.
                String hume_channel = HumeSDK.getChannel(this);
                String hume_version = HumeSDK.getVersion();
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int widthPixels = dm.widthPixels;
                MCLog.e("app", "HumeSDK：channel:" + hume_channel + ",version:" + hume_version + ", w:" + widthPixels);
                AdManager.loadInteractionAd("YOUR_INTERACTION_AD_ID", hume_channel, hume_version, widthPixels, this, new AdManager.InteractionAdLoadListener() {
                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoReady() {
                    }

                    @Override
                    public void onAdFail(final String s) {
                        checkLoginStatus();
                    }

                    @Override
                    public void onAdDismiss() {
                        checkLoginStatus();
                    }

                });
            } else {
                finish();
            }

        }
    }

    /**
     * Rechecks login after the ad, since it may have changed: finish if logged in, otherwise open
     * LoginAccountActivity on top of this screen.
     */
    private void checkLoginStatus() {
        if (XgUserManager.getInstance().isLogin(this))
            finish();
        else
            startActivity(new Intent(GameDetActivity.this, LoginAccountActivity.class));
    }

    @Override
    public void TabSelected(final int pos) {
        gamePager.setCurrentItem(pos);
    }

    /**
     * One ButterKnife handler serves every detail button. The coupon, download-list, favourite and
     * three download buttons require a stored user; a logged-out user is sent to the login screen
     * before the switch runs.
     */
    @OnClick({R.id.btn_back, R.id.btn_fanli, R.id.btn_kaifu, R.id.btn_collect, R.id.btn_daijinquan, R.id.btn_top_down, R.id.btn_weiduan, R.id.btn_dowm_progress, R.id.btn_dowm, R.id.tv_huodong_more})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_daijinquan || view.getId() == R.id.btn_top_down ||
                view.getId() == R.id.btn_collect || view.getId() == R.id.btn_dowm_progress ||
                view.getId() == R.id.btn_dowm || view.getId() == R.id.btn_weiduan) {
            if (SQLiteDbHelper.getUser() == null) {
                startActivity(new Intent(GameDetActivity.this, LoginAccountActivity.class));
                return;
            }
        }
        switch (view.getId()) {
            case R.id.btn_back:
                exit();
                break;
            case R.id.btn_fanli:
                Intent intent = new Intent(GameDetActivity.this, CashBackActivity.class);
                intent.putExtra("game_id", game_id);
                startActivity(intent);
                break;
            case R.id.btn_collect:
                collectGame();
                break;
            case R.id.btn_daijinquan:
                // Coupon popup for the current game_id, anchored at the bottom centre of the root
                // layout.
                CouponListPopupWindow couponListPopupWindow = new CouponListPopupWindow(this, game_id);
                if (!couponListPopupWindow.isShowing())
                    couponListPopupWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_top_down:
                startActivity(new Intent(GameDetActivity.this, MyGameActivity.class));
                break;
            case R.id.btn_weiduan:
                downWeiDuan(game_id);
                break;
            case R.id.btn_dowm_progress:
                // Both download buttons share one path and do nothing until the detail record has
                // loaded.
                if (data != null)
                    DownOrOpenGame(game_id);
                break;
            case R.id.btn_dowm:
                if (data != null)
                    DownOrOpenGame(game_id);
                break;
            case R.id.tv_huodong_more:
                GameNewsListWindow gameNewsListWindow = new GameNewsListWindow(this, game_id);
                if (!gameNewsListWindow.isShowing())
                    gameNewsListWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_kaifu:
                // The server-list screen also receives game_id.
                Intent intent1 = new Intent(GameDetActivity.this, GameDetServerActivity.class);
                intent1.putExtra("game_id", game_id);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Turns on hardware acceleration and sets render mode 1 in the player's global config.
     * Playback starts 2000 ms later unless the screen is finishing, and the cover is hidden at
     * that point.
     */
    private void playVideo(final String videoUrl, final String videoTitle) {
        SuperPlayerGlobalConfig.getInstance().enableHWAcceleration = true;
        SuperPlayerGlobalConfig.getInstance().renderMode = 1;
        final SuperPlayerModel model = new SuperPlayerModel();
        model.title = videoTitle;
        model.url = videoUrl;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    TXPlayer.setVisibility(View.VISIBLE);
                    TXPlayer.playWithModel(model);
                    imgCover.setVisibility(View.GONE);
                }
            }
        }, 2000);
    }

    /**
     * Toggles the favourite on the server. A reply of "1" means the game is now collected and "2"
     * means it was removed; the icon and toast follow, and any other reply changes nothing.
     */
    private void collectGame() {
        OkGo.<McResponse<String>>post(HttpCom.GAME_COLLECT)
                .tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<String>> response) {
                        String colllect = response.body().data;
                        if (colllect.equals("1")) {
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                            MCUtils.TS("已收藏");
                        }
                        if (colllect.equals("2")) {
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);
                            MCUtils.TS("已取消收藏");
                        }
                    }

                    @Override
                    public void onError(final Response<McResponse<String>> response) {
                        if (response.getException() != null)
                            MCUtils.TS("收藏失败：" + MCUtils.getErrorString(response));
                    }
                });
    }

    /**
     * An sdk_version 1 game with down_status 1 asks for storage permission, then acts on the
     * cached row's status. An sdk_version 3 game opens through getAuthCodePlayH5Game with
     * OPEN_H5_GAME, the game id, "/pid/" and the promote id, plus the screen type. Any other
     * combination does nothing.
     */
    private void DownOrOpenGame(String gameid) {
        // Repeats the login check from onViewClicked, because getGameDowmUrl reads the stored
        // user's id.
        if (SQLiteDbHelper.getUser() == null) {
            startActivity(new Intent(GameDetActivity.this, LoginAccountActivity.class));
            return;
        }
        if (data.getSdk_version() == 1 && data.getDown_status() == 1) {
            PermissionUtils.requestExternalStorage(new RxPermissions(GameDetActivity.this), new PermissionUtils.RequestPermission() {
                @Override
                public void onSuccess() {
                    // Cached statuses: 0 initial, 1 paused, 2 downloaded, 3 installed, 4 downloading,
                    // 5 failed, 6 failed or cancelled, 7 waiting, 8 preparing.
                    DBGame game = SQLiteDbHelper.getGame(gameid);
                    // With no row yet, a link is fetched with an empty task id, and getGameDowmUrl
                    // creates the row.
                    if (game == null)
                        getGameDowmUrl("", gameid);
                    else if (game.status == 6) {
                        // Status 6 gets a fresh link under the old task id. markGameDown is also
                        // called directly here, in addition to the call getGameDowmUrl makes on
                        // success.
                        getGameDowmUrl(game.taskid, gameid);
                        markGameDown();
                    } else {
                        // Setting dbGame lets the Aria callbacks match this row's url from now on.
                        dbGame = game;
                        MCLog.e("按钮状态", game.status + "");
                        switch (game.status) {
                            // Status 0 starts over with a fresh link and reports the download.
                            case 0:
                                getGameDowmUrl(game.taskid, gameid);
                                markGameDown();
                                break;
                            // Status 5 fetches a new link. Status 1 restarts DownLoadService with
                            // the url, id and task id already stored on the row.
                            case 1:
                            case 5:
                            case 6:
                                if (game.status == 5)
                                    getGameDowmUrl(game.taskid, gameid);
                                else {
                                    Intent intent = new Intent(GameDetActivity.this, DownLoadService.class);
                                    intent.putExtra("url", game.url);
                                    intent.putExtra("id", game.id);
                                    intent.putExtra("taskid", game.taskid);
                                    startService(intent);
                                }
                                break;
                            case 2://下载完成
                                // A finished download installs the apk from the game's path in
                                // FileTools.
                                MCUtils.installAPK(FileTools.getInstance().getGamePath(gameid));
                                break;
                            case 3://已安装
                                MCUtils.OpenGame(game.packageName);
                                break;
                            // For statuses 4, 7 and 8, a task the callbacks have already seen is
                            // stopped and relabelled for resuming; if there is none, a fresh link
                            // is fetched.
                            case 4:
                            case 7:
                            case 8:
                                if (downloadTask != null) {
                                    Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                    btnDowmProgress.setText("继续下载");
                                } else
                                    getGameDowmUrl(game.taskid, gameid);
                                break;
                        }
                    }
                }

                @Override
                public void onFailure(List<String> grantedPermission, List<String> deniedPermission) {
                    MCUtils.TS("权限被拒绝，无法下载游戏");
                }
            });
        }
        //sdk_version 1:SDK版本 3:H5游戏(平台游戏)
        if (data.getSdk_version() == 3)
            MCUtils.getAuthCodePlayH5Game(GameDetActivity.this, HttpCom.OPEN_H5_GAME + data.getGame_id() + "/pid/" + PromoteTools.getInstance().getPromoteId(), data.getScreen_type());
    }

    /**
     * Runs the same status dispatch as DownOrOpenGame, with three differences. There is no
     * sdk_version or down_status check. Status 0 restarts the service with the cached url instead
     * of fetching a link. There is no direct markGameDown call beyond the one inside
     * getGameDowmUrl. Labels go to btnWeiDuan.
     */
    private void downWeiDuan(String gameid) {
        PermissionUtils.requestExternalStorage(new RxPermissions(GameDetActivity.this), new PermissionUtils.RequestPermission() {
            @Override
            public void onSuccess() {
                DBGame game = SQLiteDbHelper.getGame(gameid);
                // No row or status 6: fetch a link, with an empty task id when there is no row.
                if (game == null)
                    getGameDowmUrl("", gameid);
                else if (game.status == 6)
                    getGameDowmUrl(game.taskid, gameid);
                else {
                    dbGame = game;
                    MCLog.e("按钮状态", game.status + "");
                    switch (game.status) {
                        case 0:
                        case 6:
                        case 1:
                        case 5:
                            if (game.status == 5)
                                getGameDowmUrl(game.taskid, gameid);
                            else {
                                Intent intent = new Intent(GameDetActivity.this, DownLoadService.class);
                                intent.putExtra("url", game.url);
                                intent.putExtra("id", game.id);
                                intent.putExtra("taskid", game.taskid);
                                startService(intent);
                            }
                            break;
                        case 2://下载完成
                            MCUtils.installAPK(FileTools.getInstance().getGamePath(gameid));
                            break;
                        case 3://已安装
                            MCUtils.OpenGame(game.packageName);
                            break;
                        case 4:
                        case 7:
                        case 8:
                            // Stops the task recorded by the callbacks; without one, a new link is
                            // requested.
                            if (downloadTask != null) {
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnWeiDuan.setText("继续下载");
                            } else
                                getGameDowmUrl(game.taskid, gameid);
                            break;
                    }
                }

            }

            @Override
            public void onFailure(List<String> grantedPermission, List<String> deniedPermission) {
                MCUtils.TS("权限被拒绝，无法下载微端包");
            }
        });
    }

    /**
     * Shows the loading dialog and posts game_id with the stored user's id, so a user must be
     * logged in. An .apk link is saved on the cached row and handed to DownLoadService; any other
     * link opens through a VIEW intent. Both branches report through markGameDown and close the
     * dialog. An empty link closes the dialog with a toast. A failed request closes it too, with a
     * toast only when there is an exception.
     */
    private void getGameDowmUrl(String taskid, String gameid) {
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<GameDownUrlBean>>post(HttpCom.GET_DOWN_URL)
                .tag(this)
                .params("game_id", gameid)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<GameDownUrlBean>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<GameDownUrlBean>> response) {
                        String downUrl = response.body().data.getUrl();
                        if (!TextUtils.isEmpty(downUrl)) {
                            // The last four characters choose the branch: a link ending in
                            // game.apk gives ".apk".
                            String suffix = downUrl.substring(downUrl.length() - 4, downUrl.length());
                            MCLog.w(TAG, "下载链接后缀：" + suffix);
                            // For sdk_version 1 games the download layout is hidden once a link
                            // arrives, leaving the progress bar as the control.
                            if (data.getSdk_version() == 1)
                                llLayoutDown.setVisibility(View.GONE);
                            if (suffix.equals(".apk")) {   //因为游戏下载链接是APK后缀名，所以用后缀名去判断是游戏下载还是下载微端
                                // Looks up the static game_id while the new row uses the gameid
                                // argument; both callers pass game_id, so the two agree.
                                DBGame game = SQLiteDbHelper.getGame(game_id);
                                if (game == null) {
                                    // A new row starts at status 0 with the icon, name, url and
                                    // task id. DownLoadService then receives the same url, id and
                                    // task id.
                                    dbGame = new DBGame();
                                    dbGame.status = 0;
                                    dbGame.icon = data.getIcon();
                                    dbGame.id = gameid;
                                    dbGame.name = data.getGame_name();
                                    dbGame.url = downUrl;
                                    dbGame.taskid = taskid;
                                    SQLiteDbHelper.addGame(dbGame);
                                } else {
                                    // The service stores the new link on the row; the callbacks
                                    // here match against it too.
                                    game.url = downUrl;
                                    dbGame = game;
                                }
                                // The service is started on both paths, so the download begins
                                // whether or not a row already existed.
                                Intent intent = new Intent(GameDetActivity.this, DownLoadService.class);
                                intent.putExtra("url", downUrl);
                                intent.putExtra("id", gameid);
                                intent.putExtra("taskid", taskid);
                                startService(intent);
                            } else {
                                try {
                                    // A non-apk link opens in whatever app handles a VIEW intent
                                    // for that URI; if the launch fails, it is logged and shown in
                                    // a toast.
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(downUrl);
                                    intent.setData(content_url);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    MCLog.e(TAG, e.toString());
                                    MCUtils.TS("跳转异常，请稍候再试");
                                }
                            }
                            markGameDown();
                            MCUtils.DissLoadDialog();
                        } else {
                            MCUtils.DissLoadDialog();
                            MCUtils.TS("下载链接为空");
                        }
                    }

                    @Override
                    public void onError(final Response<McResponse<GameDownUrlBean>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null)
                            MCUtils.TS("下载失败" + MCUtils.getErrorString(response));
                    }
                });
    }

    // Aria download callbacks, dispatched by GameDetActivity$$DownloadListenerProxy
    void onWait(DownloadTask task) {
        // Every callback acts only when the task key equals dbGame.url, so downloads of other
        // games leave this screen alone; matching tasks are also recorded in downloadTask.
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
            btnDowmProgress.setText("等待");
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("等待");
        }
    }

    /**
     * Built in onCreate and used only by running().
     */
    DecimalFormat df;

    protected void onPre(DownloadTask task) {
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
            btnDowmProgress.setText("准备");
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("准备");
        }
    }

    void taskStart(DownloadTask task) {
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
        }
    }

    /**
     * Percent is bytes done divided by file size, times 100, formatted to two decimals. Values
     * below 1 get a leading "0" because "#.00" drops it: 0.5 formats as ".50" and shows "0.50%",
     * while 37.5 shows "37.50%". The bar gets the same number parsed back.
     */
    protected void running(DownloadTask task) {
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
            double fileSize = task.getFileSize();
            double percent = task.getCurrentProgress() / fileSize * 100;
            String p = df.format(percent);
            if (percent < 1) {
                btnDowmProgress.setText("0" + p + "%");
                btnWeiDuan.setText("0" + p + "%");
            } else {
                btnDowmProgress.setText(p + "%");
                btnWeiDuan.setText(p + "%");
            }
            btnDowmProgress.setProgress(Float.parseFloat(p));
        }
    }

    void taskResume(DownloadTask task) {
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
        }
    }

    /**
     * A stopped task offers resuming on both buttons, and the bar keeps its percent.
     */
    void taskStop(DownloadTask task) {
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
            btnDowmProgress.setText("继续下载");
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("继续下载");
        }

    }

    /**
     * Cancelling resets the bar to full and both buttons to their download texts.
     */
    void taskCancel(DownloadTask task) {
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
            btnDowmProgress.setText("下载游戏");
            btnDowmProgress.setProgress(100);
            btnWeiDuan.setText("下载微端");
        }
    }

    /**
     * Matches on the entity's key instead of the task key. If reading it throws, the exception is
     * logged and the failure state is shown whether or not the task matched.
     */
    void taskFail(DownloadTask task) {
        try {
            if (dbGame != null && task != null) {
                MCLog.e(TAG, task.getDownloadEntity().getKey());
                if (task.getDownloadEntity().getKey().equals(dbGame.url)) {
                    downloadTask = task;
                    btnDowmProgress.setText("下载失败");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载失败");
                }
            }
        } catch (Exception e) {
            MCLog.e(TAG, "下载异常，" + e.toString());
            btnDowmProgress.setText("下载失败");
            btnDowmProgress.setProgress(100);
            btnWeiDuan.setText("下载失败");
        }

    }

    /**
     * Start, resume and complete only record the task; no label changes here.
     */
    void taskComplete(DownloadTask task) {
        if (dbGame != null && task.getKey().equals(dbGame.url)) {
            downloadTask = task;
        }
    }

    /**
     * True until the first onPause, so the first onResume skips fetching again what onCreate just
     * requested.
     */
    private boolean isFirst = true;

    /**
     * Restores the button labels from the cached row each time the screen returns, because the
     * row's status can change while the screen is paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DBGame dbGameCache = SQLiteDbHelper.getGame(game_id);
        if (dbGameCache != null) {
            llLayoutDown.setVisibility(View.GONE);
            MCLog.e("数据不为空", "数据不为空");
            dbGame = dbGameCache;
            switch (dbGameCache.status) {
                // Rows in the initial or failed/cancelled state are deleted, so the next click
                // starts as if no row existed.
                case 0: //初始
                case 6: //失败/取消
                    SQLiteDbHelper.deleteGame(dbGameCache.id);
                    btnDowmProgress.setText("立即下载");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载微端");
                    break;
                // For a paused row, the bar takes the percent of the matching unfinished Aria
                // task. Both labels are then set to the resume text, which replaces the percent
                // written to btnWeiDuan in the loop.
                case 1: //已暂停
                    List<DownloadEntity> notCompleteTasks = Aria.download(this).getAllNotCompleteTask();
                    for (int i = 0; i < notCompleteTasks.size(); i++) {
                        DownloadEntity downloadEntity = notCompleteTasks.get(i);
                        if (downloadEntity.getKey().equals(dbGameCache.url)) {
                            btnDowmProgress.setProgress(downloadEntity.getPercent());
                            btnWeiDuan.setText(downloadEntity.getPercent() + "%");
                        }
                    }
                    btnDowmProgress.setText("继续下载");
                    btnWeiDuan.setText("继续下载");
                    break;
                // For a downloaded or installed row, an empty package name returns early, which
                // also skips the refetch and player resume below. An installed app moves the row
                // to 3 and the apk is deleted. An apk still on disk moves it to 2. If neither is
                // present, it moves to 6 so the next click downloads again.
                case 2: //下载完成
                case 3: //已安装
                    if (TextUtils.isEmpty(dbGameCache.packageName)) {
                        MCLog.e(TAG, "包名为空");
                        return;
                    }
                    if (AppUtils.isAppInstalled(dbGameCache.packageName)) {
                        dbGameCache.status = 3;
                        SQLiteDbHelper.addGame(dbGameCache);
                        btnDowmProgress.setProgress(100);
                        btnDowmProgress.setText("打开");
                        btnWeiDuan.setText("打开微端");
                        MCLog.w("准备删除的路径为", FileTools.getInstance().getGamePath(game_id));
                        boolean delSuccess = FileUtils.delete(FileTools.getInstance().getGamePath(game_id));
                        MCLog.w("删除安装包是否成功", delSuccess + "");
                    } else if (FileUtils.isFileExists(FileTools.getInstance().getGamePath(game_id))) { //未安装
                        btnDowmProgress.setProgress(100);
                        btnDowmProgress.setText("安装");
                        btnWeiDuan.setText("安装微端");
                        dbGameCache.status = 2;
                        SQLiteDbHelper.addGame(dbGameCache);
                    } else {
                        //安装包删除了，但缓存没有状态还是已安装、已成功，还是去下载。
                        dbGameCache.status = 6;
                        SQLiteDbHelper.addGame(dbGameCache);
                        btnDowmProgress.setProgress(100);
                        btnDowmProgress.setText("下载游戏");
                        btnWeiDuan.setText("下载微端");
                    }
                    break;
                case 7:   //等待
                    // A waiting row shows an empty bar.
                    btnDowmProgress.setText("等待");
                    btnDowmProgress.setProgress(0);
                    btnWeiDuan.setText("等待");
                    break;
                // Preparing works like paused: the bar takes the task's percent, then both buttons
                // show the preparing text.
                case 8:   //准备中
                    List<DownloadEntity> notCompleteTasks2 = Aria.download(this).getAllNotCompleteTask();
                    for (int i = 0; i < notCompleteTasks2.size(); i++) {
                        DownloadEntity downloadEntity = notCompleteTasks2.get(i);
                        if (downloadEntity.getKey().equals(dbGameCache.url)) {
                            btnDowmProgress.setProgress(downloadEntity.getPercent());
                            btnWeiDuan.setText(downloadEntity.getPercent() + "%");
                        }
                    }
                    btnDowmProgress.setText("准备");
                    btnWeiDuan.setText("准备");
                    break;
                case 5: //下载失败
                    btnDowmProgress.setText("下载失败");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载失败");
                    break;
            }
        } else { //没数据
            // With no row, plain download texts and a full bar.
            btnWeiDuan.setText("下载微端");
            btnDowmProgress.setText("立即下载");
            btnDowmProgress.setProgress(100);
        }
        // After any pause the detail is fetched again, so the header, tab counts and favourite
        // icon reflect the server once more.
        if (!isFirst) {
            getData();
        }

        // Only a player in play state 1 is resumed, and play mode 3 is switched to mode 1 on
        // return.
        if (TXPlayer.getPlayState() == 1) {
            TXPlayer.onResume();
            if (TXPlayer.getPlayMode() == 3) {
                TXPlayer.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFirst = false;
        // In play mode 3 the player keeps playing; in other modes it pauses with the screen.
        if (TXPlayer.getPlayMode() != 3) {
            TXPlayer.onPause();
        }
    }

    /**
     * Reports a download of game_id. The reply body is ignored, and only an error with an
     * exception produces a toast.
     */
    private void markGameDown() {
        OkGo.<McResponse<Object>>post(HttpCom.DOWN_GAME_MARK)
                .tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<Object>> response) {
                        Object data = response.body().data;
                    }

                    @Override
                    public void onError(final Response<McResponse<Object>> response) {
                        if (response.getException() != null)
                            MCUtils.TS("上报下载的游戏-失败：" + MCUtils.getErrorString(response));
                    }
                });

    }

    /**
     * Holds at most two news items for the activity section.
     */
    private List<GameDeiNewsBean> listData = new ArrayList<>();

    /**
     * Clears the list first, because getData calls this on every successful detail load, which
     * happens again after each pause. A reply with more than two items shows the first two plus
     * the more link, so five items show two. One or two items show all of them, and an empty or
     * null reply keeps the section hidden.
     */
    private void getHuodong() {
        listData.clear();
        OkGo.<McResponse<ArrayList<GameDeiNewsBean>>>post(HttpCom.GAME_NEWS_DETAIL)
                .tag(this)
                .params("game_id", game_id)
                .params("page", "1")
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDeiNewsBean>>>() {
                    @Override
                    public void onSuccess(final Response<McResponse<ArrayList<GameDeiNewsBean>>> response) {
                        ArrayList<GameDeiNewsBean> data = response.body().data;
                        if (data != null && data.size() != 0) {
                            layoutHuodong.setVisibility(View.VISIBLE);
                            if (data.size() > 2) {
                                listData.add(data.get(0));
                                listData.add(data.get(1));
                                tvHuodongMore.setVisibility(View.VISIBLE);
                            } else
                                listData.addAll(data);

                            gameDetNewsRecyAdapter.setData(listData);
                        }
                    }

                    @Override
                    public void onError(final Response<McResponse<ArrayList<GameDeiNewsBean>>> response) {
                        if (response.getException() != null)
                            MCLog.e("游戏活动资讯失败", MCUtils.getErrorString(response));
                    }
                });

    }

    /**
     * Decrements the cached gift count by one and relabels the gift tab; data must already be
     * loaded.
     */
    public void setTagGiftNum() {
        data.setGift_count(data.getGift_count() - 1);
        gameTabView.setGiftNum(data.getGift_count() + "");
    }

    private Drawable actionBarbackgroundDrawable;
    private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {
        @Override
        public void OnScrollChanged(final NestedScrollView scrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
            final int headerHeight = layoutBtnTop.getHeight();
            // Alpha grows linearly over the first header height of scrolling. With a 200 px
            // header, scrollY 50 gives a ratio of 0.25 and alpha 63, any scrollY from 200 up gives
            // 255, and negative overscroll clamps to 0.
            final float ratio = (float) Math.min(Math.max(scrollY, 0), headerHeight) / headerHeight;
            final int newAlpha = (int) (ratio * 255);
            actionBarbackgroundDrawable.setAlpha(newAlpha);
        }
    };

    /**
     * Maps each share-sheet button to message code 1 to 4 for shareItemsClickHandler; other ids
     * are ignored.
     */
    private View.OnClickListener shareItemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btn_qq:
                    shareItemsClickHandler.sendEmptyMessage(1);
                    break;
                case R.id.btn_kongjian:
                    shareItemsClickHandler.sendEmptyMessage(2);
                    break;
                case R.id.btn_weixin:
                    shareItemsClickHandler.sendEmptyMessage(3);
                    break;
                case R.id.btn_pengyouquan:
                    shareItemsClickHandler.sendEmptyMessage(4);
                    break;
            }
        }

    };

    /**
     * Codes 1 and 2 call QQShare with true and false, and codes 3 and 4 call WXShare the same way,
     * each using the share fields set in getData.
     */
    Handler shareItemsClickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    ThirdUtils.QQShare(GameDetActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, true);
                    break;
                case 2:
                    ThirdUtils.QQShare(GameDetActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, false);
                    break;
                case 3:
                    ThirdUtils.WXShare(GameDetActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, true);
                    break;
                case 4:
                    ThirdUtils.WXShare(GameDetActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, false);
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears instance only while it still points here, so a newer detail screen keeps its own
        // reference.
        if (instance == this) {
            instance = null;
        }
        // After this no Aria events reach the handlers; the player is released and, unless it is
        // in play mode 3, reset.
        Aria.download(this).unRegister();
        TXPlayer.release();
        if (TXPlayer.getPlayMode() != 3) {
            TXPlayer.resetPlayer();
        }
    }
}

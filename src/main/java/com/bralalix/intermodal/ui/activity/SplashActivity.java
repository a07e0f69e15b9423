/*
 * Shows the launch splash ad, then loads the server settings the app needs, and then opens the
 * first real screen. Each step starts the next one from its callback. The ad failing or closing
 * triggers a permission request. Its outcome fetches the platform flags, then the agreement links,
 * then the activity-page ad, then the home data. A delayed handler message finally opens
 * AdActivity or MainActivity. Results go into static Constant fields, apart from the ad-page bean
 * kept in adData for the handler. A failure to fetch the platform flags ends the process, while
 * the later requests move on even when they fail.
 */
package com.bralalix.intermodal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.AdvBean;
import com.bralalix.intermodal.bean.AppGameTypeBean;
import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.bean.registerAgreementBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.AppStatus;
import com.bralalix.intermodal.tools.AppStatusManager;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.HandleBackUtil;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.tools.permissions.PermissionUtils;
import com.bralalix.intermodal.tools.permissions.RxPermissions;
import com.bytedance.hume.readapk.HumeSDK;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.utils.RequestPermission;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends FragmentActivity {
    private FrameLayout mSplashContainer;
    private String TAG = "SplashActivity";
    /**
     * Set by loadAD on success and read only by the handler. It stays null if that request fails,
     * which routes to MainActivity.
     */
    private AdvBean adData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Scales resources to a 1080-pixel-wide design before super.onCreate, so the first
        // inflation already uses the adapted metrics.
        AdaptScreenUtils.adaptWidth(getResources(), 1080);
        super.onCreate(savedInstanceState);
        // When other activities already sit below this one in its task, the splash closes at once
        // and skips the ad and all loading.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        setContentView(R.layout.act_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        BarUtils.setTranslucentStatus2(this);
        //根据本地的sp保存的数据 确定 当前是否显示弹幕
        if (SharedPreferencesUtils.getDanmu(SplashActivity.this)) {
            Constant.IS_SHOW_DANMU = true;
        } else {
            Constant.IS_SHOW_DANMU = false;
        }
        // Both danmu flags start out equal to the saved preference.
        Constant.IS_SHOW_DANMU_A = Constant.IS_SHOW_DANMU;
        // The channel and version read here are logged and then passed to the splash ad request.
        String channel = HumeSDK.getChannel(this);
        String version = HumeSDK.getVersion();
        MCLog.e("app", "HumeSDK：channel:" + channel + ",version:" + version);

        RequestPermission.RequestPermissionIfNecessary(this);
        AdManager.loadSplashAd("YOUR_SPLASH_AD_ID",channel,version, this, mSplashContainer, adLoadListener);
    }

    /**
     * Both callbacks, load failure and the ad closing, continue to nextView, so the rest of
     * startup waits for the ad to end one way or the other.
     */
    AdManager.SplashAdLoadListener adLoadListener = new AdManager.SplashAdLoadListener() {
        /**
         * 物料载入失败
         */
        @Override
        public void onAdFail(String msg) {
            nextView();

        }

        /**
         * 广告停止展示
         */
        @Override
        public void onAdDismiss() {
            nextView();
        }
    };



    /**
     * Created in a field initializer, so the handler binds to the main thread's looper, where
     * activities are constructed, and handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
            // AdActivity is chosen only when home data, the ad-page bean and its data string are
            // all present. For example, a failed loadAD leaves adData null and leads to
            // MainActivity.
            if (Constant.homeData!=null&&adData!=null&&!TextUtils.isEmpty(adData.getData())){
                Intent intent = new Intent(SplashActivity.this, AdActivity.class);
                intent.putExtra("addata", adData);
                SplashActivity.this.startActivity(intent);
            }else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
            }
            // Finishing removes the splash, so Back from the next screen does not return here.
            finish();
        }
    };

    @Override
    public Resources getResources() {
        // Every resource lookup through this activity is rescaled to the 1080-pixel design width,
        // not only the one made in onCreate.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);
    }

    private void nextView() {
        // Posting to the UI thread keeps the permission request on the main thread, whichever
        // thread the ad callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Denied permissions only cost a toast. Both outcomes carry on to getGameType, so
                // startup does not stop at this prompt.
                PermissionUtils.requestPermission(new PermissionUtils.RequestPermission() {
                    @Override
                    public void onSuccess() {
                        getGameType();
                    }

                    @Override
                    public void onFailure(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                        MCUtils.TS("拒绝权限将无法正常下载游戏");
                        getGameType();
                    }
                }, new RxPermissions(SplashActivity.this), Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
    }

    private void getGameType() {
        // Each request in the chain is tagged with this activity and parsed by JsonCallback into
        // an McResponse, whose data field holds the payload.
        OkGo.<McResponse<AppGameTypeBean>>post(HttpCom.GAME_TYPE)
                .tag(this)
                .execute(new JsonCallback<McResponse<AppGameTypeBean>>() {

                    @Override
                    public void onSuccess(Response<McResponse<AppGameTypeBean>> response) {
                        AppGameTypeBean agtb = response.body().data;

                        // All server flags are copied into static Constant values first. The
                        // switch below then reads GAMET_TYPE and CHOOSE_GAME_TYPE from them.
                        Constant.GAMET_TYPE = agtb.getModelX();
                        Constant.CHOOSE_GAME_TYPE = agtb.getDefault_show_sy_h5();//双平台的情况下  默认显示（2：H5平台，其他：手游平台）
                        Constant.MUST_UPDATA = agtb.getForced_update();//强制更新
                        Constant.HOME_DISCOUNT_STATUS = agtb.getDiscount_show();
                        Constant.HOME_SERVER_STATUS = agtb.getServer_show();
                        Constant.HOME_RANKING_STATUS = agtb.getRank_show();
                        Constant.HOME_CLASS_STATUS = agtb.getCategory_show();
                        Constant.MAIN_VIDEO_STATUS = agtb.getVideo_show();
                        Constant.MAIN_SEAL_STATUS = agtb.getTrade_show();//游戏交易
                        Constant.REAL_REGISTER = agtb.getReal_register();//是否实名认证
                        Constant.MCCARD_STATUS = agtb.getMcard_status();//是否显示MC卡
                        Constant.VIP_STATUS = agtb.getVip_status();//是否显示VIP
                        Constant.DOWN_BTN_STATUS = agtb.getAllow_app_download();//下载权限
                        Constant.ZHEKOU_FANLI_STATUS = agtb.getDiscount_entry();
                        Constant.HOME_TAB_NEW_GAME = agtb.getToday_news_game();
                        Constant.HOME_TAB_NEW_SERVER = agtb.getToday_open_server();
                        Constant.HOME_TAB_SIGN_IN = agtb.getSign_draw();
                        Constant.HOME_TAB_GIFT = agtb.getGift_bag_receive();
                        Constant.HOME_TAB_TASK = agtb.getTask_gold();
                        Constant.HOME_DISCOUNT_BG = agtb.getDiscount_zone_bg();
                        Constant.HOME_COUPON_BG = agtb.getBrought_vouchers_bg();
                        Constant.HOME_ZUNXIANG_BG = agtb.getMoney_card_bg();
                        Constant.WELFARE_STATUS = agtb.getTime_limit();

                        // CHANGE_GAME_TYPE is the platform shown first. Model 1 gives 1 and model
                        // 2 gives 2. Model 3 defers to the default flag: default 2 gives 2, and
                        // default 1 gives 1. Any other model leaves the previous value in place.
                        switch (Constant.GAMET_TYPE) {
                            case 1:
                                MCLog.w(TAG, "当前为单手游平台");
                                Constant.CHANGE_GAME_TYPE = 1;
                                break;
                            case 2:
                                MCLog.w(TAG, "当前为单H5平台");
                                Constant.CHANGE_GAME_TYPE = 2;
                                break;
                            case 3:
                                if (Constant.CHOOSE_GAME_TYPE == 2) {
                                    MCLog.w(TAG, "当前为手游H5双平台，默认定位H5游戏");
                                    Constant.CHANGE_GAME_TYPE = 2;
                                } else {
                                    MCLog.w(TAG, "当前为手游H5双平台，默认定位手游");
                                    Constant.CHANGE_GAME_TYPE = 1;
                                }
                                break;
                        }

                        // The agreement request starts only after the flags are stored, which
                        // keeps the chain sequential.
                        getAgreement();
                    }

                    @Override
                    public void onError(Response<McResponse<AppGameTypeBean>> response) {
                        MCUtils.TS("网络异常，请稍候再试");
                        if (response.getException() != null)
                            MCLog.e("获取购买App游戏类型失败", MCUtils.getErrorString(response));
                        // Startup does not go on without these flags. After the toast, the splash
                        // finishes and the whole process is killed.
                        finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
    }

    private void getAgreement() {
        OkGo.<McResponse<registerAgreementBean>>post(HttpCom.AGREEMENT)
                .tag(this)
                .execute(new JsonCallback<McResponse<registerAgreementBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<registerAgreementBean>> response) {
                        registerAgreementBean agbean = response.body().data;
                        // Titles are stored already wrapped in 《 》 marks. For example, a
                        // post_title of Terms becomes 《Terms》.
                        Constant.AGREEMENT_TITLE = "《" + agbean.getPost_title() + "》";
                        Constant.AGREEMENT_URL = agbean.getUrl();
                        Constant.YINSI_TITLE = "《" + agbean.getPrivacy_title() + "》";
                        Constant.YINSI_URL = agbean.getPrivacy_url();
                        loadAD();
                    }

                    @Override
                    public void onError(Response<McResponse<registerAgreementBean>> response) {
                        // On failure, the Constant agreement fields keep whatever they held
                        // before, and the chain still moves on to loadAD.
                        loadAD();
                        if (response.getException() != null) {
                            MCLog.e("查询隐私政策协议地址失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void loadAD() {
        OkGo.<McResponse<AdvBean>>post(HttpCom.GET_AD_PAGER)
                .tag(this)
                .execute(new JsonCallback<McResponse<AdvBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AdvBean>> response) {
                        // The bean may carry an empty data string. The handler checks for that
                        // before choosing AdActivity.
                        adData = response.body().data;
                        loadData();
                    }

                    @Override
                    public void onError(Response<McResponse<AdvBean>> response) {
                        if (response.getException() != null)
                            MCLog.e("获取活动页失败", MCUtils.getErrorString(response));
                        // An error here still falls through to loadData, with adData left
                        // unchanged.
                        loadData();
                    }
                });

    }

    private void loadData() {
        OkGo.<McResponse<HomeDataBean>>post(HttpCom.HOME_DATA)
                .tag(this)
                .execute(new JsonCallback<McResponse<HomeDataBean>>() {

                    @Override
                    public void onSuccess(Response<McResponse<HomeDataBean>> response) {
                        Constant.homeData = response.body().data;
                        // Both paths send the message that leaves the splash. It leaves after
                        // 200 ms, and the handler ignores the message's what value.
                        handler.sendEmptyMessageDelayed(1, 200);
                    }

                    @Override
                    public void onError(Response<McResponse<HomeDataBean>> response) {
                        if (response.getException() != null)
                            MCLog.e("首页数据", MCUtils.getErrorString(response));
                        // With no home data the handler opens MainActivity, which loads its own.
                        handler.sendEmptyMessageDelayed(1, 200);
                    }
                });
    }

    private void getGuide() {
        OkGo.<McResponse<ArrayList<String>>>post(HttpCom.GET_GUIDE)
                .tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<String>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<String>>> response) {
                        ArrayList<String> list = response.body().data;

                        Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                        intent.putExtra("list_guide", list);
                        SplashActivity.this.startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<String>>> response) {
                        if (response.getException() != null)
                            MCLog.e("获取引导页失败", MCUtils.getErrorString(response));
                        Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                        SplashActivity.this.startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // HandleBackUtil gets the back press first. The default back handling runs only when it
        // returns false.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}

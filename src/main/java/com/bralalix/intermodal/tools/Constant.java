/*
 * Holds app-wide static state: the home data object, boolean flags, int status codes, fragment tag
 * names and display strings. Every field is public and non-final, so any class can read or
 * overwrite it, and values last only as long as the process.
 */
package com.bralalix.intermodal.tools;

import com.bralalix.intermodal.bean.HomeDataBean;

public class Constant {
    /**
     * Starts null until some other code assigns it, so readers must check before use.
     */
    public static HomeDataBean homeData;
    /**
     * Starts as an empty string, unlike most String fields below, which start null.
     */
    public static  String appName="";


    /**
     * Video playback starts disabled and the barrage flags start enabled.
     */
    public static boolean CAN_PLAY_VIDEO = false;
    public static boolean IS_SHOW_DANMU_A = true;//弹幕控制，主界面视频播放时候用的
    public static boolean IS_SHOW_DANMU = true;//弹幕控制，个人中心用的
    public static boolean IS_CHECK_VIDEO = false;//是否跳转到审核界面
    public static boolean CAN_SHOW_NET_WORK_TIPS=true;//是否弹出流量提示

    /**
     * Each int status field from here down starts at 0 until assigned.
     */
    public static int DOWN_BTN_STATUS = 0;//游戏下载按钮状态
    public static int CHANGE_GAME_TYPE = 0;//切换游戏类型，用于计算按钮状态
    public static int CHOOSE_GAME_TYPE = 0;//选中游戏类型

    public static int VIP_STATUS = 0;//VIP特权按钮是否显示
    public static int ZHEKOU_FANLI_STATUS = 0;//折扣返利
    public static int WELFARE_STATUS = 0;//福利社
    public static int HOME_TAB_SIGN_IN = 0;
    public static int HOME_TAB_GIFT = 0;
    public static int HOME_TAB_NEW_GAME = 0;
    public static int HOME_TAB_NEW_SERVER = 0;
    public static int HOME_TAB_TASK = 0;
    public static int HOME_RANKING_STATUS = 0;//排行按钮是否显示
    public static int HOME_CLASS_STATUS = 0;//分类按钮是否显示
    public static int HOME_DISCOUNT_STATUS = 0;//折扣按钮是否显示
    public static int HOME_SERVER_STATUS = 0;//开服按钮是否显示
    public static int MUST_UPDATA = 0;
    public static int MCCARD_STATUS = 0;
    public static int MAIN_SEAL_STATUS = 0;
    public static int VIDEO_TITLE_POS = 0;
    public static int MAIN_VIDEO_STATUS = 0;
    public static int GAMET_TYPE = 0;
    public static int REAL_REGISTER = 0;//实名认证
    /**
     * These tags are plain strings equal to fragment class names, and they are not final, so they
     * can be reassigned.
     */
    public static String TAG_TJ = "GameRecommendFragment";//游戏详情TAB之游戏主页
    public static String TAG_FL = "GameClassFragment";//游戏详情TAB之游戏分类
    public static String TAG_LB = "GameGiftFragment";//游戏详情TAB之游戏礼包
    public static String TAG_ZK = "GameDiscountFragment";//游戏详情TAB之游戏折扣
    public static String TAG_PH = "GameRackingFragment";//游戏详情TAB之游戏排行
    public static String TAG_QF = "GameServerFragment";//游戏详情TAB之游戏全服
    /**
     * Each String field from here to the end starts null, except serverQQ, which starts empty.
     */
    public static String COPYRIGHT;
    public static String YINSI_TITLE;
    public static String YINSI_URL;
    public static String AGREEMENT_TITLE;
    public static String AGREEMENT_URL;
    public static String HOME_COUPON_BG;
    public static String HOME_DISCOUNT_BG;
    public static String HOME_ZUNXIANG_BG;
    public static String EDT_ACCOUNT;
    public static String EDT_PASSWORD;
    public static String EDT_PASSWORD_AGAIN;
    public static String EDT_REALN_NAME;
    public static String EDT_ID_CARD;
    public static String serverQQ = "";
}

package com.bralalix.intermodal.tools;

public class MCBus {

    //主题皮肤拼音：TOP主题  SY首页   H5游戏H5   ZK折扣   PH排行   FL分类  TJ推荐  QF全服   KF开服   JJ即将开服   JR今日开服   YK已开服
    public static final String TOP_SY = "TOP_SY";//主题皮肤-首页顶部
    public static final String TOP_H5 = "TOP_H5";//主题皮肤-游戏H5顶部
    /**
     * Every value in this class equals its constant name, so a received string can be matched with
     * equals and logs show the name directly.
     */
    public static final String TOP_TOP_SY = "TOP_TOP_SY";//主题皮肤
    public static final String TOP_TOP_H5 = "TOP_TOP_H5";//主题皮肤
    public static final String TOP_FL_SY = "TOP_FL_SY";//主题皮肤-游戏详情-分类顶部
    public static final String TOP_FL_H5 = "TOP_FL_H5";//主题皮肤-游戏详情-分类顶部
    public static final String TOP_PH_SY = "TOP_PH_SY";//主题皮肤-排行顶部
    public static final String TOP_PH_H5 = "TOP_PH_H5";//主题皮肤-排行顶部
    public static final String TOP_PH_GROUP_SY = "TOP_PH_GROUP_SY";//主题皮肤-总排行
    public static final String TOP_PH_GROUP_H5 = "TOP_PH_GROUP_H5";//主题皮肤-总排行
    public static final String TOP_TJ_SY = "TOP_TJ_SY";//主题皮肤-游戏详情-游戏主页
    public static final String TOP_TJ_H5 = "TOP_TJ_H5";//主题皮肤-游戏详情-游戏主页
    public static final String TOP_KF_JJ_SY = "TOP_KF_JJ_SY";//主题皮肤-即将开服
    public static final String TOP_KF_JJ_H5 = "TOP_KF_JJ_H5";//主题皮肤-即将开服
    public static final String TOP_KF_JR_SY = "TOP_KF_JR_SY";//主题皮肤-今日开服
    public static final String TOP_KF_JR_H5 = "TOP_KF_JR_H5";//主题皮肤-今日开服
    public static final String TOP_KF_YK_SY = "TOP_KF_YK_SY";//主题皮肤-已开服
    public static final String TOP_KF_YK_H5 = "TOP_KF_YK_H5";//主题皮肤-已开服
    public static final String TOP_ZK_SY = "TOP_ZK_SY";//主题皮肤-折扣
    public static final String TOP_ZK_H5 = "TOP_ZK_H5";//主题皮肤-折扣
    public static final String TOP_GIFT_SY = "TOP_GIFT_SY";//主题皮肤-游戏详情-礼包
    public static final String TOP_GIFT_H5 = "TOP_GIFT_H5";//主题皮肤-游戏详情-礼包

    /**
     * Collect and download keys split into no-data and have-data states, plus separate manage and
     * cancel keys for the buttons.
     */
    public static final String MY_COLLECT_NO_DATA = "MY_COLLECT_NO_DATA";//我的收藏-无数据
    public static final String MY_COLLECT_HAVE_DATA = "MY_COLLECT_HAVE_DATA";//我的收藏-有数据
    public static final String MY_COLLECT_MANGER = "MY_COLLECT_MANGER";//我的收藏-管理按钮
    public static final String MY_COLLECT_CANCEL = "MY_COLLECT_CANCEL";//我的收藏-取消按钮
    public static final String MY_DOWN_NO_DATA = "MY_DOWN_NO_DATA"; //我的下载-无数据
    public static final String MY_DOWN_HAVE_DATA = "MY_DOWN_HAVE_DATA"; //我的下载-有数据
    public static final String MY_GAME_MANGER = "MY_GAME_MANGER"; //游戏管理-管理按钮
    public static final String MY_GAME_CANCEL = "MY_GAME_CANCEL"; //游戏管理-取消按钮

    public static final String BTN_DELETE = "BTN_DELETE"; //删除按钮变化
    /**
     * Login keys combine the login channel with the page it returns to, giving four distinct
     * values for two channels and two pages.
     */
    public static final String Login_wx_ok_for_ACCOUNT = "Login_wx_ok_for_ACCOUNT"; //微信登录成功-账号登录页面
    public static final String Login_qq_ok_for_ACCOUNT = "Login_qq_ok_for_ACCOUNT"; //qq登录成功-账号登录页面
    public static final String Login_wx_ok_for_PHONE = "Login_wx_ok_for_PHONE"; //微信登录成功-手机号登录页面
    public static final String Login_qq_ok_for_PHONE = "Login_qq_ok_for_PHONE"; //qq登录成功-手机号登录页面

    public static final String GAMEDET_PINGJIA_SUCCESS = "GAMEDET_PINGJIA_SUCCESS"; //游戏详情评论成功
    public static final String ADD_SQUARE_SUCCESS = "ADD_SQUARE_SUCCESS"; //广场评论成功

    /**
     * VIDEO_TJ_N differs from VIDEO_TJ_S only in its last letter, so a prefix match would not tell
     * them apart.
     */
    public static final String VIDEO_TJ_S = "VIDEO_TJ_S";//点击推荐按钮，播放视频
    public static final String VIDEO_TJ_N = "VIDEO_TJ_N";
    public static final String VIDEO_S = "VIDEO_S";//视频播放中状态

    /**
     * WeChat payment outcome is spread over three separate keys for success, cancel and fail,
     * rather than one key with a status.
     */
    public static final String PAY_WX_SUCCESS = "PAY_WX_SUCCESS"; //微信支付成功
    public static final String PAY_WX_CANCEL = "PAY_WX_CANCEL"; //微信支付取消
    public static final String PAY_WX_FAIL = "PAY_WX_FAIL"; //微信支付失败

    /**
     * Barrage on and off are two distinct keys, separate from the boolean barrage flags kept in
     * Constant.
     */
    public static final String DANMU_ON = "DANMU_ON"; //弹幕开启
    public static final String DANMU_OFF = "DANMU_OFF"; //弹幕关闭
    public static final String FINISH_H5_GAME = "FINISH_H5_GAME"; //关闭H5游戏界面
    public static final String REFRESH_VIEDOS_DZ = "REFRESH_VIEDOS_DZ"; //刷新视频点赞数


}

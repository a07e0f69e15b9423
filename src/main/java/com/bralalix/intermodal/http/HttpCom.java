/*
 * Holds the app's server addresses as public static strings, each built once at class
 * initialization by appending a path to a base. domainUrl comes from the domainUrl system
 * property, falling back to a fixed default; web page addresses under /mobile/ append straight to
 * it, while API endpoints append to ServerUrl, which is domainUrl plus /app/. The fields are not
 * final, so reassigning domainUrl or ServerUrl later leaves every already-built address unchanged.
 * MD5Key and isDebug sit alongside as plain shared settings.
 */
package com.bralalix.intermodal.http;

public class HttpCom {
	public static String MD5Key = "YOUR_MD5_KEY";
	/**
	 * Public mutable flag, true unless other code reassigns it.
	 */
	public static boolean isDebug = true;
	/**
	 * System.getProperty returns the second argument when the property is unset, so every address
	 * below then starts from the default domain.
	 */
	public static String domainUrl = System.getProperty("domainUrl", "http://www.gamecenter.example");
	/**
	 * Static fields initialize top to bottom, so any field built from domainUrl must be declared
	 * after it; reading it earlier by simple name is a compile-time forward-reference error.
	 */
	public static String POINT_URL = domainUrl + "/mobile/point/index/app/1";
	public static String MALL_TASK_URL = domainUrl + "/mobile/point/mall_task";
	public static String TRADE = domainUrl + "/mobile/trade/index";
	public static String COUPON_URL = domainUrl + "/mobile/coupon/index/type/1";
	public static String INVITE_URL = domainUrl + "/mobile/user/invite_friends";
	public static String TPLAY_URL = domainUrl + "/mobile/tplay/index";
	public static String TRUMPET_URL = domainUrl + "/mobile/user/user_trumpet";
	/**
	 * Same user/user_rebate path as MY_FL further down, but under the /mobile/ base instead of
	 * /app/.
	 */
	public static String REBATE_URL = domainUrl + "/mobile/user/user_rebate";
	public static String RECHARGE_URL = domainUrl+"/mobile/pay/pay.html";
	public static String MCCARD_URL = domainUrl+"/mobile/mcard/index.html";
	/**
	 * Ends in game_id/, so a usable address needs a game id appended; OPEN_H5_GAME below follows
	 * the same pattern.
	 */
	public static String GAME_DET_URL = domainUrl+"/mobile/game/detail/game_id/";
	public static String OPEN_H5_GAME = domainUrl+"/mobile/game/open_game/game_id/";
	public static String ADD_SQURE = domainUrl+"/mobile/trade/publishart";
	/**
	 * Ends in token/, so a token value is expected to be appended after it.
	 */
	public static String AVD_PAGE = domainUrl+"/mobile/coupon/special/app/1/token/";
	/**
	 * URL 链接
	 */
	public static String ServerUrl = domainUrl + "/app/";

	/**
	 * 关于我们
	 */
	public static String ABOUT_US = ServerUrl + "user/about_us";
	/**
	 * 注册协议
	 */
	public static String AGREEMENT = ServerUrl + "user/protocol";

	/**
	 * 首页数据
	 */
	public static String HOME_DATA = ServerUrl + "game/index";

	/**
	 * 首页广告位
	 */
	public static String API_BANNER = ServerUrl + "index/getAdv";

	/**
	 * 个人中心数据
	 */
	public static String GET_MY_DATA = ServerUrl + "center/user";
	/**
	 * 发送手机验证码
	 */
	public static String GET_MESSAGE_CODE = ServerUrl + "user/send_sms";

	/**
	 * 忘记密码
	 */
	public static String PASSWORD_GET_MESSAGE_CODE = ServerUrl + "user/sendCode";
	/**
	 * 核对验证码
	 */
	public static String CHSEC_PHONE_CODE = ServerUrl + "user/checkphonecode";

	/**
	 * 手机注册
	 */
	public static String PHONE_REGISTER = ServerUrl + "user/register";

	/**
	 * 查看账户
	 */
	public static String CHECK_ACCOUNT = ServerUrl + "user/forget_account";

	/**
	 * 找回密码
	 */
	public static String RETRIEVE_PASSWORD = ServerUrl + "user/forget_password";

	/**
	 * 用户信息
	 */
	public static String GET_USER_INFO = ServerUrl + "user/userinfo";

	/**
	 * 手机登录
	 */
	public static String PHONE_LOGIN = ServerUrl + "user/phone_login";

	/**
	 * 账号登录
	 */
	public static String ACCOUNT_LOGIN = ServerUrl + "user/login";

	/**
	 * 支付宝充值接口
	 */
	public static String PAY_ALIPAY = "" + ServerUrl;

	/**
	 * 微信充值接口
	 */
	public static String PAY_WXPAY = "" + ServerUrl;

	/**
	 * 第三方登录
	 */
	public static String USER_THIRDLOGIN = ServerUrl + "user/oauth_login";

	/**
	 * 修改个人信息地址
	 */
	public static String CHANGE_USERINFO = ServerUrl + "user/user_update_data";
	/**
	 * 对接交易平台余额
	 */
	public static String BALANCE_BIND_LIST = ServerUrl + "user/bind_list";

	/**
	 * 用户礼包
	 */
	public static String USER_GIFT_LIST = ServerUrl + "user/gift";

	/**
	 * 删除礼包接口
	 */
	public static String DELETE_GIFT = ServerUrl + "gift/deleteGift";

	/**
	 * 游戏订单
	 */
	public static String GAME_ORDER = ServerUrl + "user/myorder";

	/**
	 * 首页 游戏资讯
	 */
	public static String HOME_INFORMATION = ServerUrl + "article/articlelists";
	/**
	 * 游戏资讯详情
	 */
	public static String INFORMATION_DETAIL = ServerUrl + "article/articledetail";
	/**
	 * 游戏详情
	 */
	public static String GAME_DETAIL = ServerUrl + "game/getdetail";

	/**
	 * 攻略
	 */
	public static String GAME_NEWS_DETAIL = ServerUrl + "game/getdetailarticle";
	/**
	 * 开服
	 */
	public static String GAME_SERVER_DETAIL = ServerUrl + "game/getdetailserver";
	/**
	 * 礼包
	 */
	public static String GAME_GIFT_DETAIL = ServerUrl + "game/getdetailgift";
	/**
	 * 礼包领取接口
	 */
	public static String GIFT_RECEIVE = ServerUrl + "gift/getgift";
	/**
	 * 游戏搜索
	 */
	public static String GAME_SEARCH = ServerUrl + "game/search";

	/**
	 * Resolves to domainUrl + /app/game/gethotlists, fixed at the moment the class initializes.
	 */
	public static String SEARCH_HOT = ServerUrl + "game/gethotlists";
	/**
	 * 礼包列表
	 */
	public static String GIFT_LIST = ServerUrl + "gift/gift";
	/**
	 * 礼包详情
	 */
	public static String GIFT_DET = ServerUrl + "gift/giftdetail";
	/**
	 * 福利
	 */
	public static String GAME_welfare = ServerUrl + "game/get_game_welfare";
	/**
	 * 代金券
	 */
	public static String GAME_daijinquan = ServerUrl + "game/get_coupon";
	/**
	 * 领取代金券接口
	 */
	public static String receive_daijinquan = ServerUrl + "game/getcoupon";
	/**
	 * 我的福利 返利
	 */
	public static String MY_FL = ServerUrl + "user/user_rebate";
	/**
	 * 我的消息
	 */
	public static String MY_MSG = ServerUrl + "user/get_tip_lists";

	/**
	 * 上传头像
	 */
	public static String USER_uploadHeadIcon = ServerUrl + "user/head_imag";
	/**
	 * 获取邮箱验证码
	 */
	public static String GET_MAIL_CODE = ServerUrl + "user/send_email";
	/**
	 * 获取广告页
	 */
	public static String GET_AD_PAGER = ServerUrl + "game/open_adv";

	/**
	 * Resolves to domainUrl + /app/user/is_ban.
	 */
	public static String USER_IS_BAN = ServerUrl + "user/is_ban";

	public static String GET_AUTH_CODE = ServerUrl + "user/get_auth_code";

	/**
	 * This group appends user/, game/ or downfile/ paths to ServerUrl; for example MY_COLLECT
	 * resolves to domainUrl + /app/user/my_collect_game.
	 */
	public static String GAME_COLLECT = ServerUrl + "game/collect_option";
	public static String RECEIVE_ADDRESS = ServerUrl + "user/receive_address_edit";
	public static String MY_COLLECT = ServerUrl + "user/my_collect_game";
	public static String DEL_MY_COLLECT = ServerUrl + "user/delete_collect_game";
	public static String MY_DOWN_GAME = ServerUrl + "user/my_down_game";
	public static String DEL_MY_DOWN = ServerUrl + "user/delete_down_game";
	public static String THIRD_LOGIN_TYPE = ServerUrl + "user/thirdparty";
	public static String DOWN_GAME_MARK = ServerUrl + "downfile/down_record";
	public static String GET_GUIDE = ServerUrl + "game/guide";

	//最新游戏
	public static String HOME_NEW_GAME = ServerUrl + "game/news";
	//代金券
	public static String HOME_COUPON_LIST = ServerUrl + "game/coupon";

	/**
	 * 游戏类型接口
	 */
	public static String GAME_TYPE = ServerUrl+ "game/getModel";
	//折扣游戏
	public static String GAME_DISCOUNT = ServerUrl+ "game/discount_game";
	//开服表
	public static String GAME_SERVER = ServerUrl+ "game/server_list";
	//排行榜
	public static String GAME_RANKING = ServerUrl+ "game/rank_list";
	//资源下载
	public static String GET_DOWN_URL = ServerUrl+ "downfile/down";

	//游戏类型
	public static String GET_TYPE = ServerUrl+ "game/category_list";

	//分类游戏列表
	public static String GET_TYPE_GAMES = ServerUrl+ "game/category_game_list";

	//实名认证
	public static String REAL_AUTH = ServerUrl+ "user/realauth";

	//绑定邮箱
	public static String BIND_MAIL = ServerUrl+ "user/email";

	//绑定手机
	public static String BIND_PHONE = ServerUrl+ "user/phone";

	//视频推荐列表
	public static String VIDEO_LIST_TJ = ServerUrl+ "game/video_list";

	//视频点赞
	public static String VIDEO_DZ = ServerUrl+ "game/game_follow";

	//点赞视频列表
	public static String VIDEO_LIST_DZ = ServerUrl+ "game/follow_list";

	//获取所有评论
	public static String COMMENT_ALL = ServerUrl+ "game/get_all_comment";

	//点赞评论
	public static String COMMENT_DZ = ServerUrl+ "game/comment_follow";

	//推送评论内容
	public static String PUSH_COMMENT = ServerUrl+ "game/comment";
	//预约开服/取消开服
	public static String SERVER_NOTICE = ServerUrl+ "game/set_notice";
	//根据预约开服的id获取游戏id等信息
	public static String NOTICE_GAME = ServerUrl+ "game/get_version_game_id";
	//评价列表
	public static String PINGJIA_LIST = ServerUrl+ "game/get_page_comment_star";
	//添加评论
	public static String ADD_PINGJIA = ServerUrl+ "game/add_comment_star";

	/**
	 * These path segments begin with a capital letter and are kept exactly as written, giving
	 * domainUrl + /app/Findpage/index here.
	 */
	public static String HOME_FIND = ServerUrl + "Findpage/index";

	public static String MORE_FIND = ServerUrl + "Findpage/get_plate_game_list";

	//首页
	public static String HOME_SQUARE = ServerUrl + "Gametopic/index";

	//话题详情
	public static String SQUAR_DETAIL = ServerUrl + "Gametopic/one_detail";

	//话题详情评论
	public static String SQUAR_DETAIL_CPMMENT = ServerUrl + "Gametopic/get_comment22";

	//话题评论点赞
	public static String SQUAR_CPMMENT_ZAN = ServerUrl + "Gametopic/do_thumb";
	//话题评论
	public static String SQUAR_CPMMENT_ADD = ServerUrl + "Gametopic/publish_comment";

	/**
	 * Resolves to domainUrl + /app/Gametopic/find_topic_id.
	 */
	public static String GET_TOPIC_ID = ServerUrl + "Gametopic/find_topic_id";
	/**
	 * Resolves to domainUrl + /app/user/one_click_login; the next field appends its reset-password
	 * path to the same base.
	 */
	public static String ONE_CLICK_LOGIN=ServerUrl+"user/one_click_login";
	public static String SET_UMENG_PASSWORD=ServerUrl+"user/one_click_login_reset_password";
}

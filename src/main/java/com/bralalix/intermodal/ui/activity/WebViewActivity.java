/*
 * Hosts one web page in the com.tencent.smtt WebView, opened with the intent extras "url",
 * "title", "can_back" and "hide_title". onCreate reads the extras and calls webSeting, which sets
 * up the WebView, sends payment-app links to outside apps, installs the progress and download
 * listeners and exposes JsInterface to page script. Script calls arrive off the main thread, so
 * finishPage and goBack go through jsHandler, and reload and the share popup go through
 * runOnUiThread. shareFriends stores four share fields that shareItemsClickHandler reads later,
 * when an icon in the popup is tapped. Back navigation walks WebView history before it closes the
 * screen.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.third.ThirdUtils;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.MyWebCameraHelper;
import com.bralalix.intermodal.tools.MyWebChromeClient;
import com.bralalix.intermodal.ui.view.SharePopupWindow;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Registered with BusManager in onCreate and removed in onDestroy; its LoginNotice callback
 * reloads the page with the logged-in user's token.
 */
public class WebViewActivity extends BaseActivity implements LoginNotice {
    private String TAG = "WebViewActivity";

    private String url = "";
    private String title = "";
    private boolean hide_title = false;    //是否隐藏头部，false为显示，true为隐藏
    /**
     * Set from the "can_back" extra, which defaults to true. Only onKeyDown reads it; the top back
     * button ignores it.
     */
    private boolean canGoBack = true;    //点击返回键是否可以返回webview：true可以，false不可以

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;  //顶部返回按钮图标
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;  //分享按钮
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;

    /**
     * These four fields are written only by shareFriends, and only when all four of its arguments
     * are non-empty. shareItemsClickHandler reads them, so they stay null until the first valid
     * share request.
     */
    private String shareTitle;    //分享标题
    private String shareMsg;    //分享内容
    private String shareUrl;    //分享链接
    private String shareIconUrl;    //分享logo图标
    private SharePopupWindow sharePopupWindow; //分享窗口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        BarUtils.setStatusBarLightMode(this);
        BusManager.getInstance().addBus(this);
        ButterKnife.bind(this);
        BusUtils.register(this);

        // The loading dialog shown here is dismissed only when myWebChromeClient reports a
        // progress of 100.
        MCUtils.ShowLoadDialog(this);

        // The title bar starts hidden and is shown again at the next check unless "hide_title" is
        // true, so by default it is visible.
        layoutTitle.setVisibility(View.GONE);    //默认设置标题不显示

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        canGoBack = getIntent().getBooleanExtra("can_back", true);
        hide_title = getIntent().getBooleanExtra("hide_title", false);

        if (!hide_title) {
            layoutTitle.setVisibility(View.VISIBLE);
        }

        // Without a "url" extra, webSeting is skipped, so no clients, JS interface or page load
        // are set up.
        if (!TextUtils.isEmpty(url)) {
            webSeting(url);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:    //返回按钮
                // Unlike the back key, this button always steps back through history first,
                // whatever "can_back" says.
                if (webview.canGoBack()) {
                    webview.goBack();// 返回前一个
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Webview的一些属性设置和支持
     */
    private void webSeting(String url) {

        MCLog.w("当前加载链接", "shouldOverrideUrlLoading-url=" + url);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true); //打开页面时， 自适应屏幕
        webSettings.setAppCacheEnabled(true);//开始缓存连接,Application Caches 缓存的大小和可用性是由web存储限制所限定的
        // LOAD_NO_CACHE makes each load fetch from the network, even though the app cache is
        // enabled and given a path further down.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);//是否支持js脚本
        webSettings.setAllowContentAccess(true); // 是否可访问内容提供商的内容，默认true
        webSettings.setAllowFileAccess(true);    // 是否可访问文件，默认true
        webSettings.setAllowFileAccessFromFileURLs(false); //是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);//是否允许通过file url加载的Javascript可以访问其他的源,包括其他的文件和http,https等其他的源

        webSettings.setAppCachePath(getCacheDir().toString());  //设置webview缓存文件位置
        webSettings.setDatabaseEnabled(true);//是否启用数据库
        webSettings.setDomStorageEnabled(true);    //是否启用dom积存

        webSettings.setGeolocationDatabasePath(getFilesDir().toString()); //设置定位数据库来源

        webSettings.setSupportZoom(true); //设置支持缩放
        webSettings.setBuiltInZoomControls(true); //启用内置缩放
        webSettings.setDisplayZoomControls(false); //不显示缩放按钮
        webSettings.getUserAgentString(); //获取UserAgent信息
        // setMixedContentMode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//不允许混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //拦截：url匹配重写跳转其他app
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MCLog.w("当前加载链接", "shouldOverrideUrlLoading-url=" + url);
                // Returning true stops the WebView from loading the link itself, and the link goes
                // to whatever app handles ACTION_VIEW. If no app handles it, startActivity throws,
                // the exception is logged and the page stays put. The first scheme must be a
                // prefix; the second may appear anywhere in the URL.
                if (url.startsWith("weixin://wap/pay?")) {//微信客户端支付
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("吊起微信客户端支付异常：", e.toString());
                    }
                    return true;
                } else if (url.contains("alipays://platformapi")) {    //支付宝客户端支付
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("吊起支付宝客户端支付异常：", e.toString());
                    }
                    return true;
                }
                // Any other URL falls through to the WebView's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        //图片自动加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        //设置WebChromeClient类
        webview.setWebChromeClient(myWebChromeClient);

        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setScrollbarFadingEnabled(true);
        webview.setDownloadListener(new MWebViewDownLoadListener());// 设置下载监听
        // Page script reaches the JsInterface methods under the name "xgsdk", for example
        // xgsdk.finishPage().
        webview.addJavascriptInterface(new JsInterface(), "xgsdk");// 注册JS接口
        webview.loadUrl(url); //载入链接
    }

    /**
     * Initialised when the activity is built, before onCreate. Only progress is overridden here;
     * at 100 the dialog from onCreate closes.
     */
    MyWebChromeClient myWebChromeClient = new MyWebChromeClient(this) {
        //进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                MCUtils.DissLoadDialog();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to MyWebCameraHelper after the base class has handled it.
        MyWebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Traced: with can_back true and history present, the key goes back one page. With
        // can_back true and no history, or with can_back false, the activity finishes. Other keys,
        // and key-up events, go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (canGoBack) {
                if (webview.canGoBack()) {
                    webview.goBack(); //后退到前一个WebView
                    return false;
                } else {
                    finish(); //退出Activity
                    return false;
                }
            } else {
                finish(); //退出Activity
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //js调用本地方法
    class JsInterface {
        @JavascriptInterface
        public void finishPage() {//关闭页面
            MCLog.w(TAG, "执行了JS关闭界面方法");
            // Codes 1 and 2 must match the cases in jsHandler.handleMessage.
            jsHandler.sendEmptyMessage(1);
        }

        @JavascriptInterface
        public void goBack() {    //上一页,执行后退操作
            MCLog.w(TAG, "执行了JS返回方法");
            jsHandler.sendEmptyMessage(2);
        }

        @JavascriptInterface
        public void getPayResult(String result) {//返回支付结果
            MCLog.w(TAG, "result: " + result);
            // The result is only logged; the screen closes whatever the result is.
            finish();
        }

        @JavascriptInterface
        public void sy_small_serviceQQ(String QQnumber) {  //跳转客服
            MCLog.w(TAG, "执行了JS跳转客服," + "QQ = " + QQnumber);
            if (!TextUtils.isEmpty(QQnumber)) {  //如果QQnumber不为空
                MCUtils.toQQChat(WebViewActivity.this, Constant.serverQQ);    //跳转到QQ第三方客户端客服界面
            }
        }

        @JavascriptInterface
        public void add_square_success() {  //发布广场动态成功
            MCLog.w(TAG, "执行了JS发布广场动态成功");
            BusUtils.post("ADD_SQUARE_SUCCESS");  //发送消息给动态界面，刷新数据
            finish();
        }

        @JavascriptInterface
        public void shareFriends(String title, String msg, String url, String iconUrl) {  //触发第三方分享功能
            MCLog.w(TAG, "执行了JS分享,title = " + title + "，msg = " + msg + "，url = " + url + "，iconUrl = " + iconUrl);
            // If any of the four values is null or empty, a toast is shown and the stored share
            // fields keep their old values.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(msg) || TextUtils.isEmpty(url) ||
                    TextUtils.isEmpty(iconUrl)) {
                MCUtils.TS("分享失败！分享参数有空值");
            } else {
                shareTitle = title;
                shareMsg = msg;
                shareUrl = url;
                shareIconUrl = iconUrl;

                //显示分享界面（页面的调用不在主线程）
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A new popup is built with shareItemsOnClick as its icon listener and
                        // anchored at the bottom centre of rlMain.
                        sharePopupWindow = new SharePopupWindow(WebViewActivity.this, shareItemsOnClick);
                        if (!sharePopupWindow.isShowing()) {
                            sharePopupWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }
                });
            }
        }

        /**
         * ************************************个人用户中心************************************
         */
        @JavascriptInterface
        public void toBindPhone() {//绑定手机号
            MCLog.e(TAG, "执行了JS交互，绑定手机号");
            startActivity(new Intent(WebViewActivity.this, BindPhoneActivity.class));
        }

        @JavascriptInterface
        public void toBindMail() {//绑定邮箱
            MCLog.e(TAG, "执行了JS交互，绑定邮箱");
            startActivity(new Intent(WebViewActivity.this, BindMailActivity.class));
        }

        @JavascriptInterface
        public void toCertificate() {//实名认证
            MCLog.e(TAG, "执行了JS交互，实名认证");
            startActivity(new Intent(WebViewActivity.this, AuthenticationActivity.class));
        }

        @JavascriptInterface
        public void toAddress() {//完善地址
            MCLog.e(TAG, "执行了JS交互，完善地址");
            startActivity(new Intent(WebViewActivity.this, MyAddressActivity.class));
        }

        @JavascriptInterface
        public void toChangeHeadImg() {//修改头像
            MCLog.w(TAG, "修改头像");
            Intent toChangeHeadImgIntent = new Intent(WebViewActivity.this, UserInfoActivity.class);
            // UserInfoActivity serves both this method and toBindQQ; only the boolean extra
            // differs.
            toChangeHeadImgIntent.putExtra("isChangeHeadImg", true);
            startActivity(toChangeHeadImgIntent);
        }

        @JavascriptInterface
        public void toBindQQ() { //绑定QQ
            MCLog.w(TAG, "绑定QQ");
            Intent toBindQQIntent = new Intent(WebViewActivity.this, UserInfoActivity.class);
            toBindQQIntent.putExtra("isBindQQ", true);
            startActivity(toBindQQIntent);
        }

        @JavascriptInterface
        public void toChangeNickname() {   //修改昵称
            MCLog.w(TAG, "修改昵称");
            startActivity(new Intent(WebViewActivity.this, SettingNickname.class));
        }

        @JavascriptInterface
        public void toGameDetail(String game_id) {//跳转至游戏详情
            MCLog.w(TAG, "跳转游戏详情页,游戏ID为：" + game_id);
            Intent intent = new Intent(WebViewActivity.this, GameDetActivity.class);
            // The id string from the page is passed on unchecked.
            intent.putExtra("game_id", game_id);
            startActivity(intent);
        }

        /**
         * *************************************** 登录 *************************************
         */
        @JavascriptInterface
        public void reload() {//执行刷新
            MCLog.w(TAG, "页面调用了刷新");
            // reload touches the WebView, so it is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webview.reload();
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {    //跳转至登录界面
            MCLog.w(TAG, "页面调用了登录");
            if (SQLiteDbHelper.getUser() != null) {  //如果缓存用户数据不为空，说明设备已登陆，
                // 首先需要退登
                SQLiteDbHelper.deleteLoginUser();
            }
            // The login screen opens whether or not a cached user was cleared.
            startActivity(new Intent(WebViewActivity.this, LoginAccountActivity.class));
        }

    }

    //强制关闭界面
    Handler jsHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the activity, so
        // these cases run on the main thread. Code 2 does nothing when there is no history, unlike
        // the back button, which finishes.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:     //关闭界面
                    finish();
                    break;
                case 2:     //WebView后退操作
                    if (webview.canGoBack()) {
                        webview.goBack();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 网页下载监听器
     */
    private class MWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // Nothing is downloaded inside the app; the URL is handed to an outside app. If no app
            // can take it, the stack trace is printed and the page is unchanged.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 分享图标点击监听
     */
    private View.OnClickListener shareItemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each popup icon maps to a code from 1 to 4 for shareItemsClickHandler; any other id
            // is ignored.
            switch (view.getId()) {
                case R.id.btn_qq:       //分享QQ好友
                    shareItemsClickHandler.sendEmptyMessage(1);
                    break;
                case R.id.btn_kongjian:       //分享空间
                    shareItemsClickHandler.sendEmptyMessage(2);
                    break;
                case R.id.btn_weixin:       //分享微信好友
                    shareItemsClickHandler.sendEmptyMessage(3);
                    break;
                case R.id.btn_pengyouquan:       //分享朋友圈
                    shareItemsClickHandler.sendEmptyMessage(4);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 分享图标点击Handler
     */
    Handler shareItemsClickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes 1 and 3 pass true and codes 2 and 4 pass false as the last argument, following
            // the friend or feed split in the comments. The share fields must already be set by
            // shareFriends.
            switch (msg.what) {
                case 1:
                    //qq分享到qq好友
                    ThirdUtils.QQShare(WebViewActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, true);
                    break;
                case 2:
                    //qq分享到空间
                    ThirdUtils.QQShare(WebViewActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, false);
                    break;
                case 3:
                    //微信分享到微信好友
                    ThirdUtils.WXShare(WebViewActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, true);
                    break;
                case 4:
                    //微信分享到朋友圈
                    ThirdUtils.WXShare(WebViewActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, false);
                    break;
            }
        }
    };


    /**
     * 刷新界面，使其由未登录状态，变成登录状态
     */
    @Override
    public void LoginNotice() {
        // Only acts when a cached user exists; it loads HttpCom.AVD_PAGE with that user's token
        // appended directly.
        if (SQLiteDbHelper.getUser() != null) {
            MCLog.e(TAG, "用户登录成功,刷新页面：" + HttpCom.AVD_PAGE);
            webview.loadUrl(HttpCom.AVD_PAGE + SQLiteDbHelper.getUser().token);
        }
    }

    @Override
    public void LogOutNotice() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        BusManager.getInstance().RemoveBus(this);
        // The WebView is destroyed last, after bus and event registrations are removed.
        webview.destroy();
    }

}

/*
 * Wraps the WeChat and QQ SDKs. init registers the app with WeChat and creates the QQ client. It
 * must run before any other method, because each one uses the static fields it sets. Sign-in and
 * share requests are handed to the SDKs; QQ answers come back through QQListener.
 */
package com.bralalix.intermodal.third;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/** QQ and WeChat: sign-in and sharing a page. */
public class ThirdUtils {
    public static IWXAPI wxApi;
    private static Tencent tencent;

    public static void init(Application app) {
        wxApi = WXAPIFactory.createWXAPI(app, ThirdConfig.WX_APP_ID, true);
        wxApi.registerApp(ThirdConfig.WX_APP_ID);
        tencent = Tencent.createInstance(ThirdConfig.QQ_APP_ID, app);
    }

    /** WeChat answers through wxapi.WXEntryActivity. */
    public static void WXLogin(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks permission to read the user's profile, and state comes back with
        // the answer so it can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        // Tags the request with the current time in milliseconds, giving each request its own
        // transaction label.
        req.transaction = "login" + System.currentTimeMillis();
        wxApi.sendReq(req);
    }

    public static Tencent QQLogin(Activity activity, QQListener listener) {
        // "all" asks QQ for every permission scope. The listener's type decides whether the answer
        // signs the user in or binds QQ to the account.
        tencent.login(activity, "all", listener);
        return tencent;
    }

    /** friend: to a QQ friend; else to Qzone. */
    public static void QQShare(Activity activity, String title, String msg, String url, String iconUrl, boolean friend) {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", msg);
        params.putString("targetUrl", url);
        params.putString("imageUrl", iconUrl);
        if (friend) {
            // Both share targets report through a type 2 listener, so their results show share
            // toasts.
            tencent.shareToQQ(activity, params, new QQListener(2));
        } else {
            tencent.shareToQzone(activity, params, new QQListener(2));
        }
    }

    /** friend: to a WeChat friend; else to Moments. */
    public static void WXShare(Activity activity, String title, String msg, String url, String iconUrl, boolean friend) {
        WXMediaMessage message = new WXMediaMessage();
        message.title = title;
        message.description = msg;
        message.webpageUrl = url;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = friend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        req.transaction = "share" + System.currentTimeMillis();
        wxApi.sendReq(req);
    }
}

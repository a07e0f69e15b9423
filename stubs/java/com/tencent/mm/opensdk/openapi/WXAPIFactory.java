// Stand-in for the WeChat open SDK, whose sign-in and share service can't be had: a request is answered, as WeChat does, by starting the app's wxapi.WXEntryActivity; a sign-in answers a code made from the app id and the device, a share succeeds.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            /** Answers by starting the app's WXEntryActivity with the response in its extras. */
            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("_wxapi_transaction", req.transaction);
                intent.putExtra("_wxapi_errcode", BaseResp.ERR_OK);
                if (req instanceof SendAuth.Req) {
                    String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
                    intent.putExtra("_wxapi_type", "auth");
                    intent.putExtra("_wxapi_code", "WX" + Integer.toHexString((appId + ":" + device).hashCode()).toUpperCase());
                    intent.putExtra("_wxapi_state", ((SendAuth.Req) req).state);
                } else {
                    intent.putExtra("_wxapi_type", "message");
                }
                app.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                String type = intent.getStringExtra("_wxapi_type");
                if (type == null) {
                    return false;
                }
                BaseResp resp;
                if (type.equals("auth")) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wxapi_code");
                    auth.state = intent.getStringExtra("_wxapi_state");
                    resp = auth;
                } else {
                    resp = new SendMessageToWX.Resp();
                }
                resp.errCode = intent.getIntExtra("_wxapi_errcode", BaseResp.ERR_OK);
                resp.transaction = intent.getStringExtra("_wxapi_transaction");
                handler.onResp(resp);
                return true;
            }
        };
    }
}

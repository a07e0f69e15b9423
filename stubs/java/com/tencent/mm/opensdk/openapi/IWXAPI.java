// Stand-in for the WeChat open SDK, whose sign-in and share service can't be had: a request is answered, as WeChat does, by starting the app's wxapi.WXEntryActivity; a sign-in answers a code made from the app id and the device, a share succeeds.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

// Stand-in for the WeChat open SDK, whose sign-in and share service can't be had: a request is answered, as WeChat does, by starting the app's wxapi.WXEntryActivity; a sign-in answers a code made from the app id and the device, a share succeeds.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendMessageToWX {
    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public WXMediaMessage message;
        public int scene;
    }

    public static class Resp extends BaseResp {
    }
}

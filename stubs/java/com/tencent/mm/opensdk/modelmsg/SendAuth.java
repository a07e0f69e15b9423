// Stand-in for the WeChat open SDK, whose sign-in and share service can't be had: a request is answered, as WeChat does, by starting the app's wxapi.WXEntryActivity; a sign-in answers a code made from the app id and the device, a share succeeds.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}

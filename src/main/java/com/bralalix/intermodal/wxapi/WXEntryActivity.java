/*
 * Receives WeChat results as a short-lived activity: onCreate hands its intent to the WeChat API,
 * which reports back through onResp, and the activity then finishes at once.
 */
package com.bralalix.intermodal.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.bralalix.intermodal.third.ThirdLoginBean;
import com.bralalix.intermodal.third.ThirdUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** Where WeChat answers: a sign-in's code goes to the account page, a share is confirmed. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdUtils.wxApi.handleIntent(getIntent(), this);
        // Finished immediately so the activity never stays on screen.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Errors are reported by response type: a sign-in response gets the login message, and
        // every other response gets the share message.
        if (resp.errCode != BaseResp.ERR_OK) {
            MCUtils.TS(resp instanceof SendAuth.Resp ? "微信登录失败" : "分享失败");
        } else if (resp instanceof SendAuth.Resp) {
            ThirdLoginBean bean = new ThirdLoginBean();
            bean.wxCode = ((SendAuth.Resp) resp).code;
            // The code reaches the login page only while that page is alive; otherwise the
            // successful sign-in is dropped without notice.
            if (LoginAccountActivity.instance != null) {
                LoginAccountActivity.instance.WXLoginOk(bean);
            }
        } else {
            MCUtils.TS("分享成功");
        }
    }
}

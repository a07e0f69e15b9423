package com.bralalix.intermodal.third;

import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/** QQ's answer: type 1 is a sign-in from the account page, type 2 a share. */
public class QQListener implements IUiListener {
    private final int type;

    public QQListener(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(Object response) {
        if (type == 1) {
            JSONObject json = (JSONObject) response;
            ThirdLoginBean bean = new ThirdLoginBean();
            bean.id = json.optString("openid");
            bean.token = json.optString("access_token");
            if (LoginAccountActivity.instance != null) {
                LoginAccountActivity.instance.QQLoginOk(bean);
            }
        } else {
            MCUtils.TS("分享成功");
        }
    }

    @Override
    public void onError(UiError error) {
        MCUtils.TS((type == 1 ? "QQ登录失败：" : "分享失败：") + error.errorMessage);
    }

    @Override
    public void onCancel() {
        MCUtils.TS(type == 1 ? "取消登录" : "取消分享");
    }
}

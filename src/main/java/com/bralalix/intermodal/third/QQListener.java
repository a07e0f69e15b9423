/*
 * Receives QQ SDK results for the type given at construction. For a sign-in, the openid and
 * access_token from the JSON answer go to the open LoginAccountActivity. For binding, the openid
 * is posted with the signed-in user's id, and the server's answer is shown as a toast. Any other
 * type is treated as a share. Errors and cancels only show a toast whose wording depends on
 * whether the type is 2.
 */
package com.bralalix.intermodal.third;

import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/** QQ's answer: type 1 is a sign-in from the account page, 2 a share, 3 binding QQ to the signed-in account. */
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
            // If the account page has closed, the sign-in result is dropped.
            if (LoginAccountActivity.instance != null) {
                LoginAccountActivity.instance.QQLoginOk(bean);
            }
        } else if (type == 3) {
            // Needs a signed-in user, because the user id is read from the local DB.
            OkGo.<McResponse<Object>>post(HttpCom.CHANGE_USERINFO)
                    .params("user_id", SQLiteDbHelper.getUser().id)
                    .params("code_type", "bind_qq")
                    .params("openid", ((JSONObject) response).optString("openid"))
                    .execute(new JsonCallback<McResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<McResponse<Object>> r) {
                            MCUtils.TS("绑定成功");
                        }

                        @Override
                        public void onError(Response<McResponse<Object>> r) {
                            MCUtils.TS(MCUtils.getErrorString(r));
                        }
                    });
        } else {
            MCUtils.TS("分享成功");
        }
    }

    @Override
    public void onError(UiError error) {
        // Types 1 and 3 share the sign-in wording, and only type 2 is worded as a share.
        MCUtils.TS((type == 2 ? "分享失败：" : "QQ登录失败：") + error.errorMessage);
    }

    @Override
    public void onCancel() {
        MCUtils.TS(type == 2 ? "取消分享" : "取消登录");
    }
}

/*
 * Shows the user's expired gifts through MyGiftHavedFragment. It overrides only the request type,
 * the action label and the action itself, which deletes the gift on the server.
 */
package com.bralalix.intermodal.ui.fragment;

import com.bralalix.intermodal.bean.GameDetGiftBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;

/** The user's expired gifts (user/gift type 2); each can be deleted (gift/deleteGift). */
public class MyGiftExpiredFragment extends MyGiftHavedFragment {

    @Override
    protected int type() {
        return 2;
    }

    @Override
    protected String actionText() {
        return "删除";
    }

    @Override
    protected void onAction(GameDetGiftBean bean) {
        // The stored user's id is sent, so a user must be signed in; the gift id comes from the
        // row's bean.
        OkGo.<McResponse<Object>>post(HttpCom.DELETE_GIFT)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("gift_id", bean.getGift_id())
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("删除成功");
                        // After a delete, the inherited getData reloads the list from the server
                        // instead of removing the row locally. On error, only a toast shows.
                        getData();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

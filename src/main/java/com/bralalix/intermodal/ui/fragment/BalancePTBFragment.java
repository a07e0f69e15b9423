/*
 * Shows the platform coin balance. initView finds the balance text view, and lazyLoad posts the
 * stored user's id to the user info endpoint and writes the returned balance into that view.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;

/** The user's platform coins (user/userinfo balance), usable in every game. */
public class BalancePTBFragment extends BaseFragment {
    private TextView tvBalance;

    @Override
    protected int setContentView() {
        return R.layout.fm_balance_ptb;
    }

    @Override
    protected void initView(View rootView) {
        tvBalance = rootView.findViewById(R.id.tv_balance);
    }

    @Override
    protected void lazyLoad() {
        // The fragment is the request tag, so its pending requests can be cancelled together.
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        // The whole user info reply is fetched, but only its balance is used.
                        tvBalance.setText(response.body().data.getBalance());
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        // A failed request leaves the previous balance on screen and reports the
                        // error in a toast.
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}

/*
 * Posts to url with the given name-value pairs. The button stays disabled from the send until the
 * request fails or a 60-second CountDownTimer ends, and shows the remaining seconds meanwhile.
 */
package com.bralalix.intermodal.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;

/** Sends a verification code, then counts the send button down for 60 s. */
public class SmsCode {

    /** params: name, value, name, value, ... */
    public static void send(final TextView button, String url, String... params) {
        PostRequest<McResponse<Object>> request = OkGo.<McResponse<Object>>post(url).tag(button.getContext());
        // Pairs are read two at a time, and an odd trailing name has no value and is skipped, so
        // ("mobile", m, "type") sends one param.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        // Disabled before the request so repeat taps cannot send twice while it is in flight.
        button.setEnabled(false);
        request.execute(new JsonCallback<McResponse<Object>>() {
            @Override
            public void onSuccess(Response<McResponse<Object>> response) {
                MCUtils.TS("验证码已发送");
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds rounded down, so 42800 ms left reads "42s".
                        button.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        button.setEnabled(true);
                        button.setText("获取验证码");
                    }
                }.start();
            }

            @Override
            public void onError(Response<McResponse<Object>> response) {
                button.setEnabled(true);
                MCUtils.TS(MCUtils.getErrorString(response));
            }
        });
    }
}

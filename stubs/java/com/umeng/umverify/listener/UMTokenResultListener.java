// Stand-in for Umeng U-Verify one-click sign-in, a carrier sign-in service that can't be had: it reads the device's own number and answers a token made from it (code 600000), which stubs/server resolves to that number.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

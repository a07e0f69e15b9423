/*
 * Hands file-chooser requests from an X5 web page to the MyWebCameraHelper singleton: each entry
 * point stores the page's result callback in a helper field, then calls showOptions with the host
 * activity.
 */
package com.bralalix.intermodal.tools;

import android.app.Activity;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChromeClient extends WebChromeClient {
    private Activity activity;
    public  MyWebChromeClient(Activity context){
        this.activity = context;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        MyWebCameraHelper.getInstance().mUploadMessage = uploadMsg;
        //调用选择拍照
        MyWebCameraHelper.getInstance().showOptions(activity);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        MyWebCameraHelper.getInstance().mUploadMessage = uploadMsg;
        MyWebCameraHelper.getInstance().showOptions(activity);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The array callback goes to its own field, kept apart from the single-Uri one; returning
        // true tells the web view that the chooser is handled here.
        MyWebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
        MyWebCameraHelper.getInstance().showOptions(activity);
        return true;
    }
}

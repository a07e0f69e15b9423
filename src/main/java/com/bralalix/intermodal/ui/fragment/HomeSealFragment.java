package com.bralalix.intermodal.ui.fragment;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.http.HttpCom;

/**
 * The account-trade page in a web view. Its file inputs ask MainActivity to pick a file (request
 * 100); MainActivity hands the result back through mUploadMsgs (mUploadMsg serves request 101,
 * the older single-file form).
 */
public class HomeSealFragment extends BaseFragment {
    public static ValueCallback<Uri[]> mUploadMsgs;
    public static ValueCallback<Uri> mUploadMsg;
    private WebView webView;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_seal;
    }

    @Override
    protected void initView(View rootView) {
        webView = rootView.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                mUploadMsgs = callback;
                getActivity().startActivityForResult(params.createIntent(), 100);
                return true;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        webView.loadUrl(HttpCom.TRADE);
    }
}

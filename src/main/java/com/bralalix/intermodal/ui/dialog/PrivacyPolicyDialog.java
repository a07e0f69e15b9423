/*
 * First-start consent dialog for the user agreement and privacy policy: the two title buttons open
 * the matching pages in WebViewActivity while the dialog stays up. Agreeing stores that the
 * agreement need not show again, and refusing closes the host activity. Only agree or refuse
 * closes the dialog.
 */
package com.bralalix.intermodal.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.WebViewActivity;

/**
 * The user agreement and privacy policy on first start: each title opens its page; agreeing is
 * remembered, refusing leaves the app.
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
        // Back presses and outside touches are ignored, so the user has to choose.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        ((TextView) findViewById(R.id.btn_agreement)).setText(Constant.AGREEMENT_TITLE);
        ((TextView) findViewById(R.id.btn_privacy)).setText(Constant.YINSI_TITLE);
        for (int id : new int[]{R.id.btn_agreement, R.id.btn_privacy, R.id.btn_agree, R.id.btn_refuse}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agreement:
                open(Constant.AGREEMENT_URL, Constant.AGREEMENT_TITLE);
                break;
            case R.id.btn_privacy:
                open(Constant.YINSI_URL, Constant.YINSI_TITLE);
                break;
            case R.id.btn_agree:
                // Stores false for the show-agreement preference.
                SharedPreferencesUtils.setShowAgreement(activity, false);
                dismiss();
                break;
            case R.id.btn_refuse:
                // The dialog is dismissed before the host activity finishes, so its window is not
                // left attached to a finishing activity; the stored preference is left unchanged.
                dismiss();
                activity.finish();
                break;
        }
    }

    /**
     * The dialog stays showing underneath the opened page.
     */
    private void open(String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}

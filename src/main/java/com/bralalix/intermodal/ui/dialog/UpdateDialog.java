/*
 * Offers an update described by an AboutUsBean: onCreate fills in the version and the notes, and
 * onClick either closes the dialog or starts UpDataAppService with the download address.
 * Constant.MUST_UPDATA is read at construction to set cancelability. It is read again in onCreate
 * to hide the later button and in onClick to keep the dialog open.
 */
package com.bralalix.intermodal.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.AboutUsBean;
import com.bralalix.intermodal.service.UpDataAppService;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCUtils;

/**
 * A newer version: its notes, and 立即更新, which downloads and installs it through
 * UpDataAppService. When the update is required (Constant.MUST_UPDATA == 1) there is no way past.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private final AboutUsBean bean;

    public UpdateDialog(Activity activity, int theme, AboutUsBean bean) {
        super(activity, theme);
        this.activity = activity;
        this.bean = bean;
        // When the update is required, neither the back key nor a touch outside closes the dialog.
        setCancelable(Constant.MUST_UPDATA != 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本：" + bean.getVersion());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getUpdate_content());
        findViewById(R.id.btn_later).setVisibility(Constant.MUST_UPDATA == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_later).setOnClickListener(this);
        findViewById(R.id.btn_update).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other id that reaches this listener is treated as the update button.
        if (view.getId() == R.id.btn_later) {
            dismiss();
            return;
        }
        Intent intent = new Intent(activity, UpDataAppService.class);
        intent.putExtra("url", bean.getDown_url());
        activity.startService(intent);
        MCUtils.TS("正在下载新版本...");
        TextView btn = findViewById(R.id.btn_update);
        // Disabling the button stops a second service start while the dialog stays open in the
        // required case.
        btn.setText("下载中...");
        btn.setEnabled(false);
        if (Constant.MUST_UPDATA != 1) {
            dismiss();
        }
    }
}

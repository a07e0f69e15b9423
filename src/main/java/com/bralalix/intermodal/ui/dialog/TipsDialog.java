/*
 * Shows one message in the dialog_tips layout with the shared dialog style and closes when OK is
 * tapped.
 */
package com.bralalix.intermodal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralalix.intermodal.R;

/** A plain message with an OK button. */
public class TipsDialog extends Dialog {
    private final String message;

    public TipsDialog(Context context, String message) {
        super(context, R.style.MyDialogStyle);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because tv_msg can only be found and given the message
        // after that.
        setContentView(R.layout.dialog_tips);
        ((TextView) findViewById(R.id.tv_msg)).setText(message);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

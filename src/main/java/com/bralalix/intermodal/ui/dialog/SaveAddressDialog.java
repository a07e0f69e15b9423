/*
 * A themed dialog over the activity being left. The save button gets the caller's listener
 * unchanged, and cancel closes the dialog and finishes that activity.
 */
package com.bralalix.intermodal.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.bralalix.intermodal.R;

/** Asks whether to save the address being left: 保存 runs the caller's save, 不保存 leaves. */
public class SaveAddressDialog extends Dialog {
    private final Activity activity;
    private final View.OnClickListener saveListener;

    public SaveAddressDialog(Activity activity, int theme, View.OnClickListener saveListener) {
        super(activity, theme);
        this.activity = activity;
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_address);
        // Nothing here dismisses the dialog on save, so the listener passed in decides whether the
        // dialog and the activity close.
        findViewById(R.id.btn_save).setOnClickListener(saveListener);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog window from outliving the activity it
                // belongs to.
                dismiss();
                activity.finish();
            }
        });
    }
}

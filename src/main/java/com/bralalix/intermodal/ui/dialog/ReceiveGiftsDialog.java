/*
 * Shows a gift code in a dialog that onCreateDialog builds from the dialog_receive_gift layout.
 * The copy button puts the code on the system clipboard, shows a toast and closes the dialog; the
 * close button only closes it. The dialog's theme, its inflater and the clipboard all come from
 * the activity passed in, not from the fragment's own host.
 */
package com.bralalix.intermodal.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.tools.MCUtils;

/** Shows the code of a gift just taken, with a button that copies it. */
public class ReceiveGiftsDialog extends DialogFragment {
    private final FragmentActivity activity;
    private final String novice;

    public ReceiveGiftsDialog(FragmentActivity activity, String novice) {
        this.activity = activity;
        this.novice = novice;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built around the activity held in the field, so that activity has to be
        // alive whenever the fragment is shown.
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        // The view is inflated with no parent because setContentView below attaches it to the
        // dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_receive_gift, null);
        ((TextView) view.findViewById(R.id.tv_code)).setText(novice);
        view.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("novice", novice));
                MCUtils.TS("复制成功");
                dismiss();
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }
}

/*
 * Dialog fragment that shows one gift's name, content summary and description from a
 * GameDetGiftBean and closes from its close button.
 */
package com.bralalix.intermodal.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.GameDetGiftBean;

/** A gift's name, contents and how to use it. */
public class GiftDetDialog extends DialogFragment {
    /**
     * Given through the constructor and used both as the dialog's context and to inflate the
     * layout.
     */
    private final FragmentActivity activity;
    private final GameDetGiftBean bean;

    public GiftDetDialog(FragmentActivity activity, GameDetGiftBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built as a plain Dialog with MyDialogStyle in onCreateDialog rather than through
        // onCreateView.
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        // No parent is given, so the layout is inflated without its root layout parameters.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gift_det, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGiftbag_name());
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getDigest());
        ((TextView) view.findViewById(R.id.tv_desc)).setText(bean.getDesribe());
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the fragment, so the fragment manager removes it as well.
                dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }
}

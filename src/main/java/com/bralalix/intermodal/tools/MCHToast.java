/*
 * Wraps an Android Toast whose view is inflated from a custom layout holding one TextView.
 * makeText builds it, and show centers it before display.
 */
package com.bralalix.intermodal.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bralalix.intermodal.R;

public class MCHToast {
    private Toast mToast;
    private TextView textView;

    private MCHToast(Context context, CharSequence text, int duration) {
        // The layout is inflated with a null parent, so the root layout params from the XML are
        // not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.util_mch_toast, null);
        textView = v.findViewById(R.id.tv_mch_toast);
        textView.setText(text);
        mToast = new Toast(context);
        mToast.setDuration(duration);
        mToast.setView(v);
    }

    public static MCHToast makeText(Context cxt, CharSequence text, int duration) {
        return new MCHToast(cxt, text, duration);
    }

    public void show() {
        if (mToast != null){
            // show always resets gravity to center, which overrides any earlier setGravity call.
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }

    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null){
            mToast.setGravity(gravity,xOffset,yOffset);
        }
    }
    public void setText(String title){
        // This changes the same TextView the toast uses, so new text appears even after show.
        textView.setText(title);
    }

}

/*
 * Builds a bottom-sheet popup whose four share buttons all report to the one listener given by the
 * caller, while cancel closes the sheet.
 */
package com.bralalix.intermodal.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bralalix.intermodal.R;

/** The share sheet: QQ, Qzone, WeChat, Moments; the caller's listener handles each. */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_share, null);
        // All four buttons share one listener, so it has to tell them apart by view id; dismissing
        // the sheet after a choice is left to that listener.
        for (int id : new int[]{R.id.btn_qq, R.id.btn_kongjian, R.id.btn_weixin, R.id.btn_pengyouquan}) {
            view.findViewById(id).setOnClickListener(itemsOnClick);
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the sheet takes key input and the back key can close it.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}

/*
 * Binds ReceiveDJQActivity's back button, list and no-data text from its layout and sends
 * back-button clicks to the activity's no-argument onViewClicked. unbind() clears those fields and
 * the listener, and fails if called a second time.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class ReceiveDJQActivity_ViewBinding implements Unbinder {
    private ReceiveDJQActivity target;

    /**
     * Held so unbind() can remove the listener from the exact view that received it.
     */
    private View viewBtnBack;

    public ReceiveDJQActivity_ViewBinding(ReceiveDJQActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveDJQActivity_ViewBinding(final ReceiveDJQActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is dropped because the activity's handler takes no arguments.
                target.onViewClicked();
            }
        });
        // Bound without listeners; a missing id or wrong view class throws during construction.
        target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceiveDJQActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.recyview = null;
        target.layoutNoData = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}

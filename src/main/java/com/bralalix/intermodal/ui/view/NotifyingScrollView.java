/*
 * Forwards each scroll position change to a single listener after the base class has handled it.
 */
package com.bralalix.intermodal.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView that tells a listener each time it scrolls. */
public class NotifyingScrollView extends NestedScrollView {
    public interface OnScrollChangedListener {
        void OnScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedListener listener;

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so its own scroll handling is done before the listener sees
        // the new and old positions, passed as left, top, old left, old top.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.OnScrollChanged(this, l, t, oldl, oldt);
        }
    }
}

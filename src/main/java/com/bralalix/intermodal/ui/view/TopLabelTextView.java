/*
 * Paints a coloured bar at the left edge and shifts the text right to make room for it.
 */
package com.bralalix.intermodal.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A section title with a short accent bar before it. */
public class TopLabelTextView extends TextView {
    private final Paint bar = new Paint();

    public TopLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar.setColor(Color.parseColor("#2089FE"));
        // Adds 16 raw pixels of left padding so the text starts clear of the 8 px bar.
        setPadding(getPaddingLeft() + 16, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar spans the middle 60% of the height, e.g. 10 to 40 px on a 50 px view, and is
        // drawn before the text.
        canvas.drawRect(0, getHeight() * 0.2f, 8, getHeight() * 0.8f, bar);
        super.onDraw(canvas);
    }
}

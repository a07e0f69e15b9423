/*
 * Draws a two-colour bar behind its own text: a light full-width rectangle, then a darker one
 * whose width follows the clamped progress, then the TextView text on top.
 */
package com.bralalix.intermodal.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** The download button: its text over a bar filled to the progress (0–100). */
public class FlikerProgressBar extends TextView {
    private float progress;
    private final Paint back = new Paint();
    private final Paint fill = new Paint();

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        back.setColor(Color.parseColor("#9CC9FF"));
        fill.setColor(Color.parseColor("#2089FE"));
    }

    public void setProgress(float progress) {
        // Clamped to 0..100 before a redraw is requested, so 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), back);
        // The fill width is the view width times progress over 100, e.g. 300 px at 40 gives 120
        // px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), fill);
        super.onDraw(canvas);
    }
}

/*
 * Clips an ImageView's drawing to a rounded rectangle of its current size before the image is
 * drawn.
 */
package com.bralalix.intermodal.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView with rounded corners; a radius at least half its size makes it round. */
public class NiceImageView extends ImageView {
    private int cornerRadius;
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The radius in dp. */
    public void setCornerRadius(int radiusDp) {
        // Converted from dp to pixels and truncated, e.g. 8 dp at density 2.5 gives 20 px.
        cornerRadius = (int) (radiusDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or less skips clipping, so the view draws as a plain ImageView.
        if (cornerRadius > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clip.reset();
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}

// Small working replacement for MagicIndicator, which no registry serves: a row of titles from its adapter, the selected one in its colour with a line under it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float left;
    private float right;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /**
     * Only the first colour is used, while the library's indicator blends between the listed
     * colours as the pages scroll.
     */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(final View title) {
        title.post(new Runnable() {
            @Override
            public void run() {
                float center = title.getLeft() + title.getWidth() / 2f;
                float half = mode == MODE_EXACTLY ? lineWidth / 2 : title.getWidth() / 2f;
                final float fromLeft = left;
                final float fromRight = right;
                final float toLeft = center - half;
                final float toRight = center + half;
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                // The duration and interpolator are static in this stub's FragmentContainerHelper,
                // so every indicator uses whatever the last helper set; in the library each helper
                // keeps its own.
                animator.setDuration(FragmentContainerHelper.getDuration());
                if (FragmentContainerHelper.getInterpolator() != null) {
                    animator.setInterpolator(FragmentContainerHelper.getInterpolator());
                }
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator a) {
                        float f = (float) a.getAnimatedValue();
                        left = fromLeft + (toLeft - fromLeft) * f;
                        right = fromRight + (toRight - fromRight) * f;
                        invalidate();
                    }
                });
                animator.start();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}

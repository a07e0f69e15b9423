/*
 * A TextView that draws a four-sided outline, in a color fixed at construction, and then its
 * normal text over it.
 */
package com.bralalix.intermodal.easybarrage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class BorderTextView extends TextView {

    private int border_color;

    public BorderTextView(Context context,int border_color) {
        this(context, null, border_color);
    }

    public BorderTextView(Context context, AttributeSet attrs, int border_color) {
        super(context, attrs);
        this.border_color = border_color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is four 5-px lines along the view's edges, drawn before super.onDraw so the
        // text paints on top; a new Paint is made on every draw.
        Paint paint = new Paint();
        paint.setColor(border_color);
        paint.setStrokeWidth(5f);
        //上
        canvas.drawLine(0,0,getWidth(),0, paint);
        //左
        canvas.drawLine(0,0,0,getHeight(), paint);
        //右
        canvas.drawLine(getWidth(),0,getWidth(),getHeight(), paint);
        //下
        canvas.drawLine(0,getHeight(),getWidth(),getHeight(), paint);
        super.onDraw(canvas);
    }
}

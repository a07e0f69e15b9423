/*
 * Shows a queue of text items one at a time, each as a view sliding from this layout's right edge
 * to off the screen's left on a random horizontal lane. setBarrages replaces the queue and starts
 * a Handler loop ticking every 1 to 2 seconds; each tick runs checkBarrage, which skips while
 * every lane is busy or the child cap is passed, else passes the item at pos to showBarrage. A
 * lane's top margin is reserved in existMarginValues on show and released when its animation ends.
 * Lane count and usable height come from the laid-out size on first show and are then cached.
 */
package com.bralalix.intermodal.easybarrage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.tools.MCLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class BarrageView extends RelativeLayout {
    private TextView textView;

    /**
     * Top margins of lanes now in use; a margin is added when its view is shown and removed when
     * that view's animation ends.
     */
    private Set<Integer> existMarginValues = new HashSet<>();
    private int validHeightSpace;
    private int INTERVAL = 1000;
    private int ANIM_SPEED = 2500;
    /**
     * Number of lanes, validHeightSpace / lineHeight; it stays 0 until first computed, which also
     * turns off the full-lanes check in checkBarrage.
     */
    private int linesCount;
    private Random random = new Random(System.currentTimeMillis());

    private int maxBarrageSize;
    private int maxTextSize;
    private int minTextSize;
    private int lineHeight;
    private boolean random_color;
    private int borderColor;

    private final int DEFAULT_BARRAGESIZE = 200;
    private final int DEFAULT_MAXTEXTSIZE = 14;
    private final int DEFAULT_MINTEXTSIZE = 14;
    private final int DEFAULT_LINEHEIGHT = 20;
    private final int DEFAULT_BORDERCOLOR = Color.BLACK;
    private final boolean DEFAULT_RANDOMCOLOR = false;
    private final boolean DEFAULT_ALLOWREPEAT = false;

    /**
     * Count of items not yet shown; once a tick sees it at 0 the handler calls destroy and stops
     * rescheduling.
     */
    private int size = 0;
    private List<Barrage> barrages = new ArrayList<>();

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /*
         * Read parameter
         */
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BarrageView,
                0, 0);
        try {
            maxBarrageSize = a.getInt(R.styleable.BarrageView_size, DEFAULT_BARRAGESIZE);
            maxTextSize = a.getInt(R.styleable.BarrageView_max_text_size, DEFAULT_MAXTEXTSIZE);
            minTextSize = a.getInt(R.styleable.BarrageView_min_text_size, DEFAULT_MINTEXTSIZE);
            lineHeight = a.getDimensionPixelSize(R.styleable.BarrageView_line_height, BarrageTools.dp2px(context, DEFAULT_LINEHEIGHT));
            borderColor = a.getColor(R.styleable.BarrageView_border_color, DEFAULT_BORDERCOLOR);
            random_color = a.getBoolean(R.styleable.BarrageView_random_color, DEFAULT_RANDOMCOLOR);
        } finally {
            a.recycle();
        }
    }

    public void setBarrages(List<Barrage> barrageList) {
        // An empty list is ignored, leaving any current queue and loop running.
        if (!barrageList.isEmpty()) {
            barrages.clear();
            barrages.addAll(barrageList);
            size = barrages.size();
            pos = 0;
            // Cancels a pending tick so only one loop runs; the first item then appears after
            // INTERVAL.
            if(mHandler.hasMessages(0)){
                mHandler.removeMessages(0);
            }
            mHandler.sendEmptyMessageDelayed(0, INTERVAL);
        }
    }

    Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(size > 0){
                checkBarrage();
                // a tick that found every line taken showed nothing, so only shown barrages count
                size = barrages.size() - pos;
                // Next tick comes after (Math.random() + 1) × INTERVAL, a delay in [1000, 2000)
                // ms.
                sendEmptyMessageDelayed(0, (int)((Math.random() + 1)* INTERVAL));
            }else{
                destroy();
            }
        }
    };

    int pos = 0;

    public void checkBarrage() {
        // 如果不运行弹幕重叠
        if (linesCount != 0 && getChildCount() >= linesCount) {
            return;
        }
        // 如果达到 最大值
        if (getChildCount() > maxBarrageSize) {
            return;
        }
        if(pos < barrages.size()){
            showBarrage(barrages.get(pos++));
        }else{
            // Queue exhausted: destroy clears it and cancels ticks, so the handler's next size
            // check reads 0.
            destroy();
        }
    }

    private void showBarrage(Barrage barrage) {

        if(barrage.isShowBorder()){
            textView = new BorderTextView(getContext(), borderColor);
        }else{
            textView = new TextView(getContext());
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(42));
        // Content over 20 chars is cut to its first 20 plus "...", so a 25-char text shows as 23
        // chars.
        if (barrage.getContent().length() > 20){
            String substring = barrage.getContent().substring(0, 20) + "...";
            textView.setText(substring);
        }else{
            textView.setText(barrage.getContent());
        }
        textView.setTextColor(random_color ?
                Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))
                : getResources().getColor(barrage.getColor()));

        // Start X is the layout's width minus left padding, so the view enters at the right edge.
        int fromX = getRight() - getLeft() - getPaddingLeft();
        int topMargin = getRandomTopMargin();
        // The margin rides on the view as its tag so the end listener can free that lane.
        textView.setTag(topMargin);

        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = topMargin;
        textView.setLayoutParams(layoutParams);
        // Ends at minus the screen width, fully off the left; from 1080 on a 1080-px screen the
        // trip is 2160 px and lasts 5000 ms.
        Animation anim = AnimationHelper.createTranslateAnim(this.getContext(),
                fromX,
                -BarrageTools.getScreenWidth(this.getContext()),
                ANIM_SPEED);
        // the view this animation belongs to, not whichever view was shown last
        final TextView animatedView = textView;
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeView(animatedView);
                int useMargin = (int) animatedView.getTag();
                existMarginValues.remove(useMargin);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(anim);
        addView(textView);
    }

    private int getRandomTopMargin() {
        try {
            if (validHeightSpace == 0) {
                validHeightSpace = getBottom() - getTop() - getPaddingTop() - getPaddingBottom();
            }
            if (linesCount == 0) {
                // For example 600 px of usable height with 60 px lines gives 10 lanes.
                linesCount = validHeightSpace / lineHeight;
                if (linesCount == 0) {
                    MCLog.e("弹幕", "Not enough space to show text");
                    // Returns margin 0 without reserving it; linesCount stays 0, so the next call
                    // measures again.
                    return 0;
                }
            }
            int rmargin;
            do {
                // Picks lane 0 to linesCount-1 and multiplies by the lane pitch: with 600 px and
                // 10 lanes, lane 3 gives 180; the loop repeats until a margin not in use comes up.
                rmargin = (int) (Math.random() * linesCount) * (validHeightSpace / linesCount);
            } while (existMarginValues.contains(rmargin));
            existMarginValues.add(rmargin);
            return rmargin;
        } catch (Exception e) {
            MCLog.e("弹幕异常",e.toString());
        }
        return 0;
    }

    /**
     * Cancels the pending tick, resets pos and empties the queue; views already sliding keep
     * animating until they end.
     */
    public void destroy() {
        if (mHandler.hasMessages(0)){
            mHandler.removeMessages(0);
        }
        if (pos != 0){
            pos = 0;
        }
        if(barrages.size() > 0){
            barrages.clear();
        }
    }
}

// Stand-in for the Tencent SuperPlayer, a video renderer that can't be had here: it keeps the model and the play state and mode it is asked for, and decodes nothing.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Play state 1 playing, 2 paused, 0 idle; play mode 1 window, 2 full screen, 3 floating. */
public class SuperPlayerView extends FrameLayout {
    private final TextView title;
    private SuperPlayerModel model;
    private int playState;
    private int playMode = 1;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        addView(title);
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        title.setText(model.title);
        playState = 1;
    }

    public SuperPlayerModel getModel() {
        return model;
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        playMode = mode;
    }

    public void onResume() {
        if (model != null) {
            playState = 1;
        }
    }

    public void onPause() {
        if (playState == 1) {
            playState = 2;
        }
    }

    public void resetPlayer() {
        playState = 0;
        model = null;
        title.setText("");
    }

    public void release() {
        playState = 0;
    }
}

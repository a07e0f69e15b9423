package com.mirinor.mob.bean;

import android.view.View;

/** A native ad view that is on screen, kept so it can be destroyed. */
public class NativeView {
    public View view;
}

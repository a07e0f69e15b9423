/*
 * Holds a public name and a Drawable image, with no accessors.
 */
package com.bralalix.intermodal.bean;

import android.graphics.drawable.Drawable;

public class MyGridBean {
    public String name;

    public Drawable img;
}

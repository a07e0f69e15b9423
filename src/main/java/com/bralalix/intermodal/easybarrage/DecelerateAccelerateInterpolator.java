/*
 * Timing curve that starts fast, slows around the midpoint, then speeds up again.
 */
package com.bralalix.intermodal.easybarrage;

import android.view.animation.Interpolator;

public class DecelerateAccelerateInterpolator implements Interpolator{

    @Override
    public float getInterpolation(float input) {
        // tan over -π/4..π/4 maps 0, 0.5, 1 to 0, 0.5, 1, with the gentlest slope at 0.5.
        return (float) Math.tan((2f * input - 1f) / 4f * Math.PI) / 2f + 0.5f;
    }
}

// Small working replacement for MagicIndicator, which no registry serves: a row of titles from its adapter, the selected one in its colour with a line under it.
package net.lucode.hackware.magicindicator;

import android.view.animation.Interpolator;

/** Moves the indicator to the selected page, animated with the given interpolator and duration. */
public class FragmentContainerHelper {
    private final MagicIndicator indicator;
    static Interpolator interpolator;
    static int duration = 150;

    public FragmentContainerHelper(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    public void setInterpolator(Interpolator interpolator) {
        FragmentContainerHelper.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        FragmentContainerHelper.duration = duration;
    }

    public void handlePageSelected(int position) {
        indicator.onPageSelected(position);
    }

    public static Interpolator getInterpolator() {
        return interpolator;
    }

    public static int getDuration() {
        return duration;
    }
}

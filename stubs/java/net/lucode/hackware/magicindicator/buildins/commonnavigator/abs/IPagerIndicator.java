// Small working replacement for MagicIndicator, which no registry serves: a row of titles from its adapter, the selected one in its colour with a line under it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** Moves the indicator under this title. */
    void onPageSelected(View title);
}

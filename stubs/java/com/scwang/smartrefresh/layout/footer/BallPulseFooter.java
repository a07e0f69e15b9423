// Small working replacement for SmartRefreshLayout 1.x, which no registry serves in this API: a pull down at the top of its content refreshes, a pull up at the end loads more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.ProgressBar;

/** The spinner shown at the bottom while loading more. */
public class BallPulseFooter extends ProgressBar {
    public BallPulseFooter(Context context) {
        super(context);
    }
}

// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: only the types the ad layer names; it has no ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

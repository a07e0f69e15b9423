// Stand-in for the Pangle (TT) ad SDK, which no registry serves: it has no ads, so every request answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}

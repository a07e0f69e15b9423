package com.bralalix.intermodal.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

/** Status bar icon colour, and the status-bar spacer on devices that draw a notch below it. */
public class StatusBarUtil {

    /** dark: dark icons on a light bar; transparent keeps the content under the bar. */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean transparent) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** On Huawei devices, whose bar height the system under-reports with a notch, the spacer is grown to the notch's inset. */
    public static void setIsHuaWei(View spacer, Context context) {
        if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || !(context instanceof Activity)) {
            return;
        }
        android.view.WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        if (insets != null && insets.getDisplayCutout() != null) {
            int top = insets.getDisplayCutout().getSafeInsetTop();
            if (top > spacer.getLayoutParams().height) {
                spacer.getLayoutParams().height = top;
            }
        }
    }
}

/*
 * Builds a sideways-only slide animation that stays at its end position, with a duration scaled to
 * the distance travelled relative to the screen width.
 */
package com.bralalix.intermodal.easybarrage;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    /**
     * 平移动画
     */
    public static Animation createTranslateAnim(Context context, int fromx, int tox, int animSpeed) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromx, tox, 0, 0);
        // Duration is animSpeed milliseconds per screen width travelled: from 1080 to -1080 on a
        // 1080-px screen at 2500 gives 2 × 2500 = 5000 ms.
        translateAnimation.setDuration((long) (1.0f * Math.abs(tox - fromx) / BarrageTools.getScreenWidth(context) * animSpeed));
        translateAnimation.setInterpolator(new DecelerateAccelerateInterpolator());
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }
}

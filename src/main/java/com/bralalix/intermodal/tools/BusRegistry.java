/*
 * Fills BusUtils' table of tag-to-method bindings by reflection, one call per @BusUtils.Bus
 * method. registerAll therefore has to run before any fragment registers itself or a tag is
 * posted.
 */
package com.bralalix.intermodal.tools;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.ui.fragment.GameDetPingJiaFragment;
import com.bralalix.intermodal.ui.fragment.HomeSquareFragment;
import com.bralalix.intermodal.ui.fragment.HomeVideoDZFragment;
import com.bralalix.intermodal.ui.fragment.HomeVideoFragment;
import com.bralalix.intermodal.ui.fragment.HomeVideoTJFragment;

import java.lang.reflect.Method;

/**
 * Does what utilcode's bus build plugin generates from the @BusUtils.Bus methods, which this
 * Maven build has no step for: it registers each of them with BusUtils, so that
 * BusUtils.register(this) and BusUtils.post(tag) reach them.
 */
public class BusRegistry {
    private static boolean registered;

    /**
     * The synchronized flag means repeated or concurrent calls register each binding only once.
     */
    public static synchronized void registerAll() {
        if (registered) {
            return;
        }
        registered = true;
        // Methods are named here by string, so renaming one of these fragment methods is not
        // caught by the compiler and must be mirrored here.
        register(MCBus.GAMEDET_PINGJIA_SUCCESS, GameDetPingJiaFragment.class, "refresh");
        register(MCBus.ADD_SQUARE_SUCCESS, HomeSquareFragment.class, "refresh");
        register(MCBus.DANMU_ON, HomeVideoTJFragment.class, "danmuOn");
        register(MCBus.DANMU_OFF, HomeVideoTJFragment.class, "danmuOff");
        register(MCBus.VIDEO_TJ_S, HomeVideoTJFragment.class, "play");
        register(MCBus.VIDEO_TJ_N, HomeVideoTJFragment.class, "pause");
        register(MCBus.VIDEO_S, HomeVideoFragment.class, "showVideo");
        register(MCBus.REFRESH_VIEDOS_DZ, HomeVideoDZFragment.class, "refresh");
    }

    private static void register(String tag, Class<?> cls, String method) {
        try {
            // getDeclaredMethod plus setAccessible reaches these two non-public BusUtils methods.
            // The lookup repeats for every binding.
            Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class, String.class,
                    String.class, String.class, boolean.class, String.class, int.class);
            registerBus.setAccessible(true);
            registerBus.invoke(getInstance.invoke(null), tag, cls.getName(), method, "", "", false, "POSTING", 0);
        } catch (ReflectiveOperationException e) {
            // A missing or changed BusUtils method stops the caller with this exception instead of
            // leaving a tag silently unbound.
            throw new IllegalStateException(e);
        }
    }
}

package com.bralalix.intermodal.tools;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * Does what utilcode's bus build plugin generates, which this Maven build has no step for: it
 * registers each @BusUtils.Bus method of the given classes with BusUtils, so that
 * BusUtils.register(this) and BusUtils.post(tag) reach them.
 */
public class BusRegistry {

    public static void register(Class<?>... classes) {
        try {
            Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object bus = getInstance.invoke(null);
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class, String.class,
                    String.class, String.class, boolean.class, String.class, int.class);
            registerBus.setAccessible(true);
            for (Class<?> cls : classes) {
                for (Method m : cls.getDeclaredMethods()) {
                    BusUtils.Bus b = m.getAnnotation(BusUtils.Bus.class);
                    if (b != null) {
                        Class<?>[] params = m.getParameterTypes();
                        registerBus.invoke(bus, b.tag(), cls.getName(), m.getName(), params.length == 0 ? "" : params[0].getName(),
                                params.length == 0 ? "" : "param", b.sticky(), b.threadMode().name(), b.priority());
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

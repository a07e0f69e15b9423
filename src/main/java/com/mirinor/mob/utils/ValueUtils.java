package com.mirinor.mob.utils;

/** Number parsing for ad ids. */
public class ValueUtils {
    /** The number in value, or 0 when it isn't one. */
    public static long getLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

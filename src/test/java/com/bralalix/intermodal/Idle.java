package com.bralalix.intermodal;

import android.os.Looper;

import com.bralalix.intermodal.http.okgo.OkGo;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until the app has no request in flight and nothing left to do. */
public class Idle {
    public static void settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
            if (busy) {
                quiet = 0;
                sleep(10);
            } else if (++quiet > 3) {
                return;
            } else {
                sleep(5);
            }
        }
        throw new AssertionError("requests still running after 20 s");
    }

    /** Runs the main looper, its clock going forward, until the condition holds. */
    public static void until(java.util.function.BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            sleep(20);
        }
        settle();
    }

    /** Also lets the main looper's clock run forward, for delayed steps. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        settle();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

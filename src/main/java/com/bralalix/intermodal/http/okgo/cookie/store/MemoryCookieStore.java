/*
 * Groups cookies under the URL's host. Saving a cookie replaces any stored one with the same name
 * and path. Loading returns the host's unexpired cookies that match the URL, and removes the
 * expired ones as it goes. Both methods are synchronized on the store, so OkHttp's threads take
 * turns using it.
 */
package com.bralalix.intermodal.http.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Cookies kept in memory per host, so a session ends with the process. */
public class MemoryCookieStore {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = cookies.get(url.host());
        if (kept == null) {
            kept = new ArrayList<>();
            cookies.put(url.host(), kept);
        }
        for (Cookie c : list) {
            // Removing through the iterator avoids a ConcurrentModificationException. For example,
            // a new sid cookie for path / drops the old sid for / but keeps a sid stored for /api.
            for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.path().equals(c.path())) {
                    it.remove();
                }
            }
            kept.add(c);
        }
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        List<Cookie> kept = cookies.get(url.host());
        if (kept != null) {
            for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                Cookie c = it.next();
                if (c.expiresAt() < System.currentTimeMillis()) {
                    it.remove();
                } else if (c.matches(url)) {
                    out.add(c);
                }
            }
        }
        return out;
    }
}

/*
 * Adapts OkHttp's CookieJar callbacks to MemoryCookieStore. Cookies from each response go to
 * saveCookie, and each request gets what loadCookie returns. The URL is passed through unchanged,
 * so all matching happens in the store.
 */
package com.bralalix.intermodal.http.okgo.cookie;

import com.bralalix.intermodal.http.okgo.cookie.store.MemoryCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** OkHttp's cookie jar over the app's cookie store. */
public class CookieJarImpl implements CookieJar {
    private final MemoryCookieStore cookieStore;

    public CookieJarImpl(MemoryCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }
}

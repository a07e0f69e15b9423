package com.bralalix.intermodal.http.okgo.cache;

/** How replies are cached: the app asks for none. */
public enum CacheMode {
    NO_CACHE
}

/*
 * Holds the app-wide HTTP settings in one lazily created instance: the client, the headers added
 * to every request, a retry count and a main-thread Handler. PostRequest reads these when it
 * executes, so the chained setters affect requests executed after them. If no client was set, one
 * is created on first use.
 */
package com.bralalix.intermodal.http.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bralalix.intermodal.http.okgo.cache.CacheMode;
import com.bralalix.intermodal.http.okgo.model.HttpHeaders;
import com.bralalix.intermodal.http.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP entry point: one shared OkHttp client, the common headers, and form POST
 * requests whose callbacks run on the main thread.
 */
public class OkGo {
    private static OkGo instance;
    private Application context;
    private OkHttpClient okHttpClient;
    /**
     * putAll adds to these headers, and a name given again overwrites its earlier value. Nothing
     * here removes a header.
     */
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount;
    /**
     * Bound to the main Looper, so Runnables that PostRequest posts here run on the UI thread.
     */
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.putAll(headers);
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public OkGo setCacheTime(long time) {
        cacheTime = time;
        return this;
    }

    /** Tries again this many times after a failed connection. */
    public OkGo setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * synchronized so that two threads asking at once get the same default client.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public Handler getDelivery() {
        return delivery;
    }
}

/*
 * Collects form parameters and a tag; execute then builds a form POST carrying OkGo's common
 * headers and enqueues it on OkGo's client. The callback's convertResponse parses each reply on
 * OkHttp's thread. The outcome is then posted to the main thread as onSuccess or onError.
 * Connection failures are retried on a clone of the call, up to OkGo's retry count.
 */
package com.bralalix.intermodal.http.okgo.request;

import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

/** A form-encoded POST: its parameters, a tag, and the callback its reply goes to on the main thread. */
public class PostRequest<T> {
    private final String url;
    private Object tag;
    /**
     * LinkedHashMap keeps parameters in the order they were first added, which is the order they
     * take in the body.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** A later value for the same key replaces the earlier one. */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        // A null key or null value is dropped without notice rather than sent as an empty field.
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public PostRequest<T> params(String key, int value, boolean... isReplace) {
        // The int is sent as its decimal text; for example, 3 becomes "3".
        return params(key, String.valueOf(value));
    }

    public void execute(final JsonCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request.Builder request = new Request.Builder().url(url).tag(tag).post(body.build());
        for (Map.Entry<String, String> e : OkGo.getInstance().getCommonHeaders().entrySet()) {
            request.header(e.getKey(), e.getValue());
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(request.build()), callback, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(Call call, final JsonCallback<T> callback, final int retries) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only onFailure retries: an HTTP error status reaches onResponse and is not
                // retried, and a cancelled call stops retrying. With a retry count of 2, a request
                // can be sent three times before onError.
                if (retries > 0 && !call.isCanceled()) {
                    // A Call can be enqueued only once, so each retry uses a fresh clone.
                    enqueue(call.clone(), callback, retries - 1);
                } else {
                    deliver(callback, Response.<T>error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable e) {
                    result = Response.error(e);
                } finally {
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(final JsonCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}

/*
 * Builds one log entry per call: the outgoing method and URL, then headers and body depending on
 * printLevel, then the reply's code and URL. At NONE the request passes straight through and
 * nothing is built. The entry is written once, after the reply arrives, so a call that ends in an
 * exception logs nothing.
 */
package com.bralalix.intermodal.http.okgo;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** Logs each request and its reply, as much as the print level asks for, at the colour level. */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (printLevel != Level.BASIC) {
            log.append('\n').append(request.headers());
        }
        if (printLevel == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // Copies the request body into a buffer so it can be read as UTF-8 text.
            request.body().writeTo(buffer);
            log.append(buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        log.append("\n<-- ").append(response.code()).append(' ').append(response.request().url());
        if (printLevel == Level.BODY) {
            // peekBody reads a copy of at most 1024 × 1024 bytes, so the caller can still read the
            // whole body.
            log.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        logger.log(colorLevel, log.toString());
        return response;
    }
}

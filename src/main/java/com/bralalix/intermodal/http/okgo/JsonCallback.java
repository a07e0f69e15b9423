package com.bralalix.intermodal.http.okgo;

import com.bralalix.intermodal.http.okgo.model.Response;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses a reply with Gson into the type argument of its anonymous subclass. A reply whose code
 * isn't 200 becomes an error carrying the server's msg. Both callbacks run on the main thread.
 */
public abstract class JsonCallback<T> {
    private static final Gson GSON = new Gson();

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public T convertResponse(okhttp3.Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        JsonElement json = JsonParser.parseString(response.body().string());
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            if (o.has("code") && o.get("code").getAsInt() != 200) {
                throw new IOException(o.has("msg") && !o.get("msg").isJsonNull() ? o.get("msg").getAsString() : "code " + o.get("code"));
            }
        }
        return GSON.fromJson(json, type);
    }
}

// Stand-in for lite-http's com.litesuits.http.request.JsonAbsRequest (library not served):
// parses the JSON reply with Gson into T, the type argument the concrete subclass gives
// JsonAbsRequest; T = org.json.JSONObject is built from the text directly.
package com.litesuits.http.request;

import com.google.gson.Gson;
import com.litesuits.http.HttpConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public abstract class JsonAbsRequest<T> extends AbstractRequest<T> {

    public JsonAbsRequest(String uri) {
        super(uri);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(InputStream body, HttpConfig config) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = body.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        Type type = resultType();
        if (type == JSONObject.class) {
            return (T) new JSONObject(text);
        }
        return new Gson().fromJson(text, type);
    }

    /** The type argument of the JsonAbsRequest<...> this class extends, directly or further up. */
    private Type resultType() {
        for (Class<?> c = getClass(); c != JsonAbsRequest.class; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType
                    && ((ParameterizedType) parent).getRawType() == JsonAbsRequest.class) {
                return ((ParameterizedType) parent).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}

package com.brivolin.quicklyhelp.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Turns a response body into a bean with Gson. An empty body or JSON that does not parse gives null.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

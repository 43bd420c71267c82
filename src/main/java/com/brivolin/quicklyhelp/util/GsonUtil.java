package com.brivolin.quicklyhelp.util;

/**
 * The same parsing as JsonUtil under the name the sign-up screen uses.
 */
public class GsonUtil {
    public static <T> T fromJson(String json, Class<T> cls) {
        return JsonUtil.fromJson(json, cls);
    }
}

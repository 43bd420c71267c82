/*
 * Builds a Volley string request that sends the fragment's push-switch state and device ID as form
 * parameters, with the fragment's user token as the authorization header. Volley calls getHeaders
 * and getParams when it performs the request, so they read the fragment's current values at that
 * point, not when the request is built.
 */
package com.brivolin.quicklyhelp.fragment;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * 提交设备消息推送的开关状态和设备ID
 * 这里是发起网络请求-String请求
 */
class DeviceIdRequest extends StringRequest{

    final MyFragment fragment;

    DeviceIdRequest(MyFragment myFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        fragment = myFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // The token is put in unchanged, with no scheme prefix added, so the server receives
        // exactly what the fragment holds.
        headers.put("authorization", fragment.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();

        //这里的设备只是获取Android设备的ID
        params.put("key", fragment.pushSwitchOn + "");
        params.put("android_id", fragment.deviceId);

        return params;
    }
}

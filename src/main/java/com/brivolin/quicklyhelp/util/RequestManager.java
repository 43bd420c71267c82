package com.brivolin.quicklyhelp.util;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * The app's one Volley queue; every screen queues its requests here.
 */
public class RequestManager {
    private final RequestQueue requestQueue;

    public RequestManager(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public void addRequest(Request<?> request) {
        requestQueue.add(request);
    }

    public void add(Request<?> request) {
        requestQueue.add(request);
    }
}

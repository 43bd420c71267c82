/*
 * Application subclass that creates process-wide services in onCreate. It stores itself in a
 * static field and wraps one Volley queue in a RequestManager, which activities obtain through
 * getInstance().getRequestManager(). It also initialises JPush and the UMShare API.
 */
package com.brivolin.quicklyhelp.application;

import android.app.Application;

import com.android.volley.toolbox.Volley;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.umeng.socialize.UMShareAPI;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's process-wide state: the one request queue, plus push and share set up at start.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs; activities rely on it being set before any of them is created.
     */
    private static MyApplication instance;
    private RequestManager requestManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Creates a single Volley queue for the whole process, so every screen shares one set of
        // dispatch threads and one cache.
        requestManager = new RequestManager(Volley.newRequestQueue(this));
        JPushInterface.init(this);
        UMShareAPI.get(this);
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }
}

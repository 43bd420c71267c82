/*
 * Holds a web view activity and a context together without defining behaviour on them.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Context;

public class WebViewHelper {

    final WebViewActivity activity;
    private Context context;

    public WebViewHelper(WebViewActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

}

/*
 * Error listener for MyFragment's Volley requests: it writes the error's text to the volleyerror
 * log tag and leaves the fragment and its views untouched.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class MyFragmentErrorListener implements Response.ErrorListener {
    final MyFragment fragment;

    MyFragmentErrorListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}

/*
 * Volley error callback for transaction record requests that only logs the error text and shows
 * nothing to the user.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brivolin.quicklyhelp.util.LogUtil;

class TransactionErrorListener implements Response.ErrorListener {
    final TransactionRecordActivity activity;

    TransactionErrorListener(TransactionRecordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}

/*
 * Error callback for the helper-status request: it logs the Volley error under "volleyerror" only,
 * so any stored "is_helper_boolean" value stays as it was.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class IsHelperErrorListener implements Response.ErrorListener {
    final FragmentActivity activity;

    IsHelperErrorListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.d("volleyerror",volleyError.toString());
    }
}

/*
 * Error callback for the city-list request: it logs the Volley error under "volleyerror" and
 * leaves the list without an adapter, with no message shown.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class CityListErrorListener implements Response.ErrorListener {
    final CityActivity activity;

    CityListErrorListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.d("volleyerror",volleyError.toString());
    }
}

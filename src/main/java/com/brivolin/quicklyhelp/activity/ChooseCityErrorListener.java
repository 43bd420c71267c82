/*
 * Error callback for the city-choice request queued by CityItemClickListener. It only logs the
 * Volley error under "volleyerror", so the user sees no message and the city list stays open.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class ChooseCityErrorListener implements Response.ErrorListener {
    final CityItemClickListener parent;

    ChooseCityErrorListener(CityItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.d("volleyerror",volleyError.toString());
    }
}

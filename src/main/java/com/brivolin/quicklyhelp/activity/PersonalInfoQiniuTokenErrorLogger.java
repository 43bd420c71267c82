package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Volley error callback for the avatar upload-token request; it only logs, so the screen is left as it
 * was when the request fails.
 */
class PersonalInfoQiniuTokenErrorLogger implements Response.ErrorListener {
    final PersonalInfoActivity activity;

    PersonalInfoQiniuTokenErrorLogger(PersonalInfoActivity act) {
        activity = act;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}

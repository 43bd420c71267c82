package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Volley error callback for the personal info update; it only logs, so the user gets no message on
 * failure.
 */
class PersonalInfoUpdateErrorLogger implements Response.ErrorListener {
    final PersonalInfoActivity activity;

    PersonalInfoUpdateErrorLogger(PersonalInfoActivity act) {
        activity = act;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}

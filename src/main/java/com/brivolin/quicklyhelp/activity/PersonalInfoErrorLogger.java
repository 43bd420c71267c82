package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Volley error callback for the personal info request; it only logs, so the user gets no message on
 * failure.
 */
class PersonalInfoErrorLogger implements Response.ErrorListener {
    final PersonalInfoActivity activity;

    PersonalInfoErrorLogger(PersonalInfoActivity act) {
        activity = act;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}

/*
 * Form POST built from PerfectInformationActivity state. It sends userToken as the authorization
 * header, and the name and ID number as realname and carNo. All three fields are read when Volley
 * builds the request, not when it is created.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RealNameAuthenticationRequest extends StringRequest {
    final PerfectInformationActivity activity;

    RealNameAuthenticationRequest(PerfectInformationActivity perfectInformationActivity, int method, String url,
                                  Response.Listener<String> stringListener, Response.ErrorListener errorListener) {
        super(method, url, stringListener, errorListener);
        this.activity = perfectInformationActivity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("realname", activity.userName);
        // The ID number goes out under the parameter name carNo, so the sent name differs from the
        // field name idNumber.
        params.put("carNo", activity.idNumber);
        return params;
    }

}

/*
 * Form POST that sends the three ID-card image URLs after the first submit step succeeds. The
 * header and params are read from the activity when Volley builds the request. So idFaceUrl,
 * idEmblemUrl and holdIdUrl must already hold the URLs that PerfectInfoUploadCompletionHandler set
 * after each upload.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PerfectInfoIdPicturesRequest extends StringRequest {
    final PerfectInfoSubmitResponseListener parent;

    PerfectInfoIdPicturesRequest(PerfectInfoSubmitResponseListener perfectInfoSubmitResponseListener, int method, String url,
                             Response.Listener<String> stringListener, Response.ErrorListener errorListener) {
        super(method, url, stringListener, errorListener);
        this.parent = perfectInfoSubmitResponseListener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        // Uses userToken, the same field that RealNameAuthenticationRequest sends.
        headers.put("authorization", parent.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id_pic", parent.activity.idFaceUrl);
        params.put("id_pic_back", parent.activity.idEmblemUrl);
        params.put("id_pic_hand", parent.activity.holdIdUrl);
        return params;
    }

}

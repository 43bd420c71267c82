/*
 * Form POST that tells the server the new head-portrait URL after an upload. The header and body
 * are built when Volley asks for them. They reach the activity through parent.parent, that is,
 * through the completion handler and then the token listener.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the head update body from the key saved in portraitKey.
 */
class PersonalInfoUpdateHeadRequest extends StringRequest {
    final PersonalInfoUploadCompletionHandler parent;

    PersonalInfoUpdateHeadRequest(PersonalInfoUploadCompletionHandler personalInfoUploadCompletionHandler, int method, String url,
                                  Response.Listener<String> stringListener, Response.ErrorListener errorListener) {
        super(method, url, stringListener, errorListener);
        this.parent = personalInfoUploadCompletionHandler;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("authorization", parent.parent.activity.token);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        // With portraitKey k1 the pic value is IMAGE_DOMAIN + "/k1", the same URL form used for
        // the ID pictures.
        params.put("pic", ApiUrls.IMAGE_DOMAIN + "/" + parent.parent.activity.portraitKey);
        return params;
    }

}

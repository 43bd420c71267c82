/*
 * Volley request carrying the supplementary information form: the activity's user token goes in
 * the authorization header, and the form fields, the identify value and the chosen channel id go
 * in the body. Values are read from the activity when Volley builds the request, so the fields'
 * current text is what gets sent.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

class SubmitInformationRequest extends StringRequest {
    final SupplementaryInformationActivity activity;

    SubmitInformationRequest(SupplementaryInformationActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap();
        headers.put("authorization", this.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap();
        map.put("name", this.activity.emergency_contact.getText().toString());
        map.put("phone", this.activity.emergency_contact_phone.getText().toString());
        map.put("address", this.activity.present_address.getText().toString());
        map.put("code", this.activity.verification_code.getText().toString());
        map.put("identify", this.activity.identify);
        // The int channel id becomes text by concatenation, for example 3 becomes "3".
        map.put("type", this.activity.channelId + "");
        // The log masks the code and identify values with asterisks while writing name, phone and
        // address in full.
        LogUtil.log("result", "name:" + this.activity.emergency_contact.getText().toString() + "----phone:" + this.activity.emergency_contact_phone.getText().toString() + "----address:" + this.activity.present_address.getText().toString()
                + "----code：" + "****" + "identify:" + "****" + "----type:" + this.activity.channelId);
        return map;
    }
}

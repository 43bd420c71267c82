package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Submits the basic information: the two licence photo URLs set by the upload handler and the
 * chosen vehicle type id, with the user token as the authorization header.
 */
class BasicInfoRequest extends StringRequest {
    final BasicInformationActivity activity;

    BasicInfoRequest(BasicInformationActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", activity.token);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("driver_license", activity.driverLicenseUrl);
        params.put("driving_license", activity.drivingLicenseUrl);
        params.put("car_id", activity.vehicleId + "");
        return params;
    }
}

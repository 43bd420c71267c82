/*
 * Volley string request that submits an order's uploaded photo URLs. It puts userToken in the
 * authorization header and sends the order id and uploadKey as request parameters.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UploadPhotoGoodsRequest extends StringRequest {

    final UploadPhotoGoodsActivity activity;
    UploadPhotoGoodsRequest(UploadPhotoGoodsActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map map = new HashMap();
        map.put("authorization", activity.userToken);
        return map;
    }


    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Values are read when Volley builds the body, so the URLs the upload handler has appended
        // up to that moment are the ones sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", activity.order.getId()+"");
        map.put("pic", activity.uploadKey);
        return map;
    }
}

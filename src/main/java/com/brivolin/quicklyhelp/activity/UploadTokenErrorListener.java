/*
 * Volley error callback for the upload-token request. It only logs the error text and shows no
 * message, so no photo upload follows.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brivolin.quicklyhelp.util.LogUtil;

class UploadTokenErrorListener implements Response.ErrorListener {
    final UploadPhotoGoodsActivity activity;

    UploadTokenErrorListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}

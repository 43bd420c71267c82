/*
 * Volley error callback for the upload-photo screen's requests. It only logs the error text, so a
 * failure leaves the screen unchanged and shows no message.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brivolin.quicklyhelp.util.LogUtil;

class UploadPhotoGoodsErrorListener implements Response.ErrorListener {
    final UploadPhotoGoodsActivity activity;

    UploadPhotoGoodsErrorListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}

/*
 * Handles the server reply to the picture submission. On a parsed reply with code 0 it hands the
 * comma-joined image URLs back as the activity result and closes the screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class PictureSubmitListener implements Response.Listener<String> {

    final UploadPhotoGoodsActivity activity;
    PictureSubmitListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "getPictureRequest:" + response);
        VerificationCodeBean mVerificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        if (mVerificationCodeBean != null) {
            // Any other code, or a reply that JsonUtil cannot turn into a bean, leaves the screen
            // open with no message. On success the URLs travel under the "data" extra with result
            // code 1.
            if (mVerificationCodeBean.getCode() == 0) {
                Intent intent = new Intent();
                intent.putExtra("data", activity.uploadKey);
                activity.setResult(1, intent);
                activity.finish();
            }
        }
    }
}

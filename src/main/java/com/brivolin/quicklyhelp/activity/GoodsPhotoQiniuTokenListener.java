/*
 * Handles the upload-token reply for a goods photo. It reads the token from the JSON, stores it on
 * the activity as shared state, builds a file name and starts a Qiniu upload of the held image
 * bytes. The upload result goes to a GoodsPhotoUploadCompletionHandler that reaches the activity
 * through this listener.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.brivolin.quicklyhelp.util.LogUtil;

class GoodsPhotoQiniuTokenListener implements Response.Listener<String> {
    final UploadPhotoGoodsActivity activity;
    final byte[] imageBytes;

    GoodsPhotoQiniuTokenListener(UploadPhotoGoodsActivity activity, byte[] imageBytes){
        this.activity = activity;
        this.imageBytes = imageBytes;
    }
    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "qiniuTokenrequest: received");
        try {
            JSONObject js = new JSONObject(response);
            activity.qiniuToken = js.getString("uptoken");// 获取uptoken值
            // 文件名由当前时间戳加随机数组成
            String fileName = "";
            // The name is the millisecond timestamp followed directly by a number in 0..999999
            // with no separator; for example, timestamp 1000 and random 42 give "100042".
            fileName += System.currentTimeMillis();
            Random rand = new Random();
            int randNum = rand.nextInt(1000000);
            fileName += randNum;
            activity.uploadManager.put(imageBytes, fileName, activity.qiniuToken, new GoodsPhotoUploadCompletionHandler(this), null);

        } catch (JSONException e) {
            // 解析json错误
            e.printStackTrace();
        }
    }
}

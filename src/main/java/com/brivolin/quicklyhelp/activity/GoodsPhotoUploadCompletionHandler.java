/*
 * Receives the Qiniu result for one goods photo upload. On success it stores the returned key on
 * the activity and appends that photo's full image URL to the activity's comma-separated uploadKey
 * list. Failures are only logged.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsPhotoUploadCompletionHandler implements UpCompletionHandler {

    final GoodsPhotoQiniuTokenListener tokenListener;
    GoodsPhotoUploadCompletionHandler(GoodsPhotoQiniuTokenListener tokenListener){
        this.tokenListener = tokenListener;
    }
    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {// 如果上传成功
            Log.i("qiniu", "Upload Success");
            try {
                tokenListener.activity.photoPath = response.getString("key");
                // The first URL is stored on its own and later ones are joined with a comma; with
                // domain D, keys a then b give "D/a" and then "D/a,D/b".
                if (TextUtils.isEmpty(tokenListener.activity.uploadKey)) {
                    tokenListener.activity.uploadKey = ApiUrls.IMAGE_DOMAIN + "/" + tokenListener.activity.photoPath;
                } else {
                    tokenListener.activity.uploadKey = tokenListener.activity.uploadKey + "," + ApiUrls.IMAGE_DOMAIN + "/" + tokenListener.activity.photoPath;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("qiniu", "Upload Fail");

        }
    }
}

/*
 * Finishes one ID-picture upload. On success it reads the stored key from the response, loads
 * activity.compressPath into one of three image views and records that image's public URL. The
 * slot that gets filled depends on activity.imageKey, which must be set before the upload starts
 * and must still hold the same value when this callback runs.
 */
package com.brivolin.quicklyhelp.activity;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.qiniu.android.http.ResponseInfo;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

class PerfectInfoUploadCompletionHandler implements UpCompletionHandler {
    final PerfectInfoQiniuTokenListener parent;

    PerfectInfoUploadCompletionHandler(PerfectInfoQiniuTokenListener perfectInfoQiniuTokenListener) {
        this.parent = perfectInfoQiniuTokenListener;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            Log.i("qiniu", "Upload Success");
            try {
                // The returned key goes to uploadedKey first, then is prefixed into the URL below.
                parent.activity.uploadedKey = res.getString("key");
                // imageKey picks the slot: id_face fills id_face and idFaceUrl, id_emblem fills
                // id_emblem and idEmblemUrl, and hold_id fills hold_id and holdIdUrl. Any other
                // value stores the key but fills no slot.
                if ("id_face".equals(parent.activity.imageKey)) {
                    Glide.with(parent.activity).load(parent.activity.compressPath)
                            .error(R.drawable.bg_error).into(parent.activity.id_face);
                    // With key k1 the URL becomes IMAGE_DOMAIN followed by /k1.
                    parent.activity.idFaceUrl = ApiUrls.IMAGE_DOMAIN + "/" + parent.activity.uploadedKey;
                } else if ("id_emblem".equals(parent.activity.imageKey)) {
                    Glide.with(parent.activity).load(parent.activity.compressPath)
                            .error(R.drawable.bg_error).into(parent.activity.id_emblem);
                    parent.activity.idEmblemUrl = ApiUrls.IMAGE_DOMAIN + "/" + parent.activity.uploadedKey;
                } else if ("hold_id".equals(parent.activity.imageKey)) {
                    Glide.with(parent.activity).load(parent.activity.compressPath)
                            .error(R.drawable.bg_error).into(parent.activity.hold_id);
                    parent.activity.holdIdUrl = ApiUrls.IMAGE_DOMAIN + "/" + parent.activity.uploadedKey;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A failed upload only logs, and the earlier URL for that slot is kept.
            Log.i("qiniu", "Upload Fail");

        }
    }

}

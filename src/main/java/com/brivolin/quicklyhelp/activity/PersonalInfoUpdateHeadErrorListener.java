/*
 * Error callback for the head-portrait update request. It keeps the upload completion handler as
 * parent but only logs the Volley error under volleyerror, so the user gets no message.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class PersonalInfoUpdateHeadErrorListener implements Response.ErrorListener {
    final PersonalInfoUploadCompletionHandler parent;

    PersonalInfoUpdateHeadErrorListener(PersonalInfoUploadCompletionHandler personalInfoUploadCompletionHandler) {
        this.parent = personalInfoUploadCompletionHandler;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}

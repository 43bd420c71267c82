/*
 * Handles the head-portrait update response by parsing it into VerificationCodeBean. On code 0 it
 * toasts the server's msg through the activity, which it reaches via parent.parent.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class PersonalInfoUpdateHeadResponseListener implements Response.Listener<String> {
    final PersonalInfoUploadCompletionHandler parent;

    PersonalInfoUpdateHeadResponseListener(PersonalInfoUploadCompletionHandler personalInfoUploadCompletionHandler) {
        this.parent = personalInfoUploadCompletionHandler;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "updateHeadPortraitRequest:" + s);
        VerificationCodeBean bean = JsonUtil.fromJson(s, VerificationCodeBean.class);
        // A null bean or a non-zero code shows nothing, and the body is not read again for an
        // error msg.
        if (bean != null && bean.getCode() == 0) {
            Toast.makeText(parent.parent.activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}

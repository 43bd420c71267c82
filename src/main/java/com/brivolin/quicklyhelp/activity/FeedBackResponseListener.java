/*
 * Handles the feedback reply. It shows the server's msg as a toast only when the parsed code is 0
 * and msg is non-empty. A null bean or a non-zero code shows nothing, and the activity is neither
 * finished nor cleared here.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class FeedBackResponseListener implements Response.Listener<String> {
    final FeedBackActivity activity;

    FeedBackResponseListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.d("feedbackRequest",s);
        // Unlike the other reply handlers, there is no JSONObject pre-check or try/catch here;
        // whatever JsonUtil.fromJson returns decides the path.
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(s,VerificationCodeBean.class);
        if (verificationCodeBean != null){
            if (verificationCodeBean.getCode() == 0){
                if (!TextUtils.isEmpty(verificationCodeBean.getMsg())){
                    Toast.makeText(activity, verificationCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}

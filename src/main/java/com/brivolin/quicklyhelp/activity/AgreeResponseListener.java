/*
 * Handles the server's reply to agreeing to the helper protocol: it parses the body and, on
 * success, records the agreement in shared preferences and moves on to helper sign-up.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

class AgreeResponseListener implements Response.Listener<String> {
    final HelperProtocolActivity activity;

    AgreeResponseListener(HelperProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "dealAgreeRequest:" + response);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        // Only a parsed body with code 0 counts as success; a null parse or any other code leaves
        // the user on this screen and shows nothing.
        if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
            // The flag is saved before navigating, so later screens reading
            // "agree_helper_protocol" see true; finish() then removes this screen from the back
            // stack.
            SpUtils.putBoolean(activity, "agree_helper_protocol", true);
            activity.startActivity(new Intent(activity, SignUpHelperActivity.class));
            activity.finish();
        }
    }
}

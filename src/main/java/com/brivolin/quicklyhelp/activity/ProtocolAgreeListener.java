/*
 * Handles the reply to agreeing to the terms: on code 0 it clears the show-login flag, opens the
 * main FragmentActivity and finishes the protocol screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

class ProtocolAgreeListener implements Response.Listener<String> {
    final ProtocolActivity activity;

    ProtocolAgreeListener(ProtocolActivity act) {
        activity =act;
    }


    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "dealAgreeRequest:" + s);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(s, VerificationCodeBean.class);
        if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
            // Set false here; PersonalInfoLogoutDialogListener sets it true on logout. Any other
            // code or an unparseable reply leaves the screen open.
            SpUtils.put(activity, "show_login_page", false);
            activity.startActivity(new Intent(activity, FragmentActivity.class));
            activity.finish();
        }
    }
}

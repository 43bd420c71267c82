/*
 * Handles the login reply: it parses the reply into a LoginBean and, on success, stores the token
 * and phone number in preferences, then routes by the deal flag.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.LoginBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

class LoginResponseListener implements Response.Listener<String> {
    final LoginActivity activity;

    LoginResponseListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(String result) {
        // the response carries the user token, so it is not written to the log
        LogUtil.log("tag", "verificationcodeLoginRequest");
        LoginBean loginBean = JsonUtil.fromJson(result, LoginBean.class);
        // A null bean or a non-zero code ends handling silently, with no message to the user.
        if (loginBean != null && loginBean.getCode() == 0) {
            LoginBean.DataBean data = loginBean.getData();
            if (data != null) {
                String token = data.getToken();
                SpUtils.put(activity, "user_token", token);
                SpUtils.put(activity, "phonenumber", activity.phoneNumber);
                // Deal 1 marks the login page as no longer shown, opens the main screen and
                // finishes login. Deal 0 opens the protocol screen but keeps login on the back
                // stack. Any other value only leaves the stored token and phone.
                int deal = data.getDeal();
                if (deal == 1) {
                    SpUtils.put(activity, "show_login_page", false);
                    activity.startActivity(new Intent(activity, FragmentActivity.class));
                    activity.finish();
                } else if (deal == 0) {
                    activity.startActivity(new Intent(activity, ProtocolActivity.class));
                }
            }
        }
    }
}

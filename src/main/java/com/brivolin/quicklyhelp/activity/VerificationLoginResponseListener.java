/*
 * Handles the code-login reply. It first reads the raw code with JSONObject. On 0 it parses a
 * LoginBean, saves the token and phone number in preferences and routes by the deal flag;
 * otherwise it toasts the server's msg. Any JSON error is printed and swallowed.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.LoginBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.json.JSONObject;

class VerificationLoginResponseListener implements Response.Listener<String> {
    final VerificationCodeInputListener parent;

    VerificationLoginResponseListener(VerificationCodeInputListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String result) {
        // the response carries the user token, so it is not written to the log
        LogUtil.log("tag", "verificationcodeLoginRequest");
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getInt throws if code is missing or not a number, and the catch below then ends
            // handling with no toast.
            int code = jsonObject.getInt("code");
            if (code == 0) {
                // The reply is parsed a second time into the bean, and its code is checked again.
                LoginBean loginBean = JsonUtil.fromJson(result, LoginBean.class);
                if (loginBean != null && loginBean.getCode() == 0) {
                    LoginBean.DataBean data = loginBean.getData();
                    if (data != null) {
                        String token = data.getToken();
                        SpUtils.put(parent.activity, "user_token", token);
                        SpUtils.put(parent.activity, "phonenumber", parent.activity.phoneNumber);
                        int deal = data.getDeal();
                        // Deal 1 stops showing the login page, opens the main screen and finishes
                        // login. Deal 0 opens the protocol screen and keeps login beneath it.
                        if (deal == 1) {
                            SpUtils.put(parent.activity, "show_login_page", false);
                            parent.activity.startActivity(new Intent(parent.activity, FragmentActivity.class));
                            parent.activity.finish();
                        } else if (deal == 0) {
                            parent.activity.startActivity(new Intent(parent.activity, ProtocolActivity.class));
                        }
                    }
                }
            } else {
                // An empty msg shows nothing, and a missing msg throws into the catch.
                if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
                    Toast.makeText(parent.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the reply to the pay password update. The raw JSON is read first. Code 0 leads to a
 * second parse into VerificationCodeBean, and code 0 there too closes the activity. Any other code
 * shows the server's msg as a toast when it is non-empty.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class UpdatePayPasswordResponseListener implements Response.Listener<String> {

    final SetPayPassWordActivity activity;

    UpdatePayPasswordResponseListener(SetPayPassWordActivity setPayPassWordActivity) {
        this.activity = setPayPassWordActivity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "updatePayPasswordRequest:" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getInt and getString throw JSONException when the key is missing or has the wrong
            // type. The catch below then prints the stack trace, and the screen stays open.
            if (jsonObject.getInt("code") == 0) {
                VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
                if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
                    this.activity.finish();
                }
            } else if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
                Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

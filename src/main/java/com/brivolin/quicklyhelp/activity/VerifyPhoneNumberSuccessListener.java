/*
 * Handles the reply to the code submission. Code 0 is checked first in the raw JSON and again on
 * the parsed VerificationCodeBean. On success it saves the verified phone number under
 * "phonenumber" through SpUtils, opens BindPhoneNumberActivity and finishes this screen. Other
 * codes show the reply's non-empty msg as a toast.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;

import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.json.JSONObject;

class VerifyPhoneNumberSuccessListener implements Response.Listener<String> {
    final VerifyPhoneNumberActivity activity;

    VerifyPhoneNumberSuccessListener(VerifyPhoneNumberActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "verificationCodeRequest:" + response);
        try {
            JSONObject json = new JSONObject(response);
            // A reply without a numeric code throws here, and the catch only prints it, so the
            // user sees no change.
            int code = json.getInt("code");
            if (code == 0) {
                VerificationCodeBean mVerificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
                if (mVerificationCodeBean != null) {
                    if (mVerificationCodeBean.getCode() == 0) {
                        //重新存放手机号码
                        SpUtils.putString(activity, "phonenumber", activity.phoneNumber);
                        activity.startActivity(new Intent(activity, BindPhoneNumberActivity.class));
                        // Finishing after starting the next activity removes this screen, so going
                        // back does not return to it.
                        activity.finish();
                    }
                }
            } else {
                String msg = json.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // 解析json错误
            e.printStackTrace();
        }
    }
}

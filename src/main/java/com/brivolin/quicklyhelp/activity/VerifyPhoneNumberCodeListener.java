/*
 * Handles the reply to the verification code request. The raw JSON is checked for code 0 first. On
 * success the reply is parsed again into a VerificationCodeBean, its data becomes the activity's
 * pendingCode, and the screen switches from phone entry to code entry. Otherwise a non-empty msg
 * is shown as a toast.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class VerifyPhoneNumberCodeListener implements Response.Listener<String> {

    final VerifyPhoneNumberActivity activity;

    VerifyPhoneNumberCodeListener(VerifyPhoneNumberActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "verificationCodeRequest:" + response);
        try {
            JSONObject json = new JSONObject(response);
            // getInt throws if code is missing or not numeric, and the catch below only prints the
            // stack trace, so the screen stays as it was.
            int code = json.getInt("code");
            if (code == 0) {
                VerificationCodeBean mVerificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
                if (mVerificationCodeBean != null) {
                    if (mVerificationCodeBean.getCode() == 0) {
                        activity.pendingCode = mVerificationCodeBean.getData();
                        //隐藏编辑手机号的layout
                        activity.ll_enter_new_phone_number.setVisibility(View.GONE);
                        //显示编辑验证码的layout
                        activity.ll_enter_verification_code.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // getString throws when msg is absent, so the toast is skipped in that case too.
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

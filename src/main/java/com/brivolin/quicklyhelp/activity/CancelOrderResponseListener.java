package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

/**
 * Handles the reply to the confirmed cancel. Code 0 opens CancelOrderSuccessActivity with the
 * order and finishes the navigation screen; any other code toasts the server's msg.
 */
class CancelOrderResponseListener implements Response.Listener<String> {
    final CancelOrderDialogListener parent;

    CancelOrderResponseListener(CancelOrderDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "cancelOrderRequest:" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply without a numeric code throws JSONException and only prints a stack trace.
            // For example, {"code":2,"msg":"x"} takes the toast branch.
            if (jsonObject.getInt("code") == 0) {
                // The reply is parsed a second time into the bean, whose code must also be 0
                // before the screen changes.
                VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
                if (verificationCodeBean != null) {
                    if (verificationCodeBean.getCode() == 0) {
                        //跳转
                        Intent intent = new Intent(parent.parent.activity, CancelOrderSuccessActivity.class);
                        intent.putExtra("data", parent.parent.activity.order);
                        parent.parent.activity.startActivity(intent);
                        parent.parent.activity.finish();
                    }
                }
            } else {
                // A missing msg key throws inside this branch, so the catch runs and nothing is
                // shown.
                if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
                    Toast.makeText(parent.parent.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

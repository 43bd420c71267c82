/*
 * Handles the reply to the direct cancel. Code 0 opens CancelOrderSuccessActivity with the order
 * in the data extra and finishes the navigation screen; any other code shows the server's msg as a
 * toast.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class CancelOrderDirectResponseListener implements Response.Listener<String> {
    final CancelOrderClickListener parent;

    CancelOrderDirectResponseListener(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "cancelOrderRequest:" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-numeric code throws JSONException, which the catch below only
            // prints. For example, {"code":0} goes on, while {"code":5,"msg":"x"} toasts x.
            if (jsonObject.getInt("code") == 0) {
                // The same reply is parsed again into the bean, and its code must also be 0 before
                // navigating.
                VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
                if (verificationCodeBean != null) {
                    if (verificationCodeBean.getCode() == 0) {
                        //跳转
                        Intent intent = new Intent(parent.activity, CancelOrderSuccessActivity.class);
                        intent.putExtra("data", parent.activity.order);
                        parent.activity.startActivity(intent);
                        parent.activity.finish();
                    }
                }
            } else {
                // If the msg key is missing, getString throws and control lands in the catch, so
                // no toast appears.
                if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
                    Toast.makeText(parent.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the server's reply to a payment confirmation: code 0 shows a success toast, any other
 * code shows the server's msg if it is not empty.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class RechargeConfirmListener implements Response.Listener<String> {
    final RechargePayHandler handler;

    RechargeConfirmListener(RechargePayHandler rpHandler) {
        handler = rpHandler;
    }


    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "confirmMoneyActionRequest:" + s);
        // A reply that is not JSON, or lacks code or msg, throws JSONException; the catch prints
        // it and no toast appears.
        try {
            JSONObject object = new JSONObject(s);
            int code = object.getInt("code");
            if (code == 0) {
                Toast.makeText(handler.activity, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                if (!TextUtils.isEmpty(object.getString("msg"))) {
                    Toast.makeText(handler.activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

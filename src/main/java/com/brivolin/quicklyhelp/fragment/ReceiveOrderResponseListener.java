/*
 * Handles the server's answer to a receive-order post. On code 0, and a VerificationCodeBean parse
 * that also has code 0, it opens TakeNavigationActivity with the grabbed order as the data extra
 * and then dismisses the grab dialog. On any other code it toasts a non-empty msg.
 */
package com.brivolin.quicklyhelp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.activity.TakeNavigationActivity;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class ReceiveOrderResponseListener implements Response.Listener<String> {
    final NewOrderDialogListener dialogCallback;
    /**
     * The grab dialog handed over from onConfirm; it is closed only on the success path.
     */
    final Dialog dialog;
    ReceiveOrderResponseListener(NewOrderDialogListener dialogCallback, Dialog dialog) {
        this.dialogCallback = dialogCallback;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "recieveOrderRequest:" + response);

        try {
            JSONObject json;
            if((json = new JSONObject(response)).getInt("code") == 0) {
                VerificationCodeBean bean;
                if((bean = JsonUtil.fromJson(response, VerificationCodeBean.class)) != null && bean.getCode() == 0) {
                    Intent intent = new Intent(this.dialogCallback.newOrderListener.fragment.context, TakeNavigationActivity.class);
                    // Unlike the list click listeners, no from extra is added here.
                    intent.putExtra("data", this.dialogCallback.order);
                    this.dialogCallback.newOrderListener.fragment.startActivity(intent);
                    this.dialog.dismiss();
                }
            } else if(!TextUtils.isEmpty(json.getString("msg"))) {
                Toast.makeText(this.dialogCallback.newOrderListener.fragment.context, json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Malformed JSON or a missing code or msg key lands here: only the stack trace is
            // printed and the dialog stays open.
            e.printStackTrace();
        }

    }
}

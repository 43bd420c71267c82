/*
 * Handles the receive-order response. The raw string is parsed once as a JSONObject to branch on
 * code, and on code 0 it is parsed again into VerificationCodeBean. Success opens
 * TakeNavigationActivity with the grabbed order as the data extra, dismisses the dialog and
 * finishes the pending-order screen. Any other code shows the server msg as a toast.
 */
package com.brivolin.quicklyhelp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class PendingOrderReceiveResponseListener implements Response.Listener<String> {
    final PendingOrderReceiveDialogListener parent;
    final Dialog dialog;

    PendingOrderReceiveResponseListener(PendingOrderReceiveDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "recieveOrderRequest:" + response);
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") == 0) {
                //success
                VerificationCodeBean bean = JsonUtil.fromJson(response, VerificationCodeBean.class);
                // Both checks must pass. A null bean from JsonUtil, or a bean whose code is not 0,
                // leaves the dialog open and starts nothing.
                if (bean != null && bean.getCode() == 0) {
                    Intent intent = new Intent(parent.clickListener.activity, TakeNavigationActivity.class);
                    intent.putExtra("data", parent.clickListener.activity.orderList.get(parent.position));
                    parent.clickListener.activity.startActivity(intent);
                    dialog.dismiss();
                    parent.clickListener.activity.finish();
                }
            } else {
                if (!TextUtils.isEmpty(object.getString("msg"))) {
                    Toast.makeText(parent.clickListener.activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            // Malformed JSON or a missing code or msg field ends up here and is only printed.
            e.printStackTrace();
        }
    }

}

/*
 * Handles the reply to the form submission: on code 0 it opens SignUpHelperActivity and finishes
 * the current screen, otherwise it shows the server's message.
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

class ContactsResponseListener implements Response.Listener<String> {
    final SupplementaryInformationActivity activity;

    ContactsResponseListener(SupplementaryInformationActivity supplementaryInformationActivity) {
        this.activity = supplementaryInformationActivity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "pressingContactsRequest:" + response);
        try {
            // The reply is first read as a raw JSON object so code and msg can be checked without
            // the bean; text that is not JSON, or a missing "code" or "msg" key, throws and lands
            // in the catch, so the user sees nothing.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 0) {
                VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
                if (verificationCodeBean == null) {
                    return;
                }
                if (verificationCodeBean.getCode() == 0) {
                    Intent intent = new Intent(this.activity, SignUpHelperActivity.class);
                    this.activity.startActivity(intent);
                    // Finishing removes the form from the back stack, so pressing back on the next
                    // screen does not return to it.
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

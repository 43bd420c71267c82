/*
 * Handles the server's reply to the username change. A reply with code 0 is parsed again into
 * VerificationCodeBean, and only if that also reports 0 is the new name saved under "user_name"
 * through SpUtils and the activity finished. Any other code shows the server's "msg" as a toast.
 * Malformed JSON or a missing "code" or "msg" key throws inside the try and is only printed, so
 * the screen stays open.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.json.JSONObject;

class ChangeUserNameResponseListener implements Response.Listener<String> {
    final ChangeUserNameActivity activity;

    ChangeUserNameResponseListener(ChangeUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.d("tag", "updateNameRequest:" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getInt throws JSONException when "code" is absent; the catch below swallows it.
            int code = jsonObject.getInt("code");
            if (code == 0){
                VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(s,VerificationCodeBean.class);
                if (verificationCodeBean != null){
                    if (verificationCodeBean.getCode() == 0){
                        // The name is saved from the activity field, not from the response, so it
                        // is the value that was sent.
                        SpUtils.put(activity,"user_name",activity.newUsername);
                        activity.finish();
                    }
                }
            }else {
                // getString throws if "msg" is missing, which also ends up in the catch; an empty
                // msg shows no toast.
                if (!TextUtils.isEmpty(jsonObject.getString("msg"))){
                    Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

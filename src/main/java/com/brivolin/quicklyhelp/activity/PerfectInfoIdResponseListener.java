/*
 * Handles the ID-pictures response, the final step of the information flow. On code 0 it moves on
 * to a next screen chosen by the from extra of the activity's launching intent, then finishes the
 * activity. A non-zero code shows the server msg as a toast and keeps the user on the form.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class PerfectInfoIdResponseListener implements Response.Listener<String> {
    final PerfectInfoSubmitResponseListener parent;

    PerfectInfoIdResponseListener(PerfectInfoSubmitResponseListener perfectInfoSubmitResponseListener) {
        this.parent = perfectInfoSubmitResponseListener;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "IDRequest:" + s);
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("code") == 0) {
                //success
                if ("setting".equals(parent.activity.getIntent().getStringExtra("from"))) {
                    // Reached when the activity was launched with from set to setting, and
                    // RealNameAuthenticationActivity then receives from as perfect_info. Any other
                    // from value, including none, goes to BasicInformationActivity.
                    Intent intent = new Intent(parent.activity, RealNameAuthenticationActivity.class);
                    intent.putExtra("from", "perfect_info");
                    parent.activity.startActivity(intent);
                } else {
                    parent.activity.startActivity(new Intent(parent.activity, BasicInformationActivity.class));
                }
                parent.activity.finish();
            } else {  //失败
                if (!TextUtils.isEmpty(object.getString("msg"))) {
                    Toast.makeText(parent.activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

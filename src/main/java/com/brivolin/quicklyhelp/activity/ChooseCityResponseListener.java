/*
 * Handles the server's reply to a city choice. When both the raw JSON code and the parsed
 * VerificationCodeBean code are 0, the chosen city's name is returned to the caller as the
 * "select_city" extra with result code 1, and CityActivity finishes. A non-zero code shows the
 * server's "msg" as a toast. Parse failures are caught and printed only, leaving the list open.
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

class ChooseCityResponseListener implements Response.Listener<String> {
    final CityItemClickListener parent;
    /**
     * The clicked row index, used to read the chosen city's name from cityItems.
     */
    final int position;

    ChooseCityResponseListener(CityItemClickListener cityItemClickListener, int position) {
        this.parent = cityItemClickListener;
        this.position = position;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.d("chooseAddressRequest",s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.getInt("code");
            if (code == 0){
                VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(s,VerificationCodeBean.class);
                if (verificationCodeBean != null){
                    if (verificationCodeBean.getCode() == 0){
                        Intent intent=new Intent();
                        intent.putExtra("select_city", parent.activity.cityItems.get(position).name);
                        // Result code 1 is not Activity.RESULT_OK, which is -1, so the calling
                        // screen must compare against 1 to receive the name.
                        parent.activity.setResult(1, intent);
                        parent.activity.finish();
                    }
                }
            }else {
                // getString throws when "msg" is absent; that lands in the catch, and an empty msg
                // shows nothing.
                if (!TextUtils.isEmpty(jsonObject.getString("msg"))){
                    Toast.makeText(parent.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

/**
 * Takes the WeChat prepay order the server made (data: appid, partnerid, prepayid, noncestr,
 * timestamp, package, sign) and hands it to WeChat to pay. A refused order shows the server's
 * message; without WeChat the request cannot be sent and the user is told so.
 */
class WeixinOrderResponseListener implements Response.Listener<String> {
    final SelectPayActivity activity;

    WeixinOrderResponseListener(SelectPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "weixinOrderRequest:" + response);
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("code") == 0) {
                JSONObject data = json.getJSONObject("data");
                PayReq req = new PayReq();
                req.appId = data.getString("appid");
                req.partnerId = data.getString("partnerid");
                req.prepayId = data.getString("prepayid");
                req.nonceStr = data.getString("noncestr");
                req.timeStamp = data.getString("timestamp");
                req.packageValue = data.getString("package");
                req.sign = data.getString("sign");
                if (!activity.wxApi.sendReq(req)) {
                    Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
                }
            } else if (!TextUtils.isEmpty(json.getString("msg"))) {
                Toast.makeText(activity, json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

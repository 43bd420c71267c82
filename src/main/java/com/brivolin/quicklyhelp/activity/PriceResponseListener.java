/*
 * Stores the price breakdown from the price reply on the activity and shows the total in yuan.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.PriceBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class PriceResponseListener implements Response.Listener<String> {
    final HelpGetActivity activity;
    PriceResponseListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "calculatePriceRequest:" + response);
        PriceBean priceBean = JsonUtil.fromJson(response, PriceBean.class);
        // A failure or missing data leaves the stored prices and the shown price unchanged.
        if (priceBean != null && priceBean.getCode() == 0) {
            PriceBean.DataBean priceData = priceBean.getData();
            if (priceData != null) {
                activity.totalPrice = priceData.getTotal();
                activity.distancePrice = priceData.getDistance_price();
                activity.weightPrice = priceData.getWeight_price();
                if (!TextUtils.isEmpty(activity. totalPrice)) {
                    // The total is divided by 100 only for display, e.g. "1250" shows as "12.5元";
                    // totalPrice itself keeps the undivided string, which the submit request
                    // sends.
                    float yuan = Float.valueOf(activity.totalPrice) / 100;
                    activity.price.setText(yuan + "元");
                }

            }
        }
    }
}

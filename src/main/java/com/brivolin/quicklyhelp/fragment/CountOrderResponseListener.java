/*
 * Handles the day's order-count response for HelpOtherFragment. It parses the body into
 * TodayOrderBean and, only when the code is 0 and data is present, writes the order count and the
 * income into the fragment's two text views.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.TodayOrderBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

//统计当天订单
class CountOrderResponseListener implements Response.Listener<String> {
    final HelpOtherFragment fragment;
    CountOrderResponseListener(HelpOtherFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "countOrderRequest:" + response);
        TodayOrderBean bean = JsonUtil.fromJson(response, TodayOrderBean.class);
        if(bean != null && bean.getCode() == 0) {
            TodayOrderBean.DataBean data;
            if((data = bean.getData()) != null) {
                this.fragment.order_num.setText("" + data.getNum());
                // The total is divided by 100.0F as a float, so a total of 1234 is shown as 12.34.
                this.fragment.today_income.setText("" + data.getTotal() / 100.0F);
            }
        }

    }
}

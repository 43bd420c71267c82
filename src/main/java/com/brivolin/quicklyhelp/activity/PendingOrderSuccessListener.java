package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Page 1 replaces orderList, later pages are appended; the list is then shown again.
 * A null bean or a nonzero code leaves the list as it was.
 */
class PendingOrderSuccessListener implements Response.Listener<String> {
    final PendingOrderActivity activity;

    PendingOrderSuccessListener(PendingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "pendingOrderRequest:" + response);
        PendingOrderBean bean = JsonUtil.fromJson(response, PendingOrderBean.class);
        if (bean != null && bean.getCode() == 0) {
            if (activity.page == 1 || activity.orderList == null) {
                activity.orderList = bean.getData();
            } else {
                activity.orderList.addAll(bean.getData());
            }
            activity.initRecyclerView();
        }
    }
}

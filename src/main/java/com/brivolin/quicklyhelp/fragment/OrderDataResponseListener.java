/*
 * Volley listener for one page of orders. It merges the reply into the fragment's orders list,
 * then asks the fragment to show that list as helper orders or user orders.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Shows the returned orders in the user or helper list; a page after the first is added to the
 * orders already shown.
 */
class OrderDataResponseListener implements Response.Listener<String> {
    final OrderFragment fragment;
    final String identity;
    final int page;
    OrderDataResponseListener(OrderFragment fragment, String identity) {
        this.fragment = fragment;
        this.identity = identity;
        // The page is copied when the listener is built, so a later page++ in the fragment does
        // not change how this reply is merged.
        this.page = fragment.page;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "orderListRequest:" + response);
        PendingOrderBean bean = JsonUtil.fromJson(response, PendingOrderBean.class);
        if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
            // Example: with page 2 and 10 orders already shown, 10 more in the reply make 20. With
            // page 1, or when no list exists yet, the reply's list replaces fragment.orders.
            if (page > 1 && fragment.orders != null) {
                fragment.orders.addAll(bean.getData());
            } else {
                fragment.orders = bean.getData();
            }
            // Only the exact string "helper" selects the helper view. Any other identity,
            // including null, shows user orders.
            if ("helper".equals(identity)) {
                fragment.showHelperOrders(fragment.orders);
            } else {
                fragment.showUserOrders(fragment.orders);
            }
        }
    }
}

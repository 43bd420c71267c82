/*
 * Connects the refresh layout's pull-down and pull-up gestures to OrderFragment. It picks user or
 * helper orders from userMode and the order status from tabIndex.
 */
package com.brivolin.quicklyhelp.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Pull down reloads the first page of the current list; pull up loads the next page.
 */
class OrderRefreshListener implements OnRefreshLoadmoreListener {
    final OrderFragment fragment;
    OrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.requestOrders(fragment.userMode ? "user" : "helper", fragment.tabIndex);
        // finishRefresh is called right after the request starts, so the indicator closes before
        // the reply arrives.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is raised first so that whatever is built next reads the new value.
        // OrderListRequest and OrderDataResponseListener each copy page when they are constructed.
        fragment.page++;
        fragment.requestOrderPage(fragment.userMode ? "user" : "helper", fragment.tabIndex);
        // As with refresh, the footer closes without waiting for the reply.
        refreshlayout.finishLoadmore();
    }
}

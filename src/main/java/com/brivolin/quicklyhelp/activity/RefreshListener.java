package com.brivolin.quicklyhelp.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Pull down reloads page 1; pull up asks for the next page.
 */
class RefreshListener implements OnRefreshLoadmoreListener {
    final PendingOrderActivity activity;

    RefreshListener(PendingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.page = 1;
        activity.requestOrders();
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        activity.page++;
        activity.requestOrders();
        refreshlayout.finishLoadmore();
    }
}

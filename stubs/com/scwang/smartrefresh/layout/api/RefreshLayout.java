// Stand-in for SmartRefreshLayout's RefreshLayout interface: what a refresh/load-more listener is handed
// to say it is done.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}

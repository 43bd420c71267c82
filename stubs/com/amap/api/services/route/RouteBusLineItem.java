// Stand-in for AMap search's RouteBusLineItem: a bus line taken on a route.
package com.amap.api.services.route;

public class RouteBusLineItem {
    private final String busLineName;

    RouteBusLineItem(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getBusLineName() {
        return busLineName;
    }
}

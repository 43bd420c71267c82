/*
 * Launches navigation in the map app picked from the popup list. It passes the pickup and delivery
 * points from the activity's coordinate arrays and the order's addresses.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.AdapterView;

class MapAppItemClickListener implements AdapterView.OnItemClickListener {
    final MapNavigationClickListener parent;

    MapAppItemClickListener(MapNavigationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes mapAppList as built for this popup. For example, with only
        // com.autonavi.minimap installed, position 0 holds its label and takes the else branch.
        if (parent.activity.mapAppList.get(position).equals("百度地图")) {
            // Each coordinate string is parsed here, so a non-numeric entry throws
            // NumberFormatException out of the click handler.
            parent.activity.navigateByUri(Double.parseDouble(parent.activity.startCoords[0]), Double.parseDouble(parent.activity.startCoords[1]), parent.activity.order.getGet_address(), Double.parseDouble(parent.activity.endCoords[0]), Double.parseDouble(parent.activity.endCoords[1]), parent.activity.order.getArr_address(), "");
        } else {
            parent.activity.navigateWithAmap(Double.parseDouble(parent.activity.startCoords[0]), Double.parseDouble(parent.activity.startCoords[1]), parent.activity.order.getGet_address(), Double.parseDouble(parent.activity.endCoords[0]), Double.parseDouble(parent.activity.endCoords[1]), parent.activity.order.getArr_address());
        }
    }
}

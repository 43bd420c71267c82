/*
 * Click handler bound to one map marker at construction; each click asks the search activity to
 * open navigation to that marker.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.amap.api.maps.model.Marker;

class PoiMarkerClickListener implements View.OnClickListener {
    final PoiKeywordSearchActivity activity;
    final Marker marker;

    PoiMarkerClickListener(PoiKeywordSearchActivity act, Marker marker) {
        activity = act;
        this.marker = marker;
    }

    @Override
    public void onClick(View v) {
        activity.openNavigation(marker);
    }
}

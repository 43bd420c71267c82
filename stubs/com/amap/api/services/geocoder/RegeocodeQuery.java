// Stand-in for AMap search's RegeocodeQuery: the point to reverse geocode (the radius and coordinate type don't change
// which bundled place is nearest).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}

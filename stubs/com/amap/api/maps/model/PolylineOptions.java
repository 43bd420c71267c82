// Stand-in for AMap's PolylineOptions: the points of a new line; not kept, as nothing is drawn.
package com.amap.api.maps.model;

public final class PolylineOptions {
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }
}

// Stand-in for AMap search's DrivePath: a drive route and the points of its line.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

public class DrivePath extends Path {
    private final List<LatLonPoint> polyline;

    DrivePath(float distance, long duration, LatLonPoint... polyline) {
        super(distance, duration);
        this.polyline = Arrays.asList(polyline);
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}

package com.brivolin.quicklyhelp.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.BusPathFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a drive route on the map: start and end markers, a node marker at each waypoint, and the
 * path's line.
 */
public class DriveRouteOverlay {
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLonPoint> throughPoints;
    private boolean nodeVisible = true;
    private boolean routeVisible = true;
    private Polyline polyline;

    /** throughPoints may be null when the route has no waypoints. */
    public DriveRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end,
                             List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.start = BusPathFormatter.toLatLng(start);
        this.end = BusPathFormatter.toLatLng(end);
        this.throughPoints = throughPoints == null ? new ArrayList<LatLonPoint>() : throughPoints;
    }

    /** Whether addToMap adds the waypoint markers. */
    public void setNodeVisible(boolean visible) {
        nodeVisible = visible;
    }

    /** Whether the line that addToMap adds is shown. */
    public void setRouteVisible(boolean visible) {
        routeVisible = visible;
    }

    public void addToMap() {
        aMap.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(end).title("终点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
        if (nodeVisible) {
            for (LatLonPoint point : throughPoints) {
                aMap.addMarker(new MarkerOptions().position(BusPathFormatter.toLatLng(point)).title("途经点"));
            }
        }
        List<LatLng> line = new ArrayList<>();
        for (LatLonPoint point : drivePath.getPolyline()) {
            line.add(BusPathFormatter.toLatLng(point));
        }
        polyline = aMap.addPolyline(new PolylineOptions().addAll(line));
        polyline.setVisible(routeVisible);
    }

    /** Moves the camera so the start, the end and the waypoints all fit on screen. */
    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(start).include(end);
        for (LatLonPoint point : throughPoints) {
            bounds.include(BusPathFormatter.toLatLng(point));
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    /** Shows the route line added by addToMap, even after setRouteVisible(false). */
    public void showPolyline() {
        polyline.setVisible(true);
    }
}

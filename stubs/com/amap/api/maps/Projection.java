// Stand-in for AMap's Projection: MapView pixels <-> LatLng at one camera (Web Mercator, 256-pixel tiles).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final double size, left, top;

    Projection(CameraPosition camera, int width, int height) {
        size = 256 * Math.pow(2, camera.zoom);
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        left = (camera.target.longitude + 180) / 360 * size - width / 2.0;
        top = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size - height / 2.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return new Point((int) Math.round((latLng.longitude + 180) / 360 * size - left),
                (int) Math.round((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size - top));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (point.x + left) / size, y = (point.y + top) / size;
        return new LatLng(90 - 360 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI, x * 360 - 180);
    }
}

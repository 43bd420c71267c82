// Stand-in for AMap's CameraUpdateFactory: the camera moves the app and the overlays make.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> new CameraPosition(map.getCameraPosition().target, zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom));
    }

    /** Moves the camera by a number of pixels, as a drag does. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            Point centre = projection.toScreenLocation(map.getCameraPosition().target);
            centre.offset(Math.round(xPixel), Math.round(yPixel));
            return new CameraPosition(projection.fromScreenLocation(centre), map.getCameraPosition().zoom);
        });
    }

    /** Centres the bounds and takes the largest zoom (3 to 19) at which they fit in the MapView less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            Projection projection = new Projection(new CameraPosition(bounds.southwest, 19), 0, 0);
            Point southwest = projection.toScreenLocation(bounds.southwest), northeast = projection.toScreenLocation(bounds.northeast);
            double scale = Math.min(Math.max(map.mapView.getWidth() - 2 * padding, 1) / (northeast.x - southwest.x + 1.0),
                    Math.max(map.mapView.getHeight() - 2 * padding, 1) / (southwest.y - northeast.y + 1.0));
            float zoom = 19 + (float) (Math.log(scale) / Math.log(2));
            return new CameraPosition(projection.fromScreenLocation(new Point((southwest.x + northeast.x) / 2, (southwest.y + northeast.y) / 2)),
                    Math.max(3, Math.min(19, zoom)));
        });
    }
}

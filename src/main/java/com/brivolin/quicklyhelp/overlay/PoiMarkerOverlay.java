package com.brivolin.quicklyhelp.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.brivolin.quicklyhelp.util.BusPathFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one marker per POI on the map, titled with the POI's name and its address as the snippet,
 * so the info window can show both.
 */
public class PoiMarkerOverlay {
    private final AMap aMap;
    private final List<PoiItem> pois;
    private final List<Marker> markers = new ArrayList<>();

    public PoiMarkerOverlay(AMap aMap, List<PoiItem> pois) {
        this.aMap = aMap;
        this.pois = pois;
    }

    public void addToMap() {
        for (PoiItem poi : pois) {
            markers.add(aMap.addMarker(new MarkerOptions().position(BusPathFormatter.toLatLng(poi.getLatLonPoint()))
                    .title(poi.getTitle()).snippet(poi.getSnippet())));
        }
    }

    /** Moves the camera so every POI fits on screen. */
    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (PoiItem poi : pois) {
            bounds.include(BusPathFormatter.toLatLng(poi.getLatLonPoint()));
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    /** Opens the info window of the first POI's marker; needs addToMap first and at least one POI. */
    public void showFirstMarker() {
        markers.get(0).showInfoWindow();
    }
}

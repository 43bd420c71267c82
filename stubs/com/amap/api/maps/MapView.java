// Stand-in for AMap's MapView (a renderer): a plain FrameLayout holding the AMap stand-in; draws no map. A tap goes to
// the map's markers or map-click listener, a drag scrolls the camera, and the camera survives onSaveInstanceState.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private float downX, downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_camera_target")) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(savedInstanceState.getParcelable("amap_camera_target"),
                    savedInstanceState.getFloat("amap_camera_zoom")));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Ends the my-location layer, which deactivates the LocationSource. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putParcelable("amap_camera_target", camera.target);
        outState.putFloat("amap_camera_zoom", camera.zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = downX - event.getX(), dy = downY - event.getY();
            if (Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                map.moveCamera(CameraUpdateFactory.scrollBy(dx, dy));
            } else {
                map.tap(event.getX(), event.getY());
            }
        }
        return true;
    }
}

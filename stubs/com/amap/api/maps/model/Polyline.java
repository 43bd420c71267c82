// Stand-in for AMap's Polyline: a line on the map; nothing is drawn, so whether it is shown is not kept.
package com.amap.api.maps.model;

public final class Polyline {
    public void setVisible(boolean visible) {
    }
}

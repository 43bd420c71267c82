// Stand-in for AMap's BitmapDescriptor: an icon for the map; the stand-in draws nothing, so it holds no image.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}

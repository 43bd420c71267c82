// Stand-in for AMap's UiSettings: the map's own controls; the stand-in draws none.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}

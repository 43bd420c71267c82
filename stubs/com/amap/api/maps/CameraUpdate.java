// Stand-in for AMap's CameraUpdate: a camera move, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {
    final Function<AMap, CameraPosition> move;

    CameraUpdate(Function<AMap, CameraPosition> move) {
        this.move = move;
    }
}

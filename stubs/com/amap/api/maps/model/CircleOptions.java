// Stand-in for AMap's CircleOptions: the radius in metres of a new circle; not kept, as nothing is drawn.
package com.amap.api.maps.model;

public final class CircleOptions {
    public CircleOptions radius(double radius) {
        return this;
    }
}

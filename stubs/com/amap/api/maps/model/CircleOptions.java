// Stand-in for AMap's CircleOptions: the radius in metres of a new circle.
package com.amap.api.maps.model;

public final class CircleOptions {
    double radius;

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }
}

// Stand-in for AMap's Circle: a circle kept by the AMap stand-in.
package com.amap.api.maps.model;

public final class Circle {
    private final double radius;

    public Circle(CircleOptions options) {
        radius = options.radius;
    }

    public double getRadius() {
        return radius;
    }
}

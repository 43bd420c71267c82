// Stand-in for AMap's Circle: a circle on the map; nothing is drawn, so nothing of it is kept.
package com.amap.api.maps.model;

public final class Circle {
}

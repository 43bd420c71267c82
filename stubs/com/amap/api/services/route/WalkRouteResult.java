// Stand-in for AMap search's WalkRouteResult: the app never asks for a walking route.
package com.amap.api.services.route;

public class WalkRouteResult {
}

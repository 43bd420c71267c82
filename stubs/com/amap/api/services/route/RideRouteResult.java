// Stand-in for AMap search's RideRouteResult: the app never asks for a riding route.
package com.amap.api.services.route;

public class RideRouteResult {
}

// Stand-in for AMap search's DriveRouteResult: the drive routes between two points and the taxi fare in yuan.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class DriveRouteResult {
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<DrivePath> paths;
    private final float taxiCost;

    DriveRouteResult(LatLonPoint startPos, LatLonPoint targetPos, DrivePath path, float taxiCost) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        // This stub always holds exactly one path, while AMap's DriveRouteResult can hold several
        // alternative paths.
        paths = Collections.singletonList(path);
        this.taxiCost = taxiCost;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public float getTaxiCost() {
        return taxiCost;
    }
}

// Stand-in for AMap search's RouteSearch (a server): a drive route is the straight line between the two points, its
// length the great-circle distance and its time at 30 km/h, with Shenzhen's taxi fare (10 yuan for the first 2 km,
// then 2.7 yuan a km); the mode, waypoints and areas to avoid don't change a straight line. Delivered later on the
// main looper like the real SDK.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.List;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
            float distance = (float) PlaceData.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
            listener.onDriveRouteSearched(new DriveRouteResult(from, to, new DrivePath(distance, Math.round(distance / (30 / 3.6)), from, to),
                    10 + Math.max(0, distance - 2000) / 1000 * 2.7f), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}

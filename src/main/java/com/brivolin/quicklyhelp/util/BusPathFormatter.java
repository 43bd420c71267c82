package com.brivolin.quicklyhelp.util;

import android.widget.AutoCompleteTextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

/**
 * Text and coordinate helpers for the map screens: route titles, times, lengths and point
 * conversions between the search and map types.
 */
public class BusPathFormatter {
    /** The bus lines of the path in order, e.g. "1路 > 26路". */
    public static String formatTitle(BusPath busPath) {
        StringBuilder sb = new StringBuilder();
        for (BusStep step : busPath.getSteps()) {
            for (RouteBusLineItem line : step.getBusLines()) {
                if (sb.length() > 0) {
                    sb.append(" > ");
                }
                sb.append(line.getBusLineName());
            }
        }
        return sb.toString();
    }

    /** Duration, length and walking length of the path, e.g. "25分钟 | 6.2公里 | 步行400米". */
    public static String formatDescription(BusPath busPath) {
        return formatDuration((int) busPath.getDuration()) + " | " + formatDistance((int) busPath.getDistance())
                + " | 步行" + formatDistance((int) busPath.getWalkDistance());
    }

    public static String formatDuration(int seconds) {
        if (seconds >= 3600) {
            return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分钟";
        }
        return seconds / 60 + "分钟";
    }

    public static String formatDistance(int metres) {
        if (metres >= 1000) {
            return String.format(java.util.Locale.US, "%.1f公里", metres / 1000f);
        }
        return metres + "米";
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static String getInputText(AutoCompleteTextView input) {
        return input.getText().toString().trim();
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}

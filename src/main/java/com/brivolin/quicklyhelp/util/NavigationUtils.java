package com.brivolin.quicklyhelp.util;

import android.net.Uri;

import java.io.File;

/**
 * Hands a route to an installed map app: Baidu Map through an intent URI, AMap (com.autonavi.minimap)
 * through its amapuri route-plan URI. An app counts as installed when its data folder exists.
 */
public class NavigationUtils {
    public static boolean isBaiduMapInstalled() {
        return new File("/data/data/com.baidu.BaiduMap").exists();
    }

    public static boolean isAmapInstalled() {
        return new File("/data/data/com.autonavi.minimap").exists();
    }

    public static String buildIntentUri(String startLat, String startLng, String startName, String endLat, String endLng,
                                        String endName, String coordType, String srcPackage) {
        return "intent://map/direction?origin=latlng:" + startLat + "," + startLng + "|name:" + Uri.encode(startName)
                + "&destination=latlng:" + endLat + "," + endLng + "|name:" + Uri.encode(endName)
                + "&mode=driving&coord_type=" + coordType + "&src=" + srcPackage
                + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
    }

    public static String buildAmapUri(String appName, String sLat, String sLng, String sName, String dLat, String dLng,
                                      String dName) {
        return "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName)
                + "&slat=" + sLat + "&slon=" + sLng + "&sname=" + Uri.encode(sName)
                + "&dlat=" + dLat + "&dlon=" + dLng + "&dname=" + Uri.encode(dName) + "&dev=0&t=0";
    }
}

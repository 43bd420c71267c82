// The AMap stand-ins' bundled place list (not a class of the real SDK): places in one city, Shenzhen, which the
// location client, geocoding, input tips and POI search read, and the great-circle distance the drive route uses.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class PlaceData {
    public static final PlaceData[] PLACES = {
            new PlaceData("深圳市民中心", "福田区", "440304", "福中三路", "2012号", 22.543096, 114.057865),
            new PlaceData("华强北商业街", "福田区", "440304", "华强北路", "1002号", 22.545110, 114.085947),
            new PlaceData("莲花山公园", "福田区", "440304", "红荔路", "6030号", 22.555690, 114.059380),
            new PlaceData("深圳会展中心", "福田区", "440304", "福华三路", "111号", 22.530930, 114.058140),
            new PlaceData("深圳站", "罗湖区", "440303", "建设路", "1003号", 22.531880, 114.117500),
            new PlaceData("东门步行街", "罗湖区", "440303", "东门中路", "2021号", 22.546540, 114.119690),
            new PlaceData("万象城", "罗湖区", "440303", "宝安南路", "1881号", 22.540560, 114.110830),
            new PlaceData("世界之窗", "南山区", "440305", "深南大道", "9037号", 22.536350, 113.973140),
            new PlaceData("欢乐谷", "南山区", "440305", "侨城西街", "18号", 22.541600, 113.983000),
            new PlaceData("深圳大学", "南山区", "440305", "南海大道", "3688号", 22.533560, 113.936000),
            new PlaceData("腾讯滨海大厦", "南山区", "440305", "滨海大道", "33号", 22.522990, 113.935360),
            new PlaceData("海上世界", "南山区", "440305", "太子路", "1号", 22.483530, 113.913780),
            new PlaceData("深圳湾公园", "南山区", "440305", "滨海大道", "3001号", 22.513620, 113.955770),
            new PlaceData("深圳北站", "龙华区", "440309", "致远中路", "28号", 22.609470, 114.029290),
            new PlaceData("深圳宝安国际机场", "宝安区", "440306", "机场道", "1011号", 22.639260, 113.810660),
            new PlaceData("大梅沙海滨公园", "盐田区", "440308", "盐梅路", "9号", 22.594670, 114.306300),
            new PlaceData("大运中心", "龙岗区", "440307", "龙翔大道", "3001号", 22.698050, 114.212180),
    };

    public final String name, district, adCode, street, number;
    public final String province = "广东省", city = "深圳市", cityCode = "0755";
    public final double latitude, longitude;

    PlaceData(String name, String district, String adCode, String street, String number, double latitude, double longitude) {
        this.name = name;
        this.district = district;
        this.adCode = adCode;
        this.street = street;
        this.number = number;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** For example "南山区深南大道9037号". */
    public String address() {
        return district + street + number;
    }

    /** For example "广东省深圳市南山区深南大道9037号世界之窗". */
    public String formatAddress() {
        return province + city + address() + name;
    }

    /** The places whose name or address holds the keyword, in list order. */
    public static List<PlaceData> find(String keyword) {
        List<PlaceData> found = new ArrayList<>();
        for (PlaceData place : PLACES) {
            if (place.name.contains(keyword) || place.address().contains(keyword)) found.add(place);
        }
        return found;
    }

    public static PlaceData nearest(double latitude, double longitude) {
        PlaceData nearest = PLACES[0];
        for (PlaceData place : PLACES) {
            if (distance(latitude, longitude, place.latitude, place.longitude)
                    < distance(latitude, longitude, nearest.latitude, nearest.longitude)) nearest = place;
        }
        return nearest;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = Math.toRadians(latitude2 - latitude1), dLng = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}

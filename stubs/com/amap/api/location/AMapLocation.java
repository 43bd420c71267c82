// Stand-in for AMap's AMapLocation: a successful GPS fix, with the address parts of the nearest bundled place (empty
// when the option asked for no address).
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.PlaceData;

public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;
    private final PlaceData place;

    AMapLocation(double latitude, double longitude, PlaceData place) {
        super("gps");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.place = place;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public String getAddress() {
        return place == null ? "" : place.formatAddress();
    }

    public String getCountry() {
        return place == null ? "" : "中国";
    }

    public String getProvince() {
        return place == null ? "" : place.province;
    }

    public String getCity() {
        return place == null ? "" : place.city;
    }

    public String getDistrict() {
        return place == null ? "" : place.district;
    }

    public String getStreet() {
        return place == null ? "" : place.street;
    }

    public String getStreetNum() {
        return place == null ? "" : place.number;
    }

    public String getCityCode() {
        return place == null ? "" : place.cityCode;
    }

    public String getAdCode() {
        return place == null ? "" : place.adCode;
    }
}

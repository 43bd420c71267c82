// Stand-in for AMap search's RegeocodeAddress: the formatted address and street number of a bundled place.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceData;

public class RegeocodeAddress {
    private final PlaceData place;

    RegeocodeAddress(PlaceData place) {
        this.place = place;
    }

    public String getFormatAddress() {
        return place.formatAddress();
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(place.street, place.number);
    }
}

// Stand-in for AMap search's PoiSearch (a server): keyword search over the bundled places, one page at a time, limited
// to the query's city (by name or city code; "" is the whole country); when that city has none, the cities that
// have matches come back as suggestions. Delivered later on the main looper like the real SDK.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** The category is not used: the bundled places have none. */
    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String query, String ctgr, String city) {
            keyword = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<PoiItem> pois = new ArrayList<>();
            List<SuggestionCity> cities = new ArrayList<>();
            for (PlaceData place : PlaceData.find(query.keyword)) {
                if (place.city.startsWith(query.city) || place.cityCode.equals(query.city)) {
                    pois.add(new PoiItem(new LatLonPoint(place.latitude, place.longitude), place.name, place.address()));
                } else if (cities.isEmpty()) {
                    cities.add(new SuggestionCity(place.city, place.cityCode, place.adCode.substring(0, 4) + "00"));
                }
            }
            int from = Math.min(query.pageNum * query.pageSize, pois.size());
            listener.onPoiSearched(new PoiResult(query, new ArrayList<>(pois.subList(from, Math.min(from + query.pageSize, pois.size()))),
                    pois.isEmpty() ? cities : new ArrayList<>()), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}

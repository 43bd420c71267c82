/*
 * Turns the city-list reply into rows. A parsed CityBean with code 0 has its data stored in
 * activity.cityList, expanded by generateCityItems, and then shown through a new CityAdapter. A
 * null bean or a non-zero code leaves the list untouched.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.CityBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class CityListResponseListener implements Response.Listener<String> {
    final CityActivity activity;

    CityListResponseListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.d("cityListRequest", s);
        CityBean cityBean = JsonUtil.fromJson(s,CityBean.class);
        if (cityBean != null){
            if (cityBean.getCode() == 0){
                activity.cityList = cityBean.getData();
                // This must run before the adapter is attached, because CityAdapter reads
                // activity.cityItems for its count and rows.
                activity.generateCityItems(activity.cityList);
                activity.listview.setAdapter(new CityAdapter(activity));
            }
        }
    }
}

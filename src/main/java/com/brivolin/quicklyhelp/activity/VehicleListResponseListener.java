/*
 * Parses the vehicle-type list reply and, when code is 0, shows the entries in a three-column
 * grid. A fresh adapter is built, and its click listener shares the same list.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.GridLayoutManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.VehicleAdapter;
import com.brivolin.quicklyhelp.bean.VehicleBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

class VehicleListResponseListener implements Response.Listener<String> {
  final BasicInformationActivity activity;

  VehicleListResponseListener(BasicInformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    LogUtil.log("tag", "getCarTypeRequest:" + response);
    // A null bean from an unparsable reply, or a nonzero code, leaves the grid as it was.
    VehicleBean vehicleBean = JsonUtil.fromJson(response, VehicleBean.class);
    if (vehicleBean != null && vehicleBean.getCode() == 0) {
      final List<VehicleBean.DataBean> data = vehicleBean.getData();
      activity.recyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
      activity.vehicleAdapter = new VehicleAdapter(activity, data);
      // The click listener receives the same list object as the adapter, so the checked flags it
      // changes are the ones the adapter reads.
      activity.vehicleAdapter.setListener(new VehicleClickListener(this, data));
      activity.recyclerview.setAdapter(activity.vehicleAdapter);

    }
  }
}

/*
 * Handles a tap on a vehicle-type cell. It marks the activity as ready, records the chosen id, and
 * makes the tapped entry the only checked one in the shared list.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.Toast;

import com.brivolin.quicklyhelp.adapter.VehicleItemListener;
import com.brivolin.quicklyhelp.bean.VehicleBean;

import java.util.List;

class VehicleClickListener implements VehicleItemListener {
  final VehicleListResponseListener outer;
  final List data;

  VehicleClickListener(VehicleListResponseListener outer, List data) {
    this.outer = outer;
    this.data = data;
  }

  @Override
  public void onItemClick(View view, int position) {
    outer.activity.ready = true;
    outer.activity.vehicleId = ((VehicleBean.DataBean) data.get(position)).getId();
    // Every entry is cleared first, so exactly one item stays checked after the tapped one is set.
    for (final Object o : data) {
      VehicleBean.DataBean d = (VehicleBean.DataBean) o;
      d.setCheckable(false);
    }
    ((VehicleBean.DataBean) data.get(position)).setCheckable(true);
    // Choosing id 7 also shows a toast; other ids show nothing extra.
    if (((VehicleBean.DataBean) data.get(position)).getId() == 7) {
      Toast.makeText(outer.activity, "未达到上牌照的级别只需上传电动车照片", Toast.LENGTH_SHORT).show();
    }
  }
}

/*
 * Confirm listener that returns the chosen location to whoever started the map-marking screen,
 * then closes it.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;

class MapMarkConfirmClickListener implements View.OnClickListener {
    final MapMarkActivity activity;

    MapMarkConfirmClickListener(MapMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("latLng", activity.selectedLatLng);// 把返回数据存入Intent
        intent.putExtra("addressName", activity.markerTitle);
        // Result code 1 carries the latLng and addressName extras, and finishing afterwards
        // delivers them.
        activity.setResult(1, intent);// 设置返回数据
        activity.finish();// 关闭Activity
    }
}

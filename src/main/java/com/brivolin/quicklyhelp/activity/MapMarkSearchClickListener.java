/*
 * Opens the keyword place search screen for a result; request code 1 tags this launch so its
 * returned data can be told apart.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;

class MapMarkSearchClickListener implements View.OnClickListener {
    final MapMarkActivity activity;

    MapMarkSearchClickListener(MapMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, PoiKeywordSearchActivity.class), 1);
    }
}

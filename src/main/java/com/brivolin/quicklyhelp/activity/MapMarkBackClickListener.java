/*
 * Back-button listener for the map-marking screen that simply finishes the activity without
 * setting a result, so the caller gets no location back.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class MapMarkBackClickListener implements View.OnClickListener {
    final MapMarkActivity activity;

    MapMarkBackClickListener(MapMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

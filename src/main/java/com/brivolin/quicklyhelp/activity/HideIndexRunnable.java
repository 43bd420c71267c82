/*
 * Hides the tv_index letter overlay bound by CityBinder by setting it to GONE, which also removes
 * it from layout, whenever this runnable is run.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class HideIndexRunnable implements Runnable {
    final CityActivity activity;

    HideIndexRunnable(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tv_index.setVisibility(View.GONE);
    }
}

package com.brivolin.quicklyhelp.activity;

import android.view.View;

/**
 * Click handler that does nothing.
 */
class MainActivityIdleClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityIdleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

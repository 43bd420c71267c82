package com.brivolin.quicklyhelp.activity;

import android.view.View;

/**
 * Click handler that does nothing.
 */
class MainActivityNoopClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityNoopClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

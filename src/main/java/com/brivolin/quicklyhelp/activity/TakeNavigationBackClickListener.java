/*
 * Closes the navigation screen when its back control is tapped, with no result or extras.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class TakeNavigationBackClickListener implements View.OnClickListener {
    final TakeNavigationActivity activity;

    TakeNavigationBackClickListener(TakeNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Closes the helper order detail screen when its view is clicked, returning to the screen below
 * it.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final HelperOrderDetailActivity activity;

    FinishClickListener(HelperOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

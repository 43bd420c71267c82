package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;

/**
 * Leaves the cancelled-order screen for the main tabs, opened on the first (home) tab.
 */
class ReturnHomeClickListener implements View.OnClickListener {
    final CancelOrderSuccessActivity activity;

    ReturnHomeClickListener(CancelOrderSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity.pendingTab = 0;
        activity.startActivity(new Intent(activity, FragmentActivity.class));
        activity.finish();
    }
}

/*
 * Opens IncreaseReward with the current order in the data extra and finishes the navigation
 * screen, so back does not return to it.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;

class IncreaseRewardClickListener implements View.OnClickListener {
    final TakeNavigationActivity activity;

    IncreaseRewardClickListener(TakeNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, IncreaseReward.class);
        intent.putExtra("data", activity.order);
        activity.startActivity(intent);
        activity.finish();
    }
}

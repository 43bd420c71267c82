package com.brivolin.quicklyhelp.activity;

import android.view.View;

/**
 * Closes the activity when the view it is attached to is tapped.
 */
class FinishClickListener2 implements View.OnClickListener {
    final TakeNavigationActivity activity;

    FinishClickListener2(TakeNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

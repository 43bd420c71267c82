/*
 * Click handler that finishes ChargeStandardActivity whenever the view it is attached to is
 * clicked, whatever that view is.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class ChargeStandardClickListener implements View.OnClickListener {
    final ChargeStandardActivity activity;

    ChargeStandardClickListener(ChargeStandardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

package com.brivolin.quicklyhelp.activity;

import android.view.View;

/**
 * Closes the appointment screen when the back button is tapped.
 */
class BackClickListener implements View.OnClickListener {
    final AppointmentTimeActivity activity;

    BackClickListener(AppointmentTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

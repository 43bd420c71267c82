package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the current contact's number: the sender before pickup, the receiver
 * after it.
 */
class PhoneClickListener implements View.OnClickListener {
    final TakeNavigationActivity activity;

    PhoneClickListener(TakeNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.contactPhone));
        activity.startActivity(intent);
    }
}

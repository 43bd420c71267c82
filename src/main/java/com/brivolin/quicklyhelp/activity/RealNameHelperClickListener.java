/*
 * Click handler that returns to the main FragmentActivity and closes this screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;

class RealNameHelperClickListener implements View.OnClickListener {
    final RealNameAuthenticationActivity activity;

    RealNameHelperClickListener(RealNameAuthenticationActivity act) {
        activity=act;
    }
    @Override
    public void onClick(View v) {
        // A fromSource of "my2helper" picks tab 1; anything else, including null since equals is
        // called on the literal, picks tab 0. The static pendingTab is set before the activity
        // starts.
        if ("my2helper".equals(activity.fromSource)) {
            FragmentActivity.pendingTab = 1;
            Intent intent = new Intent(activity, FragmentActivity.class);
            activity.startActivity(intent);
        } else {
            FragmentActivity.pendingTab = 0;
            Intent intent = new Intent(activity, FragmentActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}

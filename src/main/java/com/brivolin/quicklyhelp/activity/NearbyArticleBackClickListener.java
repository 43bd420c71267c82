/*
 * Back-button listener for the nearby-article screen that closes the activity on click and returns
 * nothing to its caller.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class NearbyArticleBackClickListener implements View.OnClickListener {
    final NearbyArticleActivity activity;

    NearbyArticleBackClickListener(NearbyArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

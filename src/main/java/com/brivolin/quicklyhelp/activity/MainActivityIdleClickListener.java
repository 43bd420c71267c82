/*
 * Click listener tied to a FragmentActivity whose onClick does nothing; the stored activity is not
 * read.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class MainActivityIdleClickListener implements View.OnClickListener {
    final FragmentActivity activity;

    MainActivityIdleClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

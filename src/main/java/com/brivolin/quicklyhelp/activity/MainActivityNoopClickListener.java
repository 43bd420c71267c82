/*
 * Click listener holding a FragmentActivity reference; clicks on the view it is set on have no
 * effect.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class MainActivityNoopClickListener implements View.OnClickListener {
    final FragmentActivity activity;

    MainActivityNoopClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

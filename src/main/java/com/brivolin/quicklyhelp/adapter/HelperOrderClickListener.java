/*
 * On a tap, hands the view and the stored row position to HelperOrderAdapter's listener. That
 * listener must be set before the first tap, or the call throws NullPointerException.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

class HelperOrderClickListener implements View.OnClickListener {
    final HelperOrderAdapter adapter;
    final int position;

    HelperOrderClickListener(HelperOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
            adapter.listener.onItemClick(v, position);
    }
}

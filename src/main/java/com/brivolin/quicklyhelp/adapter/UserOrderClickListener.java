/*
 * Passes a tap and its stored row position to UserOrderAdapter's listener. The listener must be
 * set before any tap, or the call throws NullPointerException.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

class UserOrderClickListener implements View.OnClickListener {
    final UserOrderAdapter adapter;
    final int position;

    UserOrderClickListener(UserOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
            adapter.listener.onItemClick(v, position);
    }
}

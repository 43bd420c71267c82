/*
 * Row click handler for PendingOrderAdapter that passes the view and its fixed position to the
 * adapter's itemClickListener.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

/**
 * ItemClickListener
 */
class PendingOrderClickListener implements View.OnClickListener {
    final int position;
    final PendingOrderAdapter adapter;

    PendingOrderClickListener(PendingOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // There is no null check, so a listener must be set before any click.
        adapter.itemClickListener.onItemClick(view, position);
    }
}

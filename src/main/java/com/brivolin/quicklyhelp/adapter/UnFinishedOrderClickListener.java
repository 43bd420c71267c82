/*
 * Row click handler for UnFinishedOrderAdapter that passes on the clicked view and the position
 * captured at bind time.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

class UnFinishedOrderClickListener implements View.OnClickListener {
    final int position;
    final UnFinishedOrderAdapter adapter;

    UnFinishedOrderClickListener(UnFinishedOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This is called without a null check, so the adapter's itemClickListener must be set.
        adapter.itemClickListener.onItemClick(view, position);
    }
}

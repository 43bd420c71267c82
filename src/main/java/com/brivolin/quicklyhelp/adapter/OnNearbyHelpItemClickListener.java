package com.brivolin.quicklyhelp.adapter;

import android.view.View;

/**
 * Callback for taps on a nearby help row; position is the adapter index at bind time.
 */
public interface OnNearbyHelpItemClickListener {
    void onItemClick(View view, int position);
}

package com.brivolin.quicklyhelp.adapter;

import android.view.View;

/**
 * Callback for taps on an ad channel row; position is the adapter index at bind time.
 */
public interface AdChannelItemClickListener {
    void onItemClick(View view, int position);
}

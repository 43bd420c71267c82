package com.brivolin.quicklyhelp.adapter;

import android.view.View;

/**
 * Callback for a tap on a weight row, given the view and its position.
 */
public interface OnWeightItemClickListener {
    void onItemClick(View view, int pos);
}

/*
 * Callback for a tap on a row, given the view and its position.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

public interface OnPendingOrderItemClickListener {
    void onItemClick(View view, int position);
}

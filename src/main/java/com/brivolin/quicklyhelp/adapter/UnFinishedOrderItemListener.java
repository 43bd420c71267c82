/*
 * Callback that receives a tapped view and the position of its row.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

public interface UnFinishedOrderItemListener {
    void onItemClick(View view, int pos);
}

/*
 * Ties one HelpGetAdapter row position to a click. The tap is forwarded with that position to the
 * adapter's listener, and ignored when no listener is set.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

class HelpGetClickListener implements View.OnClickListener {
    final HelpGetAdapter adapter;
    final int position;

    HelpGetClickListener(HelpGetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}

/*
 * Switches the held FragmentActivity to a tab chosen from its static flags on each broadcast: the
 * first set flag wins, in the order nearby help, help other, order, and with none set nothing
 * changes.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FragmentActivityReceiver extends BroadcastReceiver {

    final FragmentActivity activity;

    public FragmentActivityReceiver(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (FragmentActivity.showNearbyHelp) {
            activity.showTab(0);
        } else if (FragmentActivity.showHelpOther) {
            activity.showTab(1);
        } else if (FragmentActivity.showOrder) {
            activity.showTab(2);
        }
    }
}

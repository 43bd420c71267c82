/*
 * Holds a receiver together with the filter it was registered with. registerReceiver shares one
 * entry across all of that filter's actions. toString renders it as Receiver{receiver
 * filter=filter}, with a builder sized to 128 characters at the start.
 */
package com.brivolin.quicklyhelp.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

class ReceiverEntry {
    final IntentFilter filter;
    final BroadcastReceiver receiver;

    ReceiverEntry(IntentFilter _filter, BroadcastReceiver _receiver) {
        filter = _filter;
        receiver = _receiver;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(receiver);
        builder.append(" filter=");
        builder.append(filter);
        builder.append("}");
        return builder.toString();
    }
}

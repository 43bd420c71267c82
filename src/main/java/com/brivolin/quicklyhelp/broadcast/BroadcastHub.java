/*
 * Keeps an in-process registry of receivers, held as a singleton on the application context.
 * registerReceiver records each filter under its receiver and one entry under each of the filter's
 * actions; unregisterReceiver clears both maps for that receiver. executePending runs on the main
 * looper through DispatchHandler. It drains pendingBroadcasts and calls onReceive on each listed
 * receiver outside the lock. Access to the maps and the queue synchronizes on receiverFilters.
 */
package com.brivolin.quicklyhelp.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastHub {

    private static final Object LOCK = new Object();
    private static BroadcastHub instance;

    private final Context context;
    private final Handler handler;

    /**
     * key: receiver, value: the filters it was registered with
     */
    private final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters = new HashMap<>();
    private final HashMap<String, ArrayList<ReceiverEntry>> actionReceivers = new HashMap<>();
    private final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();

    private BroadcastHub(Context context) {
        this.context = context;
        handler = new DispatchHandler(this, context.getMainLooper());
    }

    public static BroadcastHub getInstance(Context context) {

        synchronized (LOCK) {
            if (null == instance) {
                // The application context is stored so the singleton does not hold an activity.
                // Only the first caller's context is used; later arguments are ignored.
                instance = new BroadcastHub(context.getApplicationContext());
            }
            return instance;
        }
    }

    final void executePending() {
        // The loop repeats until the queue is empty, so broadcasts queued while receivers run are
        // delivered in a later pass.
        while (true) {
            final int N;
            PendingBroadcast[] broadcasts;

            synchronized (receiverFilters) {
                N = pendingBroadcasts.size();
                if (N <= 0) {
                    return;
                }

                // The queue is copied and cleared under the lock, and receivers run after the lock
                // is released. Other threads are not blocked during onReceive.
                broadcasts = new PendingBroadcast[N];
                pendingBroadcasts.toArray(broadcasts);
                pendingBroadcasts.clear();
            }

            for (int i = 0; i < broadcasts.length; i++) {
                final PendingBroadcast broadcast = broadcasts[i];
                final Intent intent = broadcast.intent;
                final ArrayList<ReceiverEntry> receivers = broadcast.receivers;
                for (int j = 0; j < receivers.size(); j++) {
                    final BroadcastReceiver receiver = receivers.get(j).receiver;
                    receiver.onReceive(context, intent);
                }
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receiverFilters) {
            // A receiver that was never registered yields null, and the call does nothing.
            final ArrayList<IntentFilter> filters = receiverFilters.remove(receiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                final IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    final String action = filter.getAction(j);
                    final ArrayList<ReceiverEntry> receivers = actionReceivers.get(action);
                    if (receivers == null) {
                        continue;
                    }
                    for (int k = 0; k < receivers.size(); k++) {
                        // Receivers are matched by identity. After a removal the list shifts left,
                        // so k-- makes the same index be checked again. For example, removing A
                        // from [A, B, A] leaves [B] with B kept.
                        if (receivers.get(k).receiver == receiver) {
                            receivers.remove(k);
                            k--;
                        }
                    }
                    // Empty lists are dropped, so actionReceivers never keeps an action with no
                    // receivers.
                    if (receivers.size() <= 0) {
                        actionReceivers.remove(action);
                    }
                }
            }
        }
    }

    /**
     * Registering the same receiver and filter twice stores the filter twice and adds two entries
     * per action. A single unregisterReceiver call removes all of them.
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receiverFilters) {
            // One entry is shared by every action of this filter.
            final ReceiverEntry entry = new ReceiverEntry(filter, receiver);
            ArrayList<IntentFilter> filters = receiverFilters.get(receiver);
            if (filters == null) {
                filters = new ArrayList<IntentFilter>(1);
                receiverFilters.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                final String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = actionReceivers.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    actionReceivers.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }
}

/*
 * Pairs an intent with the receivers that executePending delivers it to, in list order.
 */
package com.brivolin.quicklyhelp.broadcast;

import android.content.Intent;

import java.util.ArrayList;

class PendingBroadcast {
    Intent intent;
    ArrayList<ReceiverEntry> receivers;
}

/*
 * Opens TakeNavigationActivity for a tapped unfinished order. It passes the list element at the
 * tapped position as the data extra and sets from to unfinished, using the context and
 * startActivity of the fragment held by UnfinishedOrderListener.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.view.View;

import com.brivolin.quicklyhelp.activity.TakeNavigationActivity;
import com.brivolin.quicklyhelp.adapter.UnFinishedOrderItemListener;

import java.io.Serializable;
import java.util.List;

class UnfinishedOrderClickListener implements UnFinishedOrderItemListener {
    final UnfinishedOrderListener listener;
    /**
     * Raw list indexed by adapter position; each element is cast to Serializable.
     */
    final List orders;
    UnfinishedOrderClickListener(UnfinishedOrderListener listener, List orders) {
        this.listener = listener;
        this.orders = orders;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        intent = new Intent(listener.fragment.context, TakeNavigationActivity.class);
        intent.putExtra("data", (Serializable)this.orders.get(position));
        intent.putExtra("from", "unfinished");
        listener.fragment.startActivity(intent);
    }
}

/*
 * Holds the TransactionRecordResponseListener that owns it, for use as the record adapter's
 * item-click listener, and adds no behaviour of its own.
 */
package com.brivolin.quicklyhelp.activity;

import com.brivolin.quicklyhelp.adapter.OnTransactionRecordItemClickListener;

// OnTransactionRecordItemClickListener 的实现，只持有所属的监听器
class AdapterBindingListener implements OnTransactionRecordItemClickListener {
    final TransactionRecordResponseListener owner;

    AdapterBindingListener(TransactionRecordResponseListener owner) {
        this.owner = owner;
    }

}

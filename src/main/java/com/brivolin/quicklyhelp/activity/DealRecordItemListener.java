/*
 * Item click callback given to the withdrawal-record adapter that only holds the response listener
 * which created it.
 */
package com.brivolin.quicklyhelp.activity;

import com.brivolin.quicklyhelp.adapter.OnDealRecordItemClickListener;

class DealRecordItemListener implements OnDealRecordItemClickListener {
  final WithdrawRecordResponseListener outer;

  DealRecordItemListener(WithdrawRecordResponseListener outer) {
    this.outer = outer;
  }
}

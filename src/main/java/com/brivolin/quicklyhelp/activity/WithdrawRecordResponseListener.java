/*
 * Turns the transaction-record reply into a list adapter for the record screen when parsing
 * succeeds and code is 0; otherwise the list is left as it was.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.DealRecordAdapter;
import com.brivolin.quicklyhelp.bean.DealDetailBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

class WithdrawRecordResponseListener implements Response.Listener<String> {
  final WithdrawRecordActivity activity;

  WithdrawRecordResponseListener(WithdrawRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    LogUtil.log("tag", "transactionRecordRequest:" + response);
    DealDetailBean dealDetailBean = JsonUtil.fromJson(response, DealDetailBean.class);
    if (dealDetailBean != null && dealDetailBean.getCode() == 0) {
      List<DealDetailBean.DataBean> data = dealDetailBean.getData();
      // A new adapter is built for each successful reply, replacing any earlier one rather than
      // appending to it.
      DealRecordAdapter dealRecordAdapter = new DealRecordAdapter(activity, data);
      // The item listener keeps this response listener as its outer reference.
      dealRecordAdapter.setListener(new DealRecordItemListener(this));
      activity.recyclerview.setAdapter(dealRecordAdapter);
    }
  }
}

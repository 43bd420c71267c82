/*
 * Fills the transaction record list. The reply is parsed into TransactionRecordBean, and when its
 * code is 0, a new adapter over its data list is installed on the activity's RecyclerView.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.TransactionRecordAdapter;
import com.brivolin.quicklyhelp.bean.TransactionRecordBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

class TransactionRecordResponseListener implements Response.Listener<String> {
    final TransactionRecordActivity activity;

    TransactionRecordResponseListener(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "transactionRecordRequest:" + response);
        //解析json
        TransactionRecordBean transactionRecordBean = JsonUtil.fromJson(response, TransactionRecordBean.class);
        // A null bean or a nonzero code leaves the list as it was, with no message to the user.
        if (transactionRecordBean != null) {
            if (transactionRecordBean.getCode() == 0) {
                List<TransactionRecordBean.DataBean> data = transactionRecordBean.getData();
                //初始化adapter
                TransactionRecordAdapter transactionRecordAdapter = new TransactionRecordAdapter(activity, data);
                transactionRecordAdapter.setItemClickListener(new AdapterBindingListener(this));
                activity.recyclerview.setAdapter(transactionRecordAdapter);
            }
        }
    }
}

/*
 * Volley listener for the helper's pending orders. On success it builds an UnFinishedOrderAdapter
 * over the returned list, gives it an UnfinishedOrderClickListener that holds this listener and
 * the same list, and attaches it to the fragment's RecyclerView with a vertical
 * LinearLayoutManager.
 */
package com.brivolin.quicklyhelp.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.UnFinishedOrderAdapter;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

//未完成订单
class UnfinishedOrderListener implements Response.Listener<String> {
    /**
     * Lists the helper's unfinished orders; a tap on one resumes its navigation.
     */
    final HelpOtherFragment fragment;
    UnfinishedOrderListener(HelpOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "helperInfoRequest:" + response);
        PendingOrderBean bean = JsonUtil.fromJson(response, PendingOrderBean.class);
        // A failed parse, a nonzero code or null data leaves the list on screen as it was.
        if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
            List<PendingOrderBean.DataBean> orders = bean.getData();
            UnFinishedOrderAdapter adapter = new UnFinishedOrderAdapter(fragment.context, orders);
            // The click listener gets the same list object as the adapter, so a tapped position
            // maps to the row shown.
            adapter.setItemClickListener(new UnfinishedOrderClickListener(this, orders));
            // Each successful reply replaces the layout manager and the adapter instead of
            // updating the previous adapter.
            fragment.recyclerview.setLayoutManager(new LinearLayoutManager(fragment.context));
            fragment.recyclerview.setAdapter(adapter);
        }
    }
}

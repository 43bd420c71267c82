/*
 * Handles the recharge amount list reply: on code 0 it builds a RechargeAdapter over the items,
 * wires a click listener that shares the same list and adapter, and shows them in a grid.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.GridLayoutManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.RechargeAdapter;
import com.brivolin.quicklyhelp.bean.RechargeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

class RechargeNumberListener implements Response.Listener<String> {
    final RechargeActivity activity;

    RechargeNumberListener(RechargeActivity act) {
        activity=act;
    }
    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "rechargeNumberRequest:" + s);
        RechargeBean rechargeBean = JsonUtil.fromJson(s, RechargeBean.class);
        if (rechargeBean != null && rechargeBean.getCode() == 0) {
            List<RechargeBean.DataBean> list = rechargeBean.getData();
            RechargeAdapter adapter = new RechargeAdapter(activity, list);
            // The listener gets this same list and adapter, so the selection flags it sets are
            // what refresh redraws; the grid has 3 columns.
            adapter.setItemClickListener(new RechargeItemClickListener(this, list, adapter));
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            activity.recyclerView.setAdapter(adapter);
        }
    }
}

/*
 * Handles a tap on a recharge amount: records its id as the activity's rechargeType, marks only
 * that item selected, refreshes the grid and enables the recharge button.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.OnRechargeItemClickListener;
import com.brivolin.quicklyhelp.adapter.RechargeAdapter;
import com.brivolin.quicklyhelp.bean.RechargeBean;

import java.util.List;

class RechargeItemClickListener implements OnRechargeItemClickListener {
    final RechargeNumberListener parent;
    final List data;
    final RechargeAdapter adapter;

     RechargeItemClickListener(RechargeNumberListener rnl, List datalist, RechargeAdapter rachadapter) {
        parent = rnl;
        data = datalist;
        adapter = rachadapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        parent.activity.rechargeType = ((RechargeBean.DataBean) data.get(position)).getId();
        // Clearing every item first keeps exactly one selected; the raw list's items are cast to
        // RechargeBean.DataBean, so any other type throws.
        for (Object item : data) {
            ((RechargeBean.DataBean) item).setSelected(false);
        }
        ((RechargeBean.DataBean) data.get(position)).setSelected(true);
        adapter.refresh();
        parent.activity.recharge.setEnabled(true);
        parent.activity.recharge.setBackgroundResource(R.drawable.bg_theme_button_enable);
    }
}

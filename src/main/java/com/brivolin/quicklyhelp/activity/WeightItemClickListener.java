/*
 * Handles a tap on a weight row: it marks the row checked, refreshes the list, and records the
 * chosen weight's id and range label on the activity and in the given text view.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.TextView;

import com.brivolin.quicklyhelp.adapter.OnWeightItemClickListener;
import com.brivolin.quicklyhelp.adapter.WeightAdapter;

class WeightItemClickListener implements OnWeightItemClickListener {
    final HelpGetActivity activity;
    final WeightAdapter adapter;
    final TextView weightView;

    WeightItemClickListener(HelpGetActivity activity, WeightAdapter adapter, TextView weightView) {
        this.activity = activity;
        this.adapter = adapter;
        this.weightView = weightView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the tapped item's flag is touched here; the adapter then redraws all rows.
        activity.weightList.get(position).setCheckable(true);
        adapter.notifyDataSetChanged();
        // weightId is sent as "wid" in the price and submit requests.
        activity.weightId = activity.weightList.get(position).getId();
        // The label joins the low and high bounds, e.g. 5 and 10 give "5kg~10kg";
        // ConfirmClickListener later copies weightText into tv_goods_weight.
        activity.weightText = activity.weightList.get(position).getLow_wight() + "kg~" + activity.weightList.get(position).getHigh_weight() + "kg";
        weightView.setText(activity.weightText);
    }
}

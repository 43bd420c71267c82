/*
 * Applies the weight chosen in the popup and closes it, then checks again whether enough of the
 * order form is filled to request a price and to allow submitting.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.view.View;

import com.brivolin.quicklyhelp.R;

class ConfirmClickListener implements View.OnClickListener {
    final HelpGetActivity activity;
    ConfirmClickListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.tv_goods_weight.setVisibility(View.VISIBLE);
        activity. tv_goods_weight.setText(activity.weightText);
        // A price needs both addresses and a delivery tool; the weight has just been set above.
        if (activity.receiverAddressSet && activity.shipperAddressSet && !TextUtils.isEmpty(activity. tv_distribution_tools.getText().toString())) {
            activity.requestOrderPrice();
        }

        // Submitting also needs a pickup time. Otherwise the button is greyed and disabled, and
        // rl_submit keeps its current visibility.
        if (activity.receiverAddressSet && activity.shipperAddressSet && !TextUtils.isEmpty(activity. tv_distribution_tools.getText().toString()) && !TextUtils.isEmpty(activity. pickup_time.getText().toString())) {
            activity. rl_submit.setVisibility(View.VISIBLE);
            activity. submit.setEnabled(true);
            activity.   submit.setBackgroundColor(activity.getResources().getColor(R.color.theme_color));
        } else {
            activity.    submit.setEnabled(false);
            activity.   submit.setBackgroundColor(activity.getResources().getColor(R.color.b4b4b4));
        }

        activity.popupWindow.dismiss();
    }
}

/*
 * Applies the chosen distribution tool when confirm is tapped. For the tool named "电动车" it fixes
 * the weight text at 0kg~20kg, takes the rule whose low bound is "0" and locks the weight row. For
 * any other tool the row is editable only when isBig is 0. It then re-requests the price if both
 * addresses and a weight are set, shows toolName, sets submit's enabled state and colour from the
 * form's completeness, and closes the popup.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.view.View;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.WeightBean;

class DistributionToolsConfirmClickListener implements View.OnClickListener {
    final HelpGetActivity activity;

    DistributionToolsConfirmClickListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        if("电动车".equals(activity.toolName)){
            activity.tv_goods_weight.setText("0kg~20kg");
            // If several rules have low bound "0", the last one in weightList wins; if none does,
            // weightId keeps its earlier value.
            for(WeightBean.DataBean bean: activity.weightList){
                if("0".equals(bean.getLow_wight())){
                    // The weight rule starting at 0 is the one priced and submitted.
                    activity.weightId = bean.getId();
                }
            }
            activity.ll_weight.setEnabled(false);
        }else{
            if(activity.isBig==0){
                activity.ll_weight.setEnabled(true);
            }else{
                activity.ll_weight.setEnabled(false);
            }
        }
            if(activity.receiverAddressSet&&activity.shipperAddressSet&&!TextUtils.isEmpty(activity.tv_goods_weight.getText().toString())){
                activity.requestOrderPrice();
            }
            activity.tv_distribution_tools.setText(activity.toolName);
        if(activity.receiverAddressSet&&activity.shipperAddressSet&&!TextUtils.isEmpty(activity.tv_goods_weight.getText().toString())&&!TextUtils.isEmpty(activity.pickup_time.getText().toString())){
            activity.submit.setEnabled(true);
            activity.submit.setBackgroundColor(activity.getResources().getColor(R.color.theme_color));
        }else{
            activity.submit.setEnabled(false);
            activity.submit.setBackgroundColor(activity.getResources().getColor(R.color.b4b4b4));
        }
            activity.popupWindow.dismiss();
    }
}

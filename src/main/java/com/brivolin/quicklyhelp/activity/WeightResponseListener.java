/*
 * Loads the weight rules. On a code-0 response it stores the list in weightList and preselects the
 * first rule's id and text, e.g. low "0" and high "20" give "0kg~20kg". When isBig is 0 the text
 * is shown; otherwise it is hidden and the weight row disabled.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.WeightBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class WeightResponseListener implements Response.Listener<String> {
    final HelpGetActivity activity;

    WeightResponseListener(HelpGetActivity activity){
        this.activity=activity;
    }
    @Override
    public void onResponse(String response) {
        LogUtil.print("tag","getWeightRequest:"+response);
        WeightBean bean= JsonUtil.fromJson(response, WeightBean.class);
        if(bean!=null&&bean.getCode()==0){
            activity.weightList =bean.getData();
            // Assumes the server returns at least one rule, since index 0 is read without a size
            // check.
            activity.weightId = activity.weightList.get(0).getId();
            activity.weightText = activity.weightList.get(0).getLow_wight() +"kg~"+ activity.weightList.get(0).getHigh_weight()+"kg";
            activity.tv_goods_weight.setText(activity.weightText);
            if(activity.isBig==0){
                activity.tv_goods_weight.setVisibility(View.VISIBLE);
            }else{
                activity.tv_goods_weight.setVisibility(View.INVISIBLE);
                activity.ll_weight.setEnabled(false);
            }
        }
    }
}

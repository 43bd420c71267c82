/*
 * Turns the distance reply into a kilometre figure, then picks the delivery tools allowed for that
 * distance and may ask for a new price. It writes distance, distributionTools, toolId and the tool
 * label on the activity and reads toolsBean, so the tool-list reply must have arrived first.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.DistanceBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

class DistanceResponseListener implements Response.Listener<String> {
    final HelpGetActivity activity;
    DistanceResponseListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "calculateDisracneRequest:" + response);
        DistanceBean distanceBean = JsonUtil.fromJson(response, DistanceBean.class);
        // Only a reply with status "1" and info "OK" is handled; anything else leaves the screen
        // as it was.
        if ("1".equals(distanceBean.getStatus()) && "OK".equals(distanceBean.getInfo())) {
            List<DistanceBean.ResultsBean> resultsBeans = distanceBean.getResults();
            if (resultsBeans != null) {
                DecimalFormat df = new DecimalFormat("0.0");
                // Only the first result is used. The metre string is divided by 1000 and rounded
                // to one decimal, e.g. "15060" gives 15.06, which formats as "15.1".
                activity.distance = df.format(Float.valueOf(resultsBeans.get(0).getDistance()) / 1000) ;//米转换成km
                activity.tv_distance.setText(activity.distance +"km");
                // The check compares the rounded string, so 15040 metres ("15.0") keeps the full
                // list, while 15060 metres ("15.1") drops the "电动车" entry.
                if (Float.valueOf(activity.distance) > 15) {//公里数大于15km,配送工具不显示电动车选项
                    // Removes from a copy, so toolsBean keeps the full list for the restore below.
                    activity.distributionTools = new ArrayList<>(activity.toolsBean.getData());
                    // Iterates from the end so that removing an entry does not shift items not yet
                    // visited; after a removal the first remaining tool becomes the selection.
                    for (int i=activity.distributionTools.size()-1; i>-1; i--) {
                        if ("电动车".equals(activity.distributionTools.get(i).getName())) {
                            activity.distributionTools.remove(i);
                            activity.toolId=activity.distributionTools.get(0).getId();//配送工具id
                            activity.tv_distribution_tools.setText(activity.distributionTools.get(0).getName());
                        }
                    }
                } else {//公里数小于15km，配送工具显示包括电动车的所有配送工具
                    // Under the limit, the full tool list from toolsBean is used again and its
                    // first entry is preselected.
                    activity.distributionTools = activity.toolsBean.getData();
                    activity.toolId=activity.distributionTools.get(0).getId();//配送工具id
                    activity.tv_distribution_tools.setText(activity.distributionTools.get(0).getName());
                }
                // Asked for once the tool fits the distance. A price request needs both a weight
                // and a tool already chosen.
                if (!TextUtils.isEmpty(activity.tv_goods_weight.getText().toString()) && !TextUtils.isEmpty(activity. tv_distribution_tools.getText().toString())) {
                    activity.requestOrderPrice();//计算价格
                }
            }

        }
    }
}

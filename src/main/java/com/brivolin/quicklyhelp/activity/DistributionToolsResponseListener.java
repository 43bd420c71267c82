/*
 * Stores the parsed delivery-tool list on the activity and prepares the selectable tools according
 * to how the screen was entered.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.DistributionToolsBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class DistributionToolsResponseListener implements Response.Listener<String> {
    final HelpGetActivity activity;
    DistributionToolsResponseListener(HelpGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "distributionToolsTypeRequest:" + response);
        activity.toolsBean = JsonUtil.fromJson(response, DistributionToolsBean.class);
        // toolsBean is assigned even when the parse or the code fails, so a bad reply replaces any
        // earlier list.
        if (activity.toolsBean != null && activity.toolsBean.getCode() == 0) {
            activity.distributionTools = activity.toolsBean.getData();

            // For entryType 0 the first tool is preselected; for other entry types "电动车" and "小轿车"
            // are removed and no tool is preselected.
            if (activity.entryType == 0) {
                //配送工具id
                activity.toolId = activity.distributionTools.get(0).getId();
                activity.tv_distribution_tools.setText(activity.distributionTools.get(0).getName());
            } else {
                // Walks backwards so that a removal does not skip the entry that slides into the
                // removed index.
                for (int i = activity.distributionTools.size() - 1; i > -1; i--) {
                    if ("电动车".equals(activity.distributionTools.get(i).getName())
                            || "小轿车".equals(activity.distributionTools.get(i).getName())) {
                        activity.distributionTools.remove(i);
                    }
                }
            }
        }
    }
}

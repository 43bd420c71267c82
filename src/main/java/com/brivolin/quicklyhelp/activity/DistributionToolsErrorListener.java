/*
 * Logs a failed delivery-tool request under "volleyerror"; toolsBean keeps its previous value and
 * nothing is shown to the user.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class DistributionToolsErrorListener implements Response.ErrorListener {
    final HelpGetActivity activity;
    DistributionToolsErrorListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}

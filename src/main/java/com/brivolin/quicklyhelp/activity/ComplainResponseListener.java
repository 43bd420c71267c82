/*
 * Fills in the complaint section of the helper order detail screen from the server's complaint
 * reply, showing the complaint text when there is some and hiding the section when it is empty.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.ComplainBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class ComplainResponseListener implements Response.Listener<String> {
    final HelperOrderDetailActivity activity;

    ComplainResponseListener(HelperOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("getComplainRequest", response);
        ComplainBean complainBean = JsonUtil.fromJson(response, ComplainBean.class);

        // A failed parse, a non-zero code or missing data leaves ll_complaint with whatever
        // visibility it already had.
        if (complainBean != null && complainBean.getCode() == 0) {
            ComplainBean.DataBean data = complainBean.getData();
            if (data != null) {
                String content = data.getContent();
                // TextUtils.isEmpty treats null and "" alike, so both hide the section.
                if (!TextUtils.isEmpty(content)) {
                    activity.ll_complaint.setVisibility(View.VISIBLE);
                    activity.because.setText(content);
                } else {
                    activity.ll_complaint.setVisibility(View.GONE);
                }
            }
        }
    }
}

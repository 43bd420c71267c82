/*
 * Volley listener for the helper-status request on the order tab. It sets the fragment's canSwitch
 * flag from the reply's is_helper value.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.IsHelperBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Lets the order tab switch to helper orders only when the server says is_helper is 1.
 */
class IsHelperResponseListener implements Response.Listener<String> {
    final OrderFragment fragment;
    IsHelperResponseListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "isHelperRequest:" + response);
        IsHelperBean bean = JsonUtil.fromJson(response, IsHelperBean.class);
        // After a failed parse, a nonzero code or missing data, canSwitch keeps its previous
        // value. Any is_helper other than 1, such as 0, 2 or 3, sets it to false.
        if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
            fragment.canSwitch = bean.getData().getIs_helper() == 1;
        }
    }
}

/*
 * Handles the account-check response for the personal-info screen when it has code 0 and a data
 * block. If is_auth is 0, it shows the username in tv_bind_account and saves it under
 * alipay_account in SpUtils. Otherwise it clears both to an empty string.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerifyBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

class PersonalInfoAlipayResponseListener implements Response.Listener<String> {
    final PersonalInfoActivity activity;

    PersonalInfoAlipayResponseListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "verticalAlipayRequest:" + s);
        VerifyBean bean = JsonUtil.fromJson(s, VerifyBean.class);
        // A null bean, a non-zero code or null data leaves both the shown text and the stored
        // value untouched.
        if (bean != null && bean.getCode() == 0) {
            VerifyBean.DataBean data = bean.getData();
            if (data != null) {
                if (data.getIs_auth() == 0) {
                    activity.tv_bind_account.setText(data.getUsername());
                    SpUtils.put(activity, "alipay_account", data.getUsername());
                } else {
                    activity.tv_bind_account.setText("");
                    SpUtils.put(activity, "alipay_account", "");
                }
            }
        }
    }
}

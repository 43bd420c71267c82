package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

/**
 * On a successful unbind, clears the stored alipay_account and closes the screen; a refusal shows
 * the server's message.
 */
class UnbindAlipayResponseListener implements Response.Listener<String> {
    final BindAccountActivity activity;

    UnbindAlipayResponseListener(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "unbindAlipayRequest:" + response);
        VerificationCodeBean bean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        if (bean != null) {
            if (bean.getCode() == 0) {
                SpUtils.put(activity, "alipay_account", "");
                Toast.makeText(activity, "解绑成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else if (!TextUtils.isEmpty(bean.getMsg())) {
                Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

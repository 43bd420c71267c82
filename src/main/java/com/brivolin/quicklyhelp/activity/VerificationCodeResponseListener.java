package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Keeps the value the send-code reply returns as identify, which goes to the next screen with the
 * typed code; a refused send shows the server's message.
 */
class VerificationCodeResponseListener implements Response.Listener<String> {
    final ChangePayPasswordActivity activity;

    VerificationCodeResponseListener(ChangePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "verificationCodeRequest:" + response);
        VerificationCodeBean bean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        if (bean != null) {
            if (bean.getCode() == 0) {
                activity.identify = bean.getData();
            } else if (!TextUtils.isEmpty(bean.getMsg())) {
                Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Decides where the sign-up-helper entry in MyFragment leads, from the is_helper value in the
 * server's reply. The reply must parse into an IsHelperBean with code 0 and non-null data; any
 * other reply does nothing beyond the log line.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.activity.HelperProtocolActivity;
import com.brivolin.quicklyhelp.activity.RealNameAuthenticationActivity;
import com.brivolin.quicklyhelp.activity.SignUpHelperActivity;
import com.brivolin.quicklyhelp.bean.IsHelperBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

class SignUpHelperResponseListener implements Response.Listener<String> {
    final MyFragment fragment;
    SignUpHelperResponseListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "isHelperRequest:" + response);

        IsHelperBean bean;
        if((bean = JsonUtil.fromJson(response, IsHelperBean.class)) != null && bean.getCode() == 0) {
            IsHelperBean.DataBean data;
            if((data = bean.getData()) != null) {
                int isHelper;
                // is_helper 0 opens SignUpHelperActivity if agree_helper_protocol is true and
                // HelperProtocolActivity otherwise. 1 opens RealNameAuthenticationActivity with
                // from set to my2helper. 2 and 3 each show a short toast. Any other value does
                // nothing.
                if((isHelper = data.getIs_helper()) == 0) {
                    // The preference defaults to false, so when nothing is stored the protocol
                    // screen is shown first.
                    if(SpUtils.getBoolean(fragment.context, "agree_helper_protocol", false)) {
                        fragment.startActivity(new Intent(fragment.context, SignUpHelperActivity.class));
                    } else {
                        fragment.startActivity(new Intent(fragment.context, HelperProtocolActivity.class));
                    }
                } else if(isHelper == 1) {
                    Intent intent = new Intent(fragment.context, RealNameAuthenticationActivity.class);
                    intent.putExtra("from", "my2helper");
                    fragment.startActivity(intent);
                } else if(isHelper == 2) {
                    Toast.makeText(fragment.context, "帮客报名失败,请重新提交资料", Toast.LENGTH_SHORT).show();
                } else if(isHelper == 3) {
                    Toast.makeText(fragment.context, "帮客认证在审核", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}

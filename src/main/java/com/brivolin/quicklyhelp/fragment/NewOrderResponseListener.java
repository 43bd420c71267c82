/*
 * Handles the new-order response for HelpOtherFragment. A code of 0 in the raw JSON leads to a
 * second parse into NewOrderBean. If that bean also has code 0, an OrderGrabDialog shows the order
 * with a 抢单 button whose confirm goes to NewOrderDialogListener. Any other code shows the msg
 * field as a short toast when it is not empty.
 */
package com.brivolin.quicklyhelp.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.NewOrderBean;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.view.OrderGrabDialog;

import org.json.JSONObject;

//抢单
class NewOrderResponseListener implements Response.Listener<String> {
    final HelpOtherFragment fragment;
    NewOrderResponseListener(HelpOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "newOrderRequest:" + response);

        try {
            JSONObject json;
            // A body that is not JSON, or one missing the code or msg key, throws and ends in the
            // catch below, which only prints the stack trace.
            if((json = new JSONObject(response)).getInt("code") == 0) {
                NewOrderBean newOrderBean = JsonUtil.fromJson(response, NewOrderBean.class);
                if(newOrderBean != null && newOrderBean.getCode() == 0) {
                   PendingOrderBean.DataBean orderData = newOrderBean.getData();
                    (new OrderGrabDialog(fragment.context, R.style.dialog, orderData,
                            new NewOrderDialogListener(this, orderData))).setButtonText("抢单").show();
                }
            } else if(!TextUtils.isEmpty(json.getString("msg"))) {
                Toast.makeText(fragment.context, json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

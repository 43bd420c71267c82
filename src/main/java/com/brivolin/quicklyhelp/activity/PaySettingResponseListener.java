/*
 * Handles the reply to the pay password setting check on the payment selection screen. With code
 * 0, data "0" opens a full-screen popup that leads to setting a password. Any other data compares
 * payAmount with the order price and then shows either the payment popup or a toast. Other codes
 * and unparseable replies do nothing.
 */
package com.brivolin.quicklyhelp.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class PaySettingResponseListener implements Response.Listener<String> {
    final SelectPayActivity activity;

    PaySettingResponseListener(SelectPayActivity selectPayActivity) {
        this.activity = selectPayActivity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "isSettingRequest:" + response);
        VerificationCodeBean verificationCodeBean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        if (verificationCodeBean != null && verificationCodeBean.getCode() == 0) {
            // Only the exact string "0" takes the popup path; any other value, null included, goes
            // on to the balance check.
            if ("0".equals(verificationCodeBean.getData())) {
                View popupView = this.activity.getLayoutInflater().inflate(R.layout.pay_password_popup_view, null);
                popupView.findViewById(R.id.set_pay_password).setOnClickListener(new SetPayPasswordClickListener(this));
                this.activity.payPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.activity.payPopup.setOnDismissListener(new SetPayPasswordPopupDismissListener(this));
                // The background is fully transparent. The popup is not focusable and is not
                // closed by touches outside it.
                this.activity.payPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
                this.activity.payPopup.setFocusable(false);
                this.activity.payPopup.setOutsideTouchable(false);
                this.activity.payPopup.update();
                this.activity.payPopup.showAtLocation(this.activity.rl_root, Gravity.CENTER, 0, 0);
            } else if (this.activity.payAmount >= Float.parseFloat(this.activity.priceFen) / 100.0f) {
                this.activity.showPayPopup();
            } else {
                Toast.makeText(this.activity, "余额不足", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

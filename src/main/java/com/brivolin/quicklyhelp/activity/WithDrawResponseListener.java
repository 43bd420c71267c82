/*
 * Handles the withdrawal reply. Code 0 with a parsable bean opens the withdrawal progress screen
 * with the account and typed amount. Code 2 shows the server's msg, and other codes show nothing.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class WithDrawResponseListener implements Response.Listener<String> {
  final WithDrawCodeListener outer;

  WithDrawResponseListener(WithDrawCodeListener outer) {
    this.outer = outer;
  }

  @Override
  public void onResponse(String response) {
    LogUtil.log("tag", "withdrawRequest:" + response);
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.getInt("code") == 0) {
        VerificationCodeBean bean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        if (bean != null && bean.getCode() == 0) {
          Intent intent = new Intent(outer.activity, WithDrawProcessActivity.class);
          intent.putExtra("account",outer.activity.account);
          // The amount is read from the field again here, so it is whatever the field holds when
          // the reply arrives.
          intent.putExtra("withdraw_amount",outer.activity.withdraw_amount.getText().toString());
                  // This screen is not finished, so it stays beneath the progress screen.
                  outer.activity.startActivity(intent);
        }
      } else if (jsonObject.getInt("code") == 2) {
         // A missing msg throws, and the catch below swallows it.
         if (!TextUtils.isEmpty(jsonObject.getString("msg"))){
           Toast.makeText(outer.activity,jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
         }
      }
    } catch (Exception e) {
      // Invalid JSON or a missing code lands here and is only printed.
      e.printStackTrace();
    }
  }
}

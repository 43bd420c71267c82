/*
 * Handles the reply to a receiving-code submission. On code 0 it sets pendingTab to 2, opens
 * FragmentActivity, queues the order-list broadcast, finishes this screen and hides the keyboard.
 * Any other code shows the server's msg as a toast.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class ReceivingCodeResponseListener implements Response.Listener<String> {
    final ReceivingCodeConfirmListener parent;

    ReceivingCodeResponseListener(ReceivingCodeConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "nearbyHelpArticleRequest:" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 0) {
                // The static tab is written before startActivity, so it is already set when
                // FragmentActivity is launched.
                FragmentActivity.pendingTab = 2;
                //跳转
                Intent intent = new Intent(parent.parentListener.activity, FragmentActivity.class);
                parent.parentListener.activity.startActivity(intent);
                //发送广播
                parent.parentListener.activity.handler.postDelayed(new OrderBroadcastRunnable(this), 200);
                parent.parentListener.activity.finish();
                // The keyboard is closed using the code field's own context and window token.
                InputMethodManager imm = (InputMethodManager) parent.codeInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(parent.codeInput.getWindowToken(), 0); //隐藏键盘
                }
            } else {
                // A reply without msg throws JSONException, so only a stack trace is printed.
                if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
                    Toast.makeText(parent.parentListener.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Submits the receiving code typed into the popup. Each tap reads the EditText once and POSTs the
 * code with the order id through ReceivingCodeRequest, sending the reply to the response and error
 * listeners.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;

class ReceivingCodeConfirmListener implements View.OnClickListener {
    final OrderActionClickListener parentListener;
    final EditText codeInput;

    ReceivingCodeConfirmListener(OrderActionClickListener parentListener, EditText codeInput) {
        this.parentListener = parentListener;
        this.codeInput = codeInput;
    }

    @Override
    public void onClick(View v) {
        //提交收货码
        String receiving_code = codeInput.getText().toString();

        // The text is captured now, so edits after the tap do not change the queued request. An
        // empty field is sent as an empty code.
        StringRequest receivingCodeRequest = new ReceivingCodeRequest(this,
                com.android.volley.Request.Method.POST,
                ApiUrls.RECEIVING_CODE_URL,
                new ReceivingCodeResponseListener(this),
                new ReceivingCodeErrorListener(this), receiving_code);
        //设置超时时间
        receivingCodeRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        // One attempt with a 10 s timeout and no retries, like the cancel requests.
        parentListener.activity.requestQueue.add(receivingCodeRequest);
    }
}

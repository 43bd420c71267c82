/*
 * Runs the Alipay payV2 call for the given order string on a background thread and posts the
 * returned result map back through the activity's payResultHandler.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayRunnable implements Runnable {

	final AliPayOrderResponseListener parentListener;
	final String payInfo;

	AliPayRunnable(AliPayOrderResponseListener parentListener, String payInfo) {
		this.parentListener = parentListener;
		this.payInfo = payInfo;
	}

	@Override
	public void run() {
		PayTask alipay = new PayTask(parentListener.activity);
		Map<String, String> result = alipay.payV2(payInfo, true);
		Log.i("msp", result.toString());

		Message msg = new Message();
		// what 1 marks the message as a payment result, the case PayResultHandler parses.
		msg.what = 1;
		msg.obj = result;
		parentListener.activity.payResultHandler.sendMessage(msg);
	}
}

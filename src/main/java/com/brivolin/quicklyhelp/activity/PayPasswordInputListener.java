/*
 * Reacts to the password code view: once six characters are entered, it sends either the wallet
 * payment or the reward-add request, chosen by the activity's orderBody, through the activity's
 * request queue.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.view.OnCodeInputListener;
import com.brivolin.quicklyhelp.view.VerificationCodeView;

class PayPasswordInputListener implements OnCodeInputListener {

	final SelectPayActivity activity;
	final VerificationCodeView codeView;

	PayPasswordInputListener(SelectPayActivity activity, VerificationCodeView codeView) {
		this.activity = activity;
		this.codeView = codeView;
	}

	@Override
	public void onInputComplete() {
		// Any other length sends nothing; each completion that arrives with six characters sends
		// another request.
		if (codeView.getInputContent().toString().length() == 6) {
			StringRequest stringRequest;
			if ("1".equals(activity.orderBody)) {
				stringRequest = new AppPayRequest(this, Request.Method.POST,
						ApiUrls.APP_PAY_URL,
						new AppPayResponseListener(this), new AppPayErrorListener(this));
			} else {
				// 悬赏提交
				stringRequest = new RewardAddRequest(this, Request.Method.POST, ApiUrls.ADD_REWARD_URL, new RewardAddResponseListener(this),
						new RewardAddErrorListener(this));
			}
			// A 10 s timeout with zero retries means Volley never sends a payment POST twice on
			// its own.
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			activity.requestManager.add(stringRequest);
		}
	}

	@Override
	public void onInputDelete() {

	}
}

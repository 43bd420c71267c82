/*
 * Reacts to the verification code view. Once the code reaches six characters, it builds a POST
 * withdrawal request and queues it on the activity's request queue. The request reads the code and
 * amount through this listener.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.view.OnCodeInputListener;
import com.brivolin.quicklyhelp.view.VerificationCodeView;

class WithDrawCodeListener implements OnCodeInputListener {
  final WithDrawActivity activity;
  final VerificationCodeView codeView;

  WithDrawCodeListener(WithDrawActivity activity, VerificationCodeView codeView) {
    this.activity = activity;
    this.codeView = codeView;
  }

  @Override
  public void onInputComplete() {
    // Shorter input does nothing, so a request is built only for a full six-character code.
    if (codeView.getInputContent().toString().length()==6){
      StringRequest withdrawRequest = new WithDrawRequest(this,
              Request.Method.POST, ApiUrls.withdraw, new WithDrawResponseListener(this), new WithDrawErrorListener(this));
      // Ten-second timeout, zero retries and backoff multiplier 1.0, so Volley never resends the
      // POST after a timeout.
      withdrawRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
      activity.requestManager.add(withdrawRequest);}
  }

  @Override
  public void onInputDelete() {

  }
}

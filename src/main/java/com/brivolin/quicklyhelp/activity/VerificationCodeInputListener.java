/*
 * Code-entry callback for the login screen. When input completes with exactly six characters, it
 * queues a code-login POST on the activity's request queue.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.view.OnCodeInputListener;

/**
 * 验证码登录
 */
class VerificationCodeInputListener implements OnCodeInputListener {
    final LoginActivity activity;

    VerificationCodeInputListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputDelete() {

    }

    @Override
    public void onInputComplete() {
        // Shorter or longer input is ignored, so no request is sent.
        if (activity.verification_code_view.getInputContent().toString().length() == 6) {
            //验证码登录
            StringRequest verificationLoginRequest = new VerificationLoginRequest(this, Request.Method.POST,
                    ApiUrls.VERIFICATION_CODE_LOGIN, new VerificationLoginResponseListener(this), new VerificationLoginErrorListener(this));
            // The policy sets a 10-second timeout, zero retries and a backoff multiplier of 1.0,
            // so a slow login is not posted twice.
            verificationLoginRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
            activity.requestQueue.add(verificationLoginRequest);
        }
    }
}

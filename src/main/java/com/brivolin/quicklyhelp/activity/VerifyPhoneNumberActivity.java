/*
 * Changes the account's phone number in two steps. next_step reads the entered number and posts a
 * send-verification-code request. next_step1 reads the entered code and posts the change-phone
 * request. Each request is built with this activity and gets its own success and error listeners.
 * onCreate sets up text watchers on both inputs and shows the current number from preferences.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

/**
 * 验证手机页面
 */

public class VerifyPhoneNumberActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.ll_enter_new_phone_number)
    LinearLayout ll_enter_new_phone_number;
    @BindView(R.id.ll_enter_verification_code)
    LinearLayout ll_enter_verification_code;
    @BindView(R.id.et_phonenumber)
    EditText et_phonenumber;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.next_step1)
    TextView next_step1;
    @BindView(R.id.hint)
    TextView hint;

    private RequestManager requestQueue;
    String userToken;
    String phoneNumber;
    String verificationCode;
    String pendingCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_number);
        ButterKnife.bind(this);

        activity_title.setText("验证手机号");
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");

        // The current number comes from the "phonenumber" preference, with an empty string if none
        // is stored, and is only shown in the hint.
        String currentPhone = SpUtils.getString(this, "phonenumber", "");

        hint.setText("更换手机号后，下次登录可使用新手机号登录，当前的手机号：" + currentPhone);
        et_phonenumber.addTextChangedListener(new PhoneNumberTextWatcher(this));
        et_verification_code.addTextChangedListener(new VerificationCodeTextWatcher(this));
        activity_back.setOnClickListener(this);
        next_step.setOnClickListener(this);
        next_step1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.next_step:
                // The number is saved in a field before the request is built, since the request is
                // given this activity rather than the number itself.
                phoneNumber = et_phonenumber.getText().toString();
                StringRequest stringRequest = new VerificationCodeRequest(this, Request.Method.POST, ApiUrls.SEND_VERIFICATION_CODE,
                        new VerifyPhoneNumberCodeListener(this), new VerifyPhoneNumberErrorListener(this));

                // One attempt with a 10-second timeout; Volley does not retry it.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        10000,
                        0,
                        1.0F));
                requestQueue.addRequest(stringRequest);
                break;
            case R.id.next_step1:
                // Like the number, the code is captured into a field before the submit request is
                // created with this activity.
                verificationCode = et_verification_code.getText().toString();
                StringRequest submitCodeRequest = new VerifyCodeSubmitRequest(this, Request.Method.POST, ApiUrls.CHANGE_PHONE_NUMBER,
                        new VerifyPhoneNumberSuccessListener(this), new VerifyCodeNetworkErrorListener(this));

                // Same single-attempt, 10-second policy as the code request.
                submitCodeRequest.setRetryPolicy(new DefaultRetryPolicy(
                        10000,
                        0,
                        1.0F));
                requestQueue.addRequest(submitCodeRequest);
                break;
        }
    }
}

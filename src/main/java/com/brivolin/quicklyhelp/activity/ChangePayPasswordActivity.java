/*
 * Runs the first step of changing the pay password. onCreate binds the views, takes the shared
 * RequestManager and shows the stored phone number masked. onClick then handles going back,
 * sending a verification code and moving on. Sending a code starts a 60-second countdown and
 * queues a POST to the code endpoint, whose outcome goes to the verification code listeners. Next
 * step forwards the typed code and the identify field to SetPayPassWordActivity and closes this
 * screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class ChangePayPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    /**
     * This value is forwarded unchanged as the "identify" extra on next step, and this class
     * itself never assigns it.
     */
    String identify;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.phone_number)
    TextView phone_number;
    private String phoneNumber;
    private VerificationCodeCountDownTimer sendCodeTimer;
    @BindView(R.id.send_verification_code)
    TextView send_verification_code;
    private RequestManager requestManager;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.send_verification_code:
                // Each tap creates a fresh timer that runs 60000 ms in 1000 ms ticks, which is 60
                // ticks.
                sendCodeTimer = new VerificationCodeCountDownTimer(this, 60000L, 1000L);
                sendCodeTimer.start();

                StringRequest stringRequest = new PhoneVerificationCodeRequest(this, Request.Method.POST, ApiUrls.SEND_CODE_URL, new VerificationCodeResponseListener(this), new VerificationCodeErrorListener(this));
                // The policy sets a 10-second timeout and zero retries, so one failed attempt goes
                // straight to the error listener; the 1.0 backoff multiplier has no effect when
                // there are no retries.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                requestManager.addRequest(stringRequest);

                break;
            case R.id.next_step:
                Intent intent = new Intent(this, SetPayPassWordActivity.class);
                // The code is forwarded exactly as typed; nothing here checks its length or
                // whether it is empty.
                intent.putExtra("code", et_verification_code.getText().toString());
                intent.putExtra("identify", identify);
                startActivity(intent);
                // Because this screen finishes here, going back from SetPayPassWordActivity does
                // not return to it.
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_password);
        ButterKnife.bind(this);
        activity_title.setText("修改交易密码");
        requestManager=MyApplication.getInstance().getRequestManager();
        phoneNumber = SpUtils.getString(this, "phonenumber", "");
        // An empty stored number leaves phone_number with its layout text. A non-empty number is
        // masked, e.g. 13812345678 becomes 138****5678, and it needs at least 7 characters or
        // substring throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Mask digits 4 to 7 of the phone number
            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            phone_number.setText(phoneNumber);
        }
        et_verification_code.addTextChangedListener(new PayPasswordCodeTextWatcher(this));
        activity_back.setOnClickListener(this);
        send_verification_code.setOnClickListener(this);
        next_step.setOnClickListener(this);
    }


}

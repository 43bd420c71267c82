/*
 * Handles login by phone number and SMS code. Send-code validates the number against a mainland
 * mobile pattern before POSTing to the send-code endpoint. The timer label resends the code to the
 * same endpoint without that check, and the login button POSTs to the login endpoint. Each request
 * and listener pair receives this activity, so their results come back to it. The phone watcher
 * and the code-view listener also receive the activity. phoneNumber is captured only on the
 * send-code path.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.ClickHelper;
import com.brivolin.quicklyhelp.util.RegexUtils;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.StatusBarUtil;
import com.brivolin.quicklyhelp.view.VerificationCodeView;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.send_verification_code_timer)
    TextView send_verification_code_timer;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.verification_code_view)
    VerificationCodeView verification_code_view;
    @BindView(R.id.et_phonenumber)
    EditText et_phonenumber;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_get_verification_code)
    LinearLayout ll_get_verification_code;
    @BindView(R.id.send_verification_code)
    TextView send_verification_code;
    @BindView(R.id.send_verification_code_text)
    TextView send_verification_code_text;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.status_bar)
    View status_bar;
    @BindView(R.id.tv_error)
    TextView tv_error;


    /**
     * onClick sets this only on the send-code path after the fast-click check; the resend and
     * login paths do not read the input field again.
     */
    String phoneNumber;
    RequestManager requestQueue;
    LoginCodeCountDownTimer timer;
    /**
     * Starts as an empty string rather than null.
     */
    String verificationCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Turns the status-bar icons dark; this runs before the views are bound.
        com.gyf.barlibrary.ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        // The spacer view is sized to the status-bar height so that the content sits below the
        // bar. The cast requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status_bar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        status_bar.setLayoutParams(layoutParams);
        activity_title.setText(getResources().getString(R.string.app_name));
        // Both the watcher and the completion listener are given this activity.
        et_phonenumber.addTextChangedListener(new PhoneNumberWatcher(this));
        verification_code_view.setInputCompleteListener(new VerificationCodeInputListener(this));
        send_verification_code.setOnClickListener(this);
        send_verification_code_timer.setOnClickListener(this);
        login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case uses the fast-click check keyed by its own view id, so the three buttons are
        // throttled separately.
        switch (v.getId()) {
            case R.id.send_verification_code:
                if (!ClickHelper.isFastClick(R.id.send_verification_code)) {
                    phoneNumber = et_phonenumber.getText().toString();
                    // The pattern requires 11 digits starting with 1 and an allowed second digit
                    // pair, e.g. "13812345678" matches, while "12012345678" fails on its second
                    // digit and "1381234567" fails on its length.
                    if(RegexUtils.matches("^1(3[0-9]|4[57]|5[0-35-9]|6[6]|8[0-9]|7[0-9]|9[89])\\d{8}$", phoneNumber)) {
                        SendVerificationCodeRequest stringRequest = new SendVerificationCodeRequest(this, Request.Method.POST, ApiUrls.SEND_VERIFICATION_CODE,new SendVerificationCodeResponseListener(this),new SendVerificationCodeErrorListener(this));
                        //设置请求超时时间
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1f));
                        //把请求添加到请求队列里
                        requestQueue.addRequest(stringRequest);
                    } else {
                        // A number that does not match shows a toast, and no request is sent.
                        Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.send_verification_code_timer:
                // Resend skips the number check and uses the same URL as send, but with its own
                // request class and listeners.
                if (!ClickHelper.isFastClick(R.id.send_verification_code_timer)) {
                    //创建StringRequest对象
                    ResendVerificationCodeRequest stringRequest = new ResendVerificationCodeRequest(this, Request.Method.POST, ApiUrls.SEND_VERIFICATION_CODE, new ResendVerificationCodeResponseListener(this),new ResendVerificationCodeErrorListener(this));
                    //设置请求超时时间
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1f));
                    //把请求添加到请求队列里
                    requestQueue.addRequest(stringRequest);
                }
                break;
            case R.id.login:
                // Login is not held back until a code has been entered; any checks happen in
                // VerificationCodeLoginRequest or on the server.
                if (!ClickHelper.isFastClick(R.id.login)) {
                    //创建StringRequest对象
                    VerificationCodeLoginRequest stringRequest = new VerificationCodeLoginRequest(this, Request.Method.POST, ApiUrls.LOGIN,new LoginResponseListener(this),new LoginErrorListener(this));
                    //设置请求超时时间
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1f));
                    //把请求添加到请求队列里
                    requestQueue.addRequest(stringRequest);
                }
                break;

        }
    }
}

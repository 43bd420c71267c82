/*
 * Screen for entering a new transaction password and confirming it. On creation it stores the
 * "code" and "identify" intent extras and the saved user token in fields, and attaches a text
 * watcher built with this activity to each password field. The submit button queues a
 * SET_PAY_PASSWORD request through the shared RequestManager. UpdatePayPasswordResponseListener
 * receives success and SetPayPassWordErrorListener receives failures.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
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

public class SetPayPassWordActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.password)
    EditText et_password;   //新密码
    @BindView(R.id.confirm_password)
    EditText et_confirm_password;   //确认新密码
    @BindView(R.id.submit)
    TextView submit;

    String verifyCode;
    String identifyCode;
    String userToken;
    private RequestManager requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        ButterKnife.bind(this);
        activity_title.setText("输入新的交易密码");
        requestManager = MyApplication.getInstance().getRequestManager();
        // Falls back to the empty string when no token is stored.
        userToken = SpUtils.getString(this, "user_token", "");
        // Both extras are null when the previous screen did not pass them.
        verifyCode = getIntent().getStringExtra("code");
        identifyCode = getIntent().getStringExtra("identify");
        // Each field gets its own watcher class, so the two inputs can react to edits separately.
        et_password.addTextChangedListener(new PasswordTextWatcher(this));
        et_confirm_password.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
        activity_back.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_back:
                finish();
                break;
            case R.id.submit:   //提交密码
                // The request is built with this activity, so it can read the fields set in
                // onCreate and the text typed at the moment of the tap.
                StringRequest stringRequest = new SetPayPasswordRequest(SetPayPassWordActivity.this, Request.Method.POST, ApiUrls.SET_PAY_PASSWORD, new UpdatePayPasswordResponseListener(this), new SetPayPassWordErrorListener(this));
                // A 10000 ms timeout with no retry, so a submit that times out is not resent
                // automatically.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestManager.addRequest(stringRequest);
                break;
        }
    }
}

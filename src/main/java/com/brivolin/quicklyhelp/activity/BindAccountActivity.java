/*
 * Binds or unbinds the user's Alipay account. onCreate picks the mode from the saved
 * alipay_account value. A non-empty value shows the account as read-only text with an enabled
 * unbind button; an empty value shows an edit field watched by AlipayAccountWatcher. On submit,
 * the same alipayAccount field, not the visible views, decides whether the unbind or the bind
 * request is queued. The request and listener classes get this activity, so its package-private
 * fields can be reached from them.
 */
package com.brivolin.quicklyhelp.activity;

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

public class BindAccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.activity_title)
    TextView activity_title;

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;

    @BindView(R.id.alipay_account)
    EditText alipay_account;

    @BindView(R.id.tv_alipay_account)
    TextView tv_alipay_account;


    private RequestManager requestQueue;

    String token;

    /**
     * isBound is false by default.
     */
    boolean isBound;

    String alipayAccount;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        ButterKnife.bind(this);


        activity_title.setText("绑定账号");

        requestQueue = MyApplication.getInstance().getRequestManager();
        token = SpUtils.getString(this, "user_token", "");

        // The watcher is attached in both modes, even when the edit field is then hidden with
        // GONE.
        alipay_account.addTextChangedListener(new AlipayAccountWatcher(this));


        alipayAccount = SpUtils.getString(BindAccountActivity.this, "alipay_account", "");

        // TextUtils.isEmpty is true for both null and a zero-length string, so a missing
        // preference leads to bind mode.
        if (!TextUtils.isEmpty(alipayAccount)) {

            alipay_account.setVisibility(View.GONE);
            tv_alipay_account.setVisibility(View.VISIBLE);
            tv_alipay_account.setText(alipayAccount);
            // In unbind mode the button is enabled here, because no input is needed.
            tv_submit.setEnabled(true);
            tv_submit.setBackgroundResource(R.drawable.bg_theme_button_enable);

            tv_submit.setText("解绑");

        }else {

            alipay_account.setVisibility(View.VISIBLE);
            tv_alipay_account.setVisibility(View.GONE);
            // Bind mode leaves tv_submit in its layout state. The text watcher enables it once an
            // account is typed.
            tv_submit.setText("绑定");

        }



        activity_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.activity_back:

                finish();
                break;
            case R.id.tv_submit:

                // This checks the field, not the visible views. If something updates
                // alipayAccount, the next tap sends the other request, even though the views still
                // show the old mode.
                if(!TextUtils.isEmpty(alipayAccount)){
                    StringRequest unbindAlipayRequest = new UnbindAlipayRequest(this, Request.Method.POST, ApiUrls.UNBIND_ALIPAY ,new UnbindAlipayResponseListener(BindAccountActivity.this),new UnbindAlipayErrorListener(BindAccountActivity.this));
                    unbindAlipayRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000, 0, 1.0f));
                    requestQueue.addRequest(unbindAlipayRequest);
                }else {
                    StringRequest bindAlipayRequest = new BindAlipayRequest(this, Request.Method.POST, ApiUrls.BIND_ALIPAY ,new BindAlipayResponseListener(this),new BindAlipayErrorListener(this));
                    bindAlipayRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000, 0, 1.0f));
                    requestQueue.addRequest(bindAlipayRequest);
                }



                break;
        }

    }
}

/*
 * Runs the top-up screen. As soon as it is created, it posts a request for the recharge options,
 * and RechargeNumberListener receives the reply. The recharge button posts a recharge request,
 * whose reply goes to RechargePayListener. Both requests go through the application-wide
 * RequestManager with the same 10-second, no-retry policy. A RechargePayHandler bound to this
 * activity is kept in handler.
 */
package com.brivolin.quicklyhelp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * 充值
 */

public class RechargeActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.recharge)
    TextView recharge;
    /**
     * Read once in onCreate from shared preferences under "user_token"; it is the empty string
     * when nothing is stored.
     */
    String userToken;
    RequestManager requestManager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    int rechargeType;

    /**
     * The handler is built with this activity as its target. The lint suppression silences the
     * warning about a non-static Handler that holds an activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new RechargePayHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        activity_title.setText("充值");
        // This must be assigned before the options request below is queued, and before any click,
        // because onClick uses it too.
        requestManager = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");
        StringRequest stringRequest = new RechargeNumberRequest(this, Request.Method.POST, ApiUrls.RECHARGE_OPTIONS, new RechargeNumberListener(this), new RechargeNumberErrorListener(this));
        // A 10000 ms timeout with 0 retries means a slow POST fails once instead of being resent.
        // The backoff multiplier only matters when retries happen.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestManager.addRequest(stringRequest);
        activity_back.setOnClickListener(this);
        recharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.activity_back:
                finish();
                break;
            case R.id.recharge:
                // Each tap queues a fresh recharge request, answered through RechargePayListener
                // or RechargeErrorListener.
                StringRequest request = new RechargeRequest(this, Request.Method.POST, ApiUrls.RECHARGE, new RechargePayListener(this), new RechargeErrorListener(this));
                // Uses the same single-attempt policy as the options request, so a timed-out
                // recharge is not sent a second time by Volley.
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestManager.addRequest(request);
                break;
        }
    }
}

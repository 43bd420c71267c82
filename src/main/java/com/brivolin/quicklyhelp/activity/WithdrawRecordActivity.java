/*
 * Fetches the withdrawal records as soon as the screen is created. onCreate binds views, reads the
 * stored token, sets the title and a vertical list layout, then queues one POST through the shared
 * request manager. The reply and error go to WithdrawRecordResponseListener and
 * WithdrawRecordErrorListener, both built with this activity. The only click handled is back,
 * which finishes the activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
 * Lists the user's withdrawals and income records; it shares the transaction-record layout. Back
 * closes the screen.
 */
public class WithdrawRecordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Read by WithdrawRecordRequest for its authorization header; this is an empty string when no
     * token is saved.
     */
    String userToken;
    private RequestManager requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the transaction-record layout, so the title set below is what tells the two
        // screens apart.
        setContentView(R.layout.activity_transaction_record);
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");
        activity_back.setOnClickListener(this);
        activity_title.setText("提现记录");
        // The RecyclerView needs a layout manager before it can lay out any rows.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The activity must hold userToken before this request is queued, because the request
        // reads it when building headers.
        StringRequest withdrawRecordRequest = new WithdrawRecordRequest(this, Request.Method.POST, ApiUrls.WITHDRAW_RECORD, new WithdrawRecordResponseListener(this), new WithdrawRecordErrorListener(this));
        // 10000 ms timeout, 0 retries, backoff multiplier 1.0: the request makes a single attempt
        // and fails after about 10 seconds without a reply.
        withdrawRecordRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(withdrawRecordRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
        }
    }
}

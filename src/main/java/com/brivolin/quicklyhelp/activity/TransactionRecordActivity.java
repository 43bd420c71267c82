/*
 * Shows the user's transaction records in a vertical list. onCreate binds the views, reads the
 * stored token, sets the layout manager and queues one POST through the shared RequestManager. The
 * reply goes to TransactionRecordResponseListener and failures go to TransactionErrorListener,
 * both built with this activity. Back is the only tap handled, and it closes the screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brivolin.quicklyhelp.util.Constants;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

public class TransactionRecordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    String userToken;
    private RequestManager requestQueue;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        // Read under key user_token, with an empty string returned when nothing is stored.
        userToken = SpUtils.getString(this, "user_token","");
        activity_back.setOnClickListener(this);
        activity_title.setText("交易记录");

        // A RecyclerView needs a layout manager before it can show items, and setting it here
        // keeps that step ahead of the reply.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        StringRequest transactionRecordRequest = new TransactionRecordRequest(this, Request.Method.POST, Constants.TRANSACTION_RECORD_URL, new TransactionRecordResponseListener(this), new TransactionErrorListener(this));
        // 10-second timeout and zero retries, so a failed load reaches the error listener once and
        // is not repeated.
        transactionRecordRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1.0f));
        requestQueue.add(transactionRecordRequest);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_back:
                finish();
                break;
        }
    }

}

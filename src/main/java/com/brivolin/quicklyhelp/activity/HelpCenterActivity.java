/*
 * Shows a help center screen with a title, a back row and a RecyclerView. On creation it reads the
 * stored user token and sends one POST to the help center URL through the application's
 * RequestManager. HelpCenterRequest, HelpCenterResponseListener and HelpCenterErrorListener are
 * each given this activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

public class HelpCenterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    String userToken;
    private RequestManager requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        // Must precede the setText and setOnClickListener calls below, which would otherwise hit
        // null fields.
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        // Token stored under user_token, empty when absent; it is set before the request is built
        // with this activity.
        userToken = SpUtils.getString(this, "user_token", "");
        activity_title.setText("");
        activity_back.setOnClickListener(this);
        StringRequest helpCenterRequest = new HelpCenterRequest(this, Request.Method.POST, ApiUrls.HELP_CENTER_URL, new HelpCenterResponseListener(this), new HelpCenterErrorListener(this));
        // A single attempt with a 10 s timeout and no retries.
        helpCenterRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.addRequest(helpCenterRequest);
    }

    @Override
    public void onClick(View v) {
        // Only the back row has this activity as its listener, and a click on it closes the
        // screen.
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
        }
    }
}

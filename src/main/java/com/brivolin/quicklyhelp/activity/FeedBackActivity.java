/*
 * Collects feedback text and sends it to the server. onCreate looks up its views with
 * findViewById, takes the shared RequestManager and stored token, and attaches FeedBackTextWatcher
 * to the input. On submit, onClick trims the text and, if any remains, queues a POST to the
 * feedback endpoint carrying it, with the result going to the feedback listeners.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout backLayout;
    EditText feedbackInput;
    private RequestManager requestManager;
    TextView submitButton;
    private TextView titleView;
    String userToken;
    TextView wordCount;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.feedback_submit:
                // Because the text is trimmed, "  ok " is sent as "ok", while input made only of
                // spaces sends nothing and shows no message.
                String content=feedbackInput.getText().toString().trim();
                if (!TextUtils.isEmpty(content)){
                    StringRequest stringRequest = new FeedBackRequest(this, Request.Method.POST, ApiUrls.FEEDBACK_URL, new FeedBackResponseListener(this), new FeedBackErrorListener(this),content);
                    // The policy sets a 10-second timeout and no retries, so a single failure
                    // reaches FeedBackErrorListener.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                    requestManager.addRequest(stringRequest);

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        requestManager=MyApplication.getInstance().getRequestManager();
        // This is an empty string when no "user_token" preference is stored.
        userToken=SpUtils.getString(this,"user_token","");
        titleView = (TextView) findViewById(R.id.activity_title);
        backLayout = (RelativeLayout) findViewById(R.id.activity_back);
        feedbackInput = (EditText) findViewById(R.id.et_enter_feedback);
        submitButton = (TextView) findViewById(R.id.feedback_submit);
        wordCount = (TextView) findViewById(R.id.word_count);
        titleView.setText("意见反馈");
        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        feedbackInput.addTextChangedListener(new FeedBackTextWatcher(this));
    }
}

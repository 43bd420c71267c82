/*
 * Shows either the user agreement or the about-us text, chosen by the from extra, and loads it
 * with a POST through the app's shared Volley RequestManager. The agree bar is shown only when
 * from is neither personal nor about_us. Its agree button posts the agreement, while its disagree
 * button, like back, just finishes the activity. Responses and errors go to listener objects that
 * each receive this activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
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
import com.brivolin.quicklyhelp.util.ClickHelper;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

public class ProtocolActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.protocol_content)
    TextView protocol_content;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;

    @BindView(R.id.ll_agree)
    LinearLayout ll_agree;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.no_agree)
    TextView no_agree;

    /**
     * A shared queue taken from MyApplication; every request in this activity is added to it.
     */
    private RequestManager requestManager;
    String token;
    String from;
    /**
     * Stays at its default 0 unless assigned; agree posts nothing while it is 0.
     */
    int protocolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_webview);
        ButterKnife.bind(this);

        requestManager = MyApplication.getInstance().getRequestManager();
        // Read under the key user_token, with an empty string when the key is absent.
        token = SpUtils.getString(this, "user_token", "");
        from = getIntent().getStringExtra("from");

        // Calling equals on the constant lets a null from, meaning no extra was sent, fall to the
        // last branch: the agreement with the agree bar visible.
        if ("personal".equals(from)){
            activity_title.setText("云途用户协议");
            ll_agree.setVisibility(View.GONE);
            loadProtocol();
        }else if("about_us".equals(from)){
            activity_title.setText("关于我们");
            ll_agree.setVisibility(View.GONE);
            loadAboutUs();
        }else {
            activity_title.setText("云途用户协议");
            ll_agree.setVisibility(View.VISIBLE);
            loadProtocol();
        }
        activity_back.setOnClickListener(this);
        agree.setOnClickListener(this);
        no_agree.setOnClickListener(this);
    }
    //关于我们
    private void loadAboutUs() {
        StringRequest request = new ProtocolHeaderRequest(this, Request.Method.POST, ApiUrls.aboutUsUrl, new ProtocolAboutUsListener(this), new ProtocolAboutUsErrorListener(this));
        // Volley's DefaultRetryPolicy here sets a 10 000 ms timeout, 0 retries and a backoff
        // multiplier of 1.0. A slow or failed call is reported once to the error listener and not
        // resent.
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        requestManager.add(request);
    }
    //协议
    private void loadProtocol() {
        // Uses the same request setup as loadAboutUs, but against protocolUrl with the deal
        // listeners.
        StringRequest request = new ProtocolHeaderRequest(this, Request.Method.POST, ApiUrls.protocolUrl, new ProtocolDealListener(this), new ProtocolDealErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        requestManager.add(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_back:
                finish();
            break;
            case R.id.agree:                    //同意
                // A rapid repeat tap on this id, as judged by ClickHelper.isFastClick, is dropped,
                // so one tap burst posts at most one agreement.
                if (ClickHelper.isFastClick((R.id.agree))){
                    return;
                }else if (protocolId!=0){
                    StringRequest request = new AgreeRequest(this, Request.Method.POST, ApiUrls.agreeUrl, new ProtocolAgreeListener(this), new ProtocolAgreeErrorListener(this));
                    // Uses the same single-attempt, 10-second policy as the loading requests.
                    request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
                    requestManager.add(request);
                }
            break;
            // Declining posts nothing; it only closes the screen, the same as back.
            case R.id.no_agree:                //不同意
                finish();
            break;
        }

    }
}

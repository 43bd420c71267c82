/*
 * Shows the helper agreement and records the user's consent to it. onCreate binds the views, wires
 * the checkbox listener and queues a POST for the agreement, which goes to response and error
 * listeners that hold this activity. A click on agree sends a second POST to the agree endpoint,
 * but only when the click passes the fast-click check and protocolId is no longer zero. Back and
 * agree clicks both arrive at the single onClick.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.ClickHelper;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

/**
 * Acts as the click listener for both the back area and the agree button, and tells them apart by
 * view id.
 */
public class HelperProtocolActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.protocol_content)
    TextView protocol_content;
    @BindView(R.id.check_box)
    CheckBox check_box;
    @BindView(R.id.agree)
    TextView agree;

    /**
     * Read from the "user_token" preference, with an empty string when none is stored.
     */
    String userToken;
    private RequestManager requestQueue;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper_protocol);
        // Must follow setContentView, otherwise the bound views are null when the listeners are
        // set below.
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this,"user_token","");
        activity_title.setText("帮客协议");
        // The agree button starts disabled; the checkbox listener enables it only while ticked.
        check_box.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));

        //创建StringRequest对象
        HelperProtocolRequest stringRequest = new HelperProtocolRequest(this, Request.Method.POST, ApiUrls.HELPER_PROTOCOL,new HelperProtocolResponseListener(this),new HelperProtocolErrorListener(this));
        //设置请求超时时间
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1f));
        //把请求添加到请求队列里
        requestQueue.addRequest(stringRequest);




        // The click listeners are attached last, after the agreement request has already been
        // queued.
        activity_back.setOnClickListener(this);
        agree.setOnClickListener(this);
    }

    /**
     * The loaded agreement's id; zero until it has loaded, and nothing is sent before then.
     */
    int protocolId;

    @Override
    public void onClick(View v) {
        // Only the two ids registered in onCreate reach this method.
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.agree:
                // ClickHelper.isFastClick is keyed by the agree id, and a click it judges too
                // quick is dropped without any message.
                if (!ClickHelper.isFastClick(R.id.agree)) {
                    // While the agreement has not loaded, a click does nothing and shows no
                    // message.
                    if (protocolId != 0) {
                        // The request and both listeners receive this activity; the outcome is
                        // handled in those listeners.
                        AgreeProtocolRequest stringRequest = new AgreeProtocolRequest(this, Request.Method.POST, ApiUrls.AGREE_HELPER_PROTOCOL,new AgreeResponseListener(this),new AgreeErrorListener(this));
                        //设置请求超时时间
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
                        //把请求添加到请求队列里
                        requestQueue.addRequest(stringRequest);
                    }
                }
                break;
        }
    }


}

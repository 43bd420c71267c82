/*
 * Sends the saved user token in a POST form body through the application's RequestManager and
 * parses the reply into a CompanyNoticeBean. A vertical list and a NoticeAdapter are attached only
 * when the reply has code 0. Failures are only logged, and any other reply leaves the list empty.
 * The back button closes the screen.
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

import com.brivolin.quicklyhelp.util.LogUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.NoticeAdapter;
import com.brivolin.quicklyhelp.bean.CompanyNoticeBean;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows platform notices. The list request is sent once on create, and its notices fill the
 * recycler view.
 */
public class NoticeActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    /**
     * Taken from the application instance, so requests here go through the app's shared
     * RequestManager.
     */
    private RequestManager requestQueue;
    /**
     * Read from SpUtils under "user_token"; it is an empty string when nothing was saved.
     */
    String userToken;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");
        activity_title.setText("平台公告");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUrls.NOTICE_LIST,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        LogUtil.log("tag", "平台公告网络请求后台数据：" + s);
                        // The null check and the code-0 test decide whether the list appears; any
                        // other reply leaves the recycler view without an adapter.
                        CompanyNoticeBean bean = JsonUtil.fromJson(s, CompanyNoticeBean.class);
                        if (bean != null && bean.getCode() == 0) {
                            // The layout manager and adapter are set only here, so until a
                            // successful reply the recycler view has no adapter.
                            recyclerview.setLayoutManager(new LinearLayoutManager(NoticeActivity.this));
                            recyclerview.setAdapter(new NoticeAdapter(NoticeActivity.this, bean.getData()));
                        }
                    }
                },
                // 网络请求错误的回调
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        LogUtil.log("tag", "平台公告网络请求后台数据error：" + volleyError.getMessage());
                    }
                }) {
            // Volley calls getParams while building the body, so userToken is read at send time
            // and sent as the form field "userToken".
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("userToken", userToken);
                return params;
            }
        };
        // A 10000 ms timeout, zero retries and a backoff of 1.0 mean a slow or failed request is
        // tried once and then reaches the error listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.addRequest(stringRequest);

        activity_back.setOnClickListener(this);



    }

    /**
     * Only the back button is registered, so no other id reaches this switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_back:
                finish();
                break;
        }
    }
}

/*
 * Lists orders awaiting acceptance. onCreate binds views, reads the saved token, sets up a divided
 * vertical list and sends one POST to ORDER_LIST. The success and error listeners and the combined
 * refresh and load-more listener are each given this activity. initRecyclerView wraps whatever
 * orderList holds at that moment in a new PendingOrderAdapter with an item click listener and
 * installs it.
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
import com.brivolin.quicklyhelp.adapter.PendingOrderAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class PendingOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.right_ground_list_configure)
    RecyclerView recyclerView;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;

    /**
     * Replaced by a new instance on every initRecyclerView call.
     */
    PendingOrderAdapter adapter;
    List<PendingOrderBean.DataBean> orderList;
    String token;
    RequestManager requestQueue;
    /**
     * Page number for the order list, starting at 1; nothing in this class changes it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order);
        // Must follow setContentView, because the @BindView views are looked up in the layout it
        // inflates; bound any earlier, the fields would stay null.
        ButterKnife.bind(this);

        requestQueue = MyApplication.getInstance().getRequestManager();
        // A missing token comes back as the empty default rather than null.
        token = SpUtils.get(PendingOrderActivity.this, "user_token", "");
        activity_title.setText("待接单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int color = getResources().getColor(R.color.F4F4F4);
        // Divider drawn in the F4F4F4 color, built with 0 and 20 as its size arguments.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(color, 0, 20);
        recyclerView.addItemDecoration(itemDecoration);

        requestOrders();
        // Load-more then fires only on an explicit pull-up, not when the list scrolls to its end.
        refreshLayout.setEnableAutoLoadmore(false);
        // A zero finish duration lets the footer leave its finished state at once.
        footer.setFinishDuration(0);

        refreshLayout.setOnRefreshLoadmoreListener(new RefreshListener(PendingOrderActivity.this));

        activity_back.setOnClickListener(this);
    }

    void requestOrders() {
        StringRequest pendingOrderRequest = new PendingOrderRequest(PendingOrderActivity.this,
                Request.Method.POST, ApiUrls.ORDER_LIST, new PendingOrderSuccessListener(PendingOrderActivity.this), new PendingOrderErrorListener(PendingOrderActivity.this));
        // 10,000 ms timeout, 0 retries and a backoff multiplier of 1, so a slow server yields a
        // single error callback after 10 s instead of a resend.
        pendingOrderRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        //将请求加入RequestQueue中
        requestQueue.add(pendingOrderRequest);
    }
    public void initRecyclerView() {
        adapter = new PendingOrderAdapter(PendingOrderActivity.this, orderList);

        // 传入一个item点击监听器
        adapter.setItemClickListener(new PendingOrderItemClickListener(PendingOrderActivity.this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only activity_back is registered with this listener, so any other id falls through and
        // does nothing.
        switch (v.getId()){
            case R.id.activity_back:
                finish();
                break;
        }
    }
}

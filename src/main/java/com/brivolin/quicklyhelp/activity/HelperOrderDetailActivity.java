/*
 * Shows the details of one order that arrives in the launching Intent under "data". onCreate binds
 * the views, reads the stored user token and queues a POST to the helper-order-detail endpoint,
 * whose response and error go to listeners that hold this activity. It then fills the labels
 * straight from the Intent's order without waiting for that response. The price, distance, item
 * and note are always shown, and each time row is shown or hidden depending on whether its
 * timestamp field is empty.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

import java.text.SimpleDateFormat;

/*
 帮客订单详情页
 */
public class HelperOrderDetailActivity extends BaseActivity {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.basic_information)
    TextView basic_information;
    @BindView(R.id.pick_up_time)
    TextView pick_up_time;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.invoice_time)
    TextView invoice_time;
    @BindView(R.id.receipt_time)
    TextView receipt_time;
    @BindView(R.id.pick_up_goods_time)
    TextView pick_up_goods_time;
    @BindView(R.id.arrive_time)
    TextView arrive_time;
    @BindView(R.id.ll_complaint)
    LinearLayout ll_complaint;
    @BindView(R.id.because)
    TextView because;




    /**
     * Read from the Intent in onCreate and must be present, because every label below calls its
     * getters without a null check.
     */
    PendingOrderBean.DataBean order;
    /**
     * The app-wide RequestManager taken from MyApplication; onCreate queues the detail request on
     * it.
     */
    private RequestManager requestQueue;
    /**
     * Read from the "user_token" preference, with an empty string when none is stored.
     */
    String userToken;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_order_detail);
        // Must follow setContentView so the @BindView ids resolve in the inflated layout; until
        // then every bound field is null.
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");
        activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activity_title.setText("订单详情");
        // The order is read before the request below is built with this activity.
        order = (PendingOrderBean.DataBean) getIntent().getSerializableExtra("data");
        // DefaultRetryPolicy(10000, 0, 1f) below means one try with a 10 second timeout and no
        // retries.
        HelperOrderDetailRequest stringRequest = new HelperOrderDetailRequest(this, Request.Method.POST, ApiUrls.HELPER_ORDER_DETAIL, new ComplainResponseListener(this),new HelperOrderDetailErrorListener(this));
        //设置请求超时时间
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        //把请求添加到请求队列里
        requestQueue.addRequest(stringRequest);
        // The price is a string in cents, so dividing by 100 gives yuan as a float, e.g. "1250"
        // prints as "￥12.5/…公里/…" and "1200" as "￥12.0".
        basic_information.setText("￥" + Float.valueOf(order.getPrice()) / 100 + "/" + order.getDistance() + "公里/" + order.getWid() + "/" + order.getCar_name());
        // A date-only pattern with Chinese year, month and day markers, used only for the
        // pick_up_time label, in the default locale and time zone.
        SimpleDateFormat hms = new SimpleDateFormat("yyyy年MM月dd日");
        // Timestamps are strings of epoch milliseconds: Long.valueOf parses the string and format
        // accepts the Number. A non-numeric string throws NumberFormatException. When the string
        // is empty this label keeps its layout text and stays visible.
        if (!TextUtils.isEmpty(order.getRecieved_at())) {
            String time = hms.format(Long.valueOf(order.getRecieved_at()));
            pick_up_time.setText(time);
        }
        order_num.setText("订单号：" + order.getNum());
        remark.setText("备注：" +  order.getContent());
        type.setText("物品：" + order.getC_name());
        // The same variable is switched to a full date-time pattern for the four labelled rows
        // below.
        hms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Each row below follows the same rule: a non-empty field sets the labelled time and makes
        // the row VISIBLE, and an empty one makes it GONE.
        if (!TextUtils.isEmpty(order.getCreated_at())) {
            String time = hms.format(Long.valueOf(order.getCreated_at()));
            invoice_time.setText("发单时间：" + time);
            invoice_time.setVisibility(View.VISIBLE);
        } else {
            invoice_time.setVisibility(View.GONE);
        }

        // get_at fills the 接单时间 row.
        if (!TextUtils.isEmpty(order.getGet_at())) {
            String time = hms.format(Long.valueOf(order.getGet_at()));
            receipt_time.setText("接单时间：" + time);
            receipt_time.setVisibility(View.VISIBLE);
        } else {
            receipt_time.setVisibility(View.GONE);
        }

        // arrive_at fills the 取货时间 row.
        if (!TextUtils.isEmpty(order.getArrive_at())) {
            String time = hms.format(Long.valueOf(order.getArrive_at()));
            pick_up_goods_time.setText("取货时间：" + time);
            pick_up_goods_time.setVisibility(View.VISIBLE);
        } else {
            pick_up_goods_time.setVisibility(View.GONE);
        }

        // recieved_at fills the 送达时间 row and is also the field used for pick_up_time above.
        if (!TextUtils.isEmpty(order.getRecieved_at())) {
            String time = hms.format(Long.valueOf(order.getRecieved_at()));
            arrive_time.setText("送达时间：" + time);
            arrive_time.setVisibility(View.VISIBLE);
        } else {
            arrive_time.setVisibility(View.GONE);
        }






    }
}

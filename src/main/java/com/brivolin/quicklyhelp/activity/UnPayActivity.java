/*
 * Shows one unpaid order passed in through the launching intent and lets the user resume payment.
 * onCreate reads the PendingOrderBean.DataBean from the "data" extra. It fills the reused help-get
 * layout with sender, receiver, vehicle, weight, remarks, distance, price and creation time, then
 * wires the back and submit buttons. onClick either finishes the screen or forwards the order's
 * id, distance, price, goods name and creation time to SelectPayActivity.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

import java.text.SimpleDateFormat;

/**
 * 待支付订单详情，可继续支付
 */

public class UnPayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.shipper)
    TextView shipper;
    @BindView(R.id.shipping_door_num)
    TextView shipping_door_num;
    @BindView(R.id.shipping_address)
    TextView shipping_address;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.receiver_door_num)
    TextView receiver_door_num;
    @BindView(R.id.receiver_adress)
    TextView receiver_adress;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_distribution_tools)
    TextView tv_distribution_tools;
    @BindView(R.id.tv_goods_weight)
    TextView tv_goods_weight;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;

    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ll_shipping_address)
    LinearLayout ll_shipping_address;
    @BindView(R.id.ll_receiver_adress)
    LinearLayout ll_receiver_adress;
    @BindView(R.id.ll_weight)
    LinearLayout ll_weight;
    @BindView(R.id.ll_distribution_tools)
    LinearLayout ll_distribution_tools;
    @BindView(R.id.ll_remarks)
    LinearLayout ll_remarks;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.pickup_time)
    TextView pickup_time;
    @BindView(R.id.ll_pickup_time)
    LinearLayout ll_pickup_time;
    private RequestManager requestQueue;
    String userToken;
    PendingOrderBean.DataBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This screen reuses the help-get form layout, so the name and door-number rows and the
        // submit bar are switched to visible explicitly below.
        setContentView(R.layout.activity_help_get);
        ButterKnife.bind(this);

        activity_title.setText(getResources().getString(R.string.help_get));

        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");

        // Replaces the layout's own submit label so the button reads as continuing payment.
        submit.setText("继续支付");

        Intent intent = getIntent();
        // This extra is required: order is dereferenced without a null check right after, so
        // starting this activity without a DataBean under "data" fails here in onCreate.
        order = (PendingOrderBean.DataBean) intent.getSerializableExtra("data");
        // Glide loads the goods picture asynchronously and shows bg_error if it cannot be loaded.
        Glide.with(this).load(order.getC_picture()).error(R.drawable.bg_error).into(imageview);

        shipping_address.setText(order.getGet_address());
        shipping_door_num.setVisibility(View.VISIBLE);
        shipping_door_num.setText(order.getGet_etc());
        shipper.setVisibility(View.VISIBLE);
        // Name and phone number share one line, separated by three spaces; the receiver line below
        // uses the same format.
        shipper.setText(order.getGet_name() + "   " + order.getGet_number());


        receiver_adress.setText(order.getArr_address());
        receiver_door_num.setVisibility(View.VISIBLE);
        receiver_door_num.setText(order.getArr_etc());
        receiver.setVisibility(View.VISIBLE);
        receiver.setText(order.getArr_name() + "   " + order.getArr_number());
        tv_distribution_tools.setText(order.getCar_name());


        tv_goods_weight.setText(order.getWid());

        tv_remarks.setText(order.getContent());


        rl_submit.setVisibility(View.VISIBLE);
        tv_distance.setText(order.getDistance() + "km");

        // Price is stored in hundredths of a yuan and divided as a float: a stored 1250 shows as
        // 12.5元, and 1200 as 12.0元.
        price.setText(Float.valueOf(order.getPrice())/100 + "元");

        // The pattern gives 24-hour time, formatted in the device's default time zone and locale.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        // created_at must be a numeric string of epoch milliseconds; Long.valueOf boxes it and
        // format accepts a Number as a millisecond instant, while a non-numeric value throws
        // NumberFormatException.
        String created_at = sdr.format(Long.valueOf(order.getCreated_at()));
        pickup_time.setText(created_at);

        activity_back.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back and submit views are given this listener, so no other id reaches the
        // switch.
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.submit:
                Intent intent = new Intent(this, SelectPayActivity.class);
                intent.putExtra("id", order.getId());
                intent.putExtra("distance", order.getDistance());
                intent.putExtra("price", order.getPrice());
                intent.putExtra("type", order.getC_name());
                // Constant extras: body is always "1" and from is always "unpay" for launches from
                // this screen.
                intent.putExtra("body", "1");
                intent.putExtra("from", "unpay");
                // Sent as a long parsed from the same millisecond string shown as pickup time;
                // this activity is not finished, so it stays beneath the payment screen.
                intent.putExtra("time", Long.valueOf(order.getCreated_at()));
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows a read-only summary of one order from the "data" extra, with the header chosen by the
 * "from" extra. For "cancel" and "complaint" the status texts change. Any other value, including a
 * missing extra, reveals right_text instead. Tapping right_text opens OrderComplaintActivity with
 * the order number and id as strings, and the back button finishes the screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;

import java.text.SimpleDateFormat;

/**
 * 用户订单详情
 */

public class UserOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.order_status)
    TextView order_status;
    @BindView(R.id.order_text)
    TextView order_text;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.pick_up_goods_time)
    TextView pick_up_goods_time;
    @BindView(R.id.arrive_time)
    TextView arrive_time;
    @BindView(R.id.start_send_time)
    TextView start_send_time;
    @BindView(R.id.pick_up_goods_time1)
    TextView pick_up_goods_time1;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.finish_time)
    TextView finish_time;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.goods_type)
    TextView goods_type;
    @BindView(R.id.pay_amount)
    TextView pay_amount;
    @BindView(R.id.car_type)
    TextView car_type;
    @BindView(R.id.car_info)
    TextView car_info;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.receipt_time)
    TextView receipt_time;
    PendingOrderBean.DataBean order;
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_detail);
        ButterKnife.bind(this);

        activity_title.setText("订单详情");

        Intent intent = getIntent();
        order = (PendingOrderBean.DataBean) intent.getSerializableExtra("data");
        from = intent.getStringExtra("from");
        // Constant-first equals, so a null from falls through to the last branch without an
        // exception.
        if ("cancel".equals(from)) {
            order_status.setText("订单已取消");
            order_text.setText("感谢您对示例平台的关注");
        } else if ("complaint".equals(from)) {
            order_status.setText("投诉成功");
            order_text.setText("感谢您对示例平台的关注，对于您的投诉我们会及时处理");
        } else {
            // Only this branch shows right_text, the complaint entry point; the other two branches
            // leave its visibility as the layout sets it.
            right_text.setVisibility(View.VISIBLE);
        }

        order_num.setText("订单号：" + order.getNum());
        distance.setText("距离：" + order.getDistance());
        goods_type.setText("物品：" + order.getC_name());
        // Price is in hundredths: a stored 1250 shows as 支付金额：12.5, with no currency suffix.
        pay_amount.setText("支付金额：" + (Float.valueOf(order.getPrice()) / 100));
        car_type.setText("车辆类型：" + order.getCar_name());
        car_info.setText("车辆规格：");
        remarks.setText("备注：" + order.getContent());
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // An empty or null received time hides the completion line; a non-empty value must be a
        // numeric millisecond string or Long.valueOf throws.
        if (!TextUtils.isEmpty(order.getRecieved_at())) {
            String finished = sdr.format(Long.valueOf(order.getRecieved_at()));
            finish_time.setText("订单完成时间：" + finished);
            finish_time.setVisibility(View.VISIBLE);
        } else
            finish_time.setVisibility(View.GONE);

        // The time block is hidden in every case on this screen.
        ll_time.setVisibility(View.GONE);
        activity_back.setOnClickListener(this);
        right_text.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.right_text:
                Intent intent = new Intent(this, OrderComplaintActivity.class);
                // Number and id are concatenated with "" so they travel as String extras whatever
                // their declared types.
                intent.putExtra("order_num", order.getNum() + "");
                intent.putExtra("id", order.getId() + "");
                startActivity(intent);
                break;
        }
    }
}

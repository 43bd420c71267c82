/*
 * Shows the screen that follows a cancelled order: onCreate binds the views, reads the order from
 * the launching Intent, fills in its number and price, and hands the complete button to
 * ReturnHomeClickListener.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;

public class CancelOrderSuccessActivity extends BaseActivity {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.complete)
    TextView complete;
    PendingOrderBean.DataBean order;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.price)
    TextView price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_order_activity);
        ButterKnife.bind(this);
        // INVISIBLE hides the back control but keeps its layout space, so the header does not
        // shift.
        activity_back.setVisibility(View.INVISIBLE);
        activity_title.setText("取消订单");
        // The launching Intent must carry a PendingOrderBean.DataBean under the key "data",
        // because the next lines read from it directly.
        order = (PendingOrderBean.DataBean) getIntent().getSerializableExtra("data");
        order_num.setText(order.getNum());
        // The price is divided by 100 before display, e.g. 1250 is shown as ￥12.5.
        price.setText("￥" + Float.valueOf(order.getPrice()) / 100);
        complete.setOnClickListener(new ReturnHomeClickListener(this));
    }


}

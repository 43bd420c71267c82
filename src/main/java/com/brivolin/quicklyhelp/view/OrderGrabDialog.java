/*
 * Displays one pending order's details in a dialog and lets the user take it. The order and
 * listener are fixed at construction; onCreate inflates the layout, and initViews then fills each
 * view from the order once, so later changes to the order or to the button text are not shown.
 * Pressing the take-order view calls OrderGrabDialogListener.onConfirm without dismissing, while a
 * tap that lands on the root layout closes the dialog.
 */
package com.brivolin.quicklyhelp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;

import java.text.SimpleDateFormat;

public class OrderGrabDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OrderGrabDialogListener listener;
    private PendingOrderBean.DataBean order;
    private TextView priceView, distanceView,startAddressView,startDetailView,endAddressView,endDetailView,pickUpTimeView,orderNumView,
            goodsTypeView, carTypeView, carInfoView, remarksView,takeOrderView;
    /**
     * Default label for the take-order view; setButtonText replaces it.
     */
    private String buttonText = "接单";
    LinearLayout rootLayout;

    public OrderGrabDialog(Context context, int themeResId, PendingOrderBean.DataBean order, OrderGrabDialogListener listener){
        super(context, themeResId);
        this.context = context;
        this.order =order;
        this.listener = listener;
    }

    private void initViews() {
        priceView= (TextView) findViewById(R.id.price);
        distanceView= (TextView) findViewById(R.id.distance);
        startAddressView= (TextView) findViewById(R.id.starting_address);
        startDetailView= (TextView) findViewById(R.id.starting_detaile_address);
        endAddressView= (TextView) findViewById(R.id.end_address);
        endDetailView= (TextView) findViewById(R.id.end_detaile_address);
        pickUpTimeView= (TextView) findViewById(R.id.pick_up_time);
        orderNumView= (TextView) findViewById(R.id.order_num);
        goodsTypeView= (TextView) findViewById(R.id.goods_type);
        carTypeView= (TextView) findViewById(R.id.car_type);
        carInfoView= (TextView) findViewById(R.id.car_info);
        remarksView= (TextView) findViewById(R.id.remarks);
        takeOrderView= (TextView) findViewById(R.id.take_order);
        rootLayout= (LinearLayout) findViewById(R.id.ll_root);

        // Taps that reach the root layout, rather than a clickable child such as the take-order
        // view, dismiss the dialog.
        rootLayout.setOnClickListener(this);

        // price is stored in cents
        priceView.setText("￥" + (Float.valueOf(order.getPrice()) / 100));
        distanceView.setText((order.getDistance()) + "km/距你" + (order.getDistance()) + "km");
        startAddressView.setText(order.getGet_address());
        startDetailView.setText(order.getGet_etc());
        endAddressView.setText(order.getArr_address());
        endDetailView.setText(order.getArr_etc());
        // publish_at goes through Long.valueOf and is formatted as epoch milliseconds in the
        // device's default time zone and locale.
        pickUpTimeView.setText(new SimpleDateFormat("yy年MM月dd日 HH:mm").format(Long.valueOf(order.getPublish_at())));
        orderNumView.setText("订单号：" + order.getNum());
        goodsTypeView.setText("物品：" + order.getC_name());
        carTypeView.setText("车辆类型：" + order.getCar_name());
        remarksView.setText("备注：" + order.getContent());


        takeOrderView.setText(getButtonText());
        takeOrderView.setOnClickListener(this);

    }

    /**
     * Returns this for chaining; call it before the dialog is shown, because the label is read
     * only once, in onCreate.
     */
    public OrderGrabDialog setButtonText(String text){
        this.buttonText = text;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_order:
                if (listener != null) {
                    listener.onConfirm(this);
                }
                break;
            case R.id.ll_root:
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Unlike ConfirmDialog, a touch outside the window also closes this dialog.
        setCanceledOnTouchOutside(true);
        initViews();
    }
}

/*
 * Lets the user add a reward to an order that arrives in the Intent under "data". onCreate fills
 * the labels with the order's addresses, contacts, distance, item, paid price and note. It also
 * attaches a TextWatcher that keeps the reward input to a plain decimal with at most two
 * fractional digits and no leading zero. The cancel_order button checks that an amount is present
 * and starts SelectPayActivity with the order id, distance, reward in cents, item name and body
 * "2". No request is queued here; the payment step continues in SelectPayActivity.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

public class IncreaseReward extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.pick_up_time)
    TextView pick_up_time;
    @BindView(R.id.starting_address)
    TextView starting_address;
    @BindView(R.id.starting_detaile_address)
    TextView starting_detaile_address;
    @BindView(R.id.end_address)
    TextView end_address;
    @BindView(R.id.end_detaile_address)
    TextView end_detaile_address;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.goods_type)
    TextView goods_type;
    @BindView(R.id.pay_amount)
    TextView pay_amount;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.shipper_name)
    TextView shipper_name;
    @BindView(R.id.shipper_phone)
    TextView shipper_phone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.cancel_order)
    TextView cancel_order;
    @BindView(R.id.et_reward_amount)
    EditText et_reward_amount;





    private String userToken;
    private RequestManager requestQueue;
    /**
     * Read from the Intent in onCreate and must be present, because the labels and onClick call
     * its getters without a check.
     */
    PendingOrderBean.DataBean order;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_reward);
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this,"user_token","");
        activity_title.setText("增加赏金");
        order = (PendingOrderBean.DataBean) getIntent().getSerializableExtra("data");
        starting_address.setText(order.getGet_address());
        starting_detaile_address.setText(order.getGet_etc());
        end_address.setText(order.getArr_address());
        end_detaile_address.setText(order.getArr_etc());
        // Fixed text rather than a value from the order.
        pick_up_time.setText("立即配送");
        order_num.setText("订单号：" + order.getNum());
        // The distance is shown as given, followed by "km".
        distance.setText("距离：" + order.getDistance() + "km");
        goods_type.setText("物品：" + order.getC_name());
        // The price is stored in cents, e.g. "800" shows as "支付金额：8.0元".
        pay_amount.setText("支付金额：" + Float.valueOf(order.getPrice()) / 100 + "元");
        remarks.setText("备注：" + order.getContent());
        shipper_name.setText("发货人姓名：" + order.getGet_name());
        shipper_phone.setText("发货人电话：" + order.getGet_number());
        name.setText("收货人姓名：" + order.getArr_name());
        phone.setText("收货人电话：" + order.getArr_number());
        // Calling setText inside the watcher fires it again; each correction leaves text that no
        // longer meets its own condition, so the nested calls stop.
        et_reward_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //监听到小数点后面输入两位后，就让他消失，防止再次输入
                if (et_reward_amount.getText().toString().contains(".")) {
                    // Digits after the point equal length − 1 − index, e.g. "1.234" gives 5 − 1 −
                    // 1 = 3, which is more than 2, so the text is cut to substring(0, 1 + 3) =
                    // "1.23".
                    if (et_reward_amount.length() - 1 - et_reward_amount.getText().toString().indexOf(".") > 2) {
                        et_reward_amount.setText(s.toString().substring(0, s.toString().indexOf(".") + 3));
                        // The caret is placed before the last character, e.g. "1.2|3".
                        et_reward_amount.setSelection(et_reward_amount.getText().toString().length() - 1);//消失后坐标的位置
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //监听到输入框首次输入小数点，就把0添加到开头
                if (s.toString().trim().substring(0).equals(".")) {
                    et_reward_amount.setText("0" + s);
                    et_reward_amount.setSelection(2);//消失后坐标的位置
                }

                //如果小数点前面第一位为0，后面紧跟非小数点的数字，就让他消失
                if(s.toString().startsWith("0")&&s.toString().trim().length()>1){
                    if(!s.toString().substring(1,2).equals(".")){
                        // This edits the field's live Editable and then sets it back, so the
                        // watcher runs again on the shortened text.
                        s.replace(0,1,"");
                        et_reward_amount.setText(s);
                        et_reward_amount.setSelection(et_reward_amount.getText().toString().length() - 1);
                    }
                }
            }
        });
        activity_back.setOnClickListener(this);
        cancel_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.cancel_order:
                // An empty amount shows a toast and leaves the switch without starting payment.
                if (TextUtils.isEmpty(et_reward_amount.getText().toString())) {
                    Toast.makeText(this, "请输入赏金金额", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Because the watcher turns a lone "." into "0.", the text that reaches
                // Float.valueOf below is a number such as "0." or "1.23".
                Intent intent = new Intent(this, SelectPayActivity.class);
                intent.putExtra("id", order.getId());
                intent.putExtra("distance", order.getDistance());
                // The reward is sent in cents, e.g. "2.5" goes out as "250.0".
                intent.putExtra("price", "" + Float.valueOf(et_reward_amount.getText().toString()) * 100);
                intent.putExtra("type", order.getC_name());
                // Passed as the string "2", not as an int.
                intent.putExtra("body", "2");
                startActivity(intent);
                break;
        }
    }
}

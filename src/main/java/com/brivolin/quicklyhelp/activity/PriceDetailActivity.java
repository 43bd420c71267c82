/*
 * Shows a price breakdown passed in through intent extras: distance, goods type, weight text and
 * three amounts. Each amount is parsed as a float, divided by 100, and shown with 元 appended. The
 * total appears both in its own row and in the payment line. The back control finishes the
 * activity, and the charge-standard text opens ChargeStandardActivity.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

public class PriceDetailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;

    @BindView(R.id.tv_distance)
    TextView tv_distance;             //公里数
    @BindView(R.id.tv_type)
    TextView tv_type;                             //物品类型
    @BindView(R.id.tv_weight)
    TextView tv_weight;                           //物品重量
    @BindView(R.id.pay_amount)
    TextView pay_amount;//支付金额
    @BindView(R.id.distance_price)
    TextView distance_price;//距离费用
    @BindView(R.id.weight_price)
    TextView weight_price;//重量费用
    @BindView(R.id.total_price)
    TextView total_price; //合计费用
    @BindView(R.id.charge_standard)
    TextView charge_standard;                     //收费标准

    /**
     * These hold the raw intent extras; each one is null when its key was not supplied.
     */
    String distance ;
    String distancePrice ;
    String weightPrice ;
    String totalPrice ;
    String weightText;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);
        ButterKnife.bind(this);

        distance = getIntent().getStringExtra("distance");
        distancePrice = getIntent().getStringExtra("distance_price");
        weightPrice = getIntent().getStringExtra("weight_price");
        totalPrice = getIntent().getStringExtra("total_price");
        weightText = getIntent().getStringExtra("weight_text");
        type = getIntent().getStringExtra("type");

        activity_title.setText("价格明细");

        tv_type.setText(type);
        // String concatenation prints a missing distance extra as "null公里".
        tv_distance.setText(distance+"公里");

        // With no type, the weight view keeps its layout text. The types 家电 and 家具 get a blank
        // weight, and any other type shows weightText.
        if (!TextUtils.isEmpty(type)){
            if (type.equals("家电")||type.equals("家具")){
                tv_weight.setText("");
            }else {
                tv_weight.setText(weightText);
            }
        }

        // Amounts arrive in hundredths of a yuan: "1250" becomes 1250/100 = 12.5 and is shown as
        // "12.5元". A non-numeric extra makes Float.valueOf throw NumberFormatException, and a
        // missing one throws NullPointerException.
        distance_price.setText(Float.valueOf(distancePrice)/100+"元");           //距离费用
        weight_price.setText(Float.valueOf(weightPrice)/100+"元");              //重量费用
        total_price.setText(Float.valueOf(totalPrice)/100+"元");
        pay_amount.setText("您需要支付："+Float.valueOf(totalPrice)/100+"元");

        activity_back.setOnClickListener(this);
        charge_standard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.activity_back:
                finish();
            break;
            case R.id.charge_standard:
                startActivity(new Intent(PriceDetailActivity.this, ChargeStandardActivity.class));
            break;
        }

    }
}

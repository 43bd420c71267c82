/*
 * Sets up the pay screen: onCreate inflates the pay layout, creates a WeChat open-SDK API handle
 * bound to this activity, and gives each of the two buttons its own click listener built from this
 * activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.widget.Button;

import com.brivolin.quicklyhelp.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayActivity extends BaseActivity {
    IWXAPI wxApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        //这里要换成申请的AppID
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        Button payBtn = (Button)findViewById(R.id.appay_btn);
        payBtn.setOnClickListener(new AppayClickListener(this));

        Button checkPayBtn = (Button)findViewById(R.id.check_pay_btn);
        checkPayBtn.setOnClickListener(new CheckPayClickListener(this));

    }


}

/*
 * Shows a result screen once a withdrawal has been submitted. onCreate binds the views, sets the
 * title, fills the account and amount text from the launching intent, and gives back and complete
 * their own listener instances.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * Confirms that a withdrawal was submitted: the Alipay account and amount from the extras
 * "account" and "withdraw_amount". Back and complete both close it.
 */
public class WithDrawProcessActivity extends BaseActivity {
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.account)
    TextView tv_account;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.complete)
    TextView complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_process);
        ButterKnife.bind(this);
        activity_title.setText("提现");
        tv_account.setText(getIntent().getStringExtra("account"));
        // The amount arrives as a string and is shown as given plus 元, so "20" reads 20元.
        amount.setText(getIntent().getStringExtra("withdraw_amount") + "元");
        // The two views get separate instances of the same listener class, each holding this
        // activity.
        activity_back.setOnClickListener(new WithDrawProcessBackListener(this));
        complete.setOnClickListener(new WithDrawProcessBackListener(this));
    }
}

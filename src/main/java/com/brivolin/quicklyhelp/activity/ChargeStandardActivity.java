/*
 * Shows the fee-standard page: onCreate inflates its layout, binds the header, sets the title and
 * hands back-button clicks to ChargeStandardClickListener.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

public class ChargeStandardActivity extends BaseActivity {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_standard);
        ButterKnife.bind(this);
        activity_title.setText("收费标准");
        // Back clicks go to a separate listener that is given this activity, rather than to an
        // onClick method here.
        activity_back.setOnClickListener(new ChargeStandardClickListener(this));
    }
}

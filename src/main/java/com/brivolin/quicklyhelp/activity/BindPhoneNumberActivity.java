/*
 * Shows the saved phone number after a fixed "+86 " prefix and closes when complete is tapped. The
 * on-screen back control is hidden.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.SpUtils;

public class BindPhoneNumberActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bind_phone_number)
    TextView bind_phone_number;

    @BindView(R.id.complete)
    TextView complete;

    @BindView(R.id.activity_title)
    TextView activity_title;

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_phone_number);
        ButterKnife.bind(this);

        activity_title.setText("绑定手机号");

        // The stored value is shown exactly as saved, without formatting or validation.
        String phoneNumber = SpUtils.getString(this, "phonenumber", "");

        bind_phone_number.setText("绑定的手机号：" + "+86 " + phoneNumber);

        // INVISIBLE keeps the view's space in the layout, unlike GONE, so the title does not
        // shift. No click listener is set, so only complete is wired to close the screen.
        activity_back.setVisibility(View.INVISIBLE);
        complete.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.complete:
                finish();
                break;
        }

    }
}

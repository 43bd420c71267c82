/*
 * Displays the user's stored phone number with its middle digits masked and offers a way to change
 * it. onCreate binds the views, reads the number stored under "phonenumber" and registers this
 * activity as the click listener. onClick either closes the screen, or opens
 * VerifyPhoneNumberActivity and closes this one.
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
import com.brivolin.quicklyhelp.util.SpUtils;

public class ChangePhoneNumberActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.change_phone_number)
    TextView change_phone_number;
    @BindView(R.id.user_phone_number)
    TextView user_phone_number;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.change_phone_number:
                startActivity(new Intent(this, VerifyPhoneNumberActivity.class));
                // Because this screen finishes here, going back from the verification flow skips
                // it.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        ButterKnife.bind(this);

        activity_title.setText("我的手机号");
        String phoneNumber = SpUtils.getString(this, "phonenumber", "");
        // If nothing is stored, user_phone_number keeps its layout text. Otherwise 13812345678,
        // for example, shows as 手机号：138****5678, and the number needs at least 7 characters for
        // the substrings to work.
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Mask digits 4 to 7 of the phone number
            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            user_phone_number.setText("手机号："+phoneNumber);
        }
        change_phone_number.setOnClickListener(this);
        activity_back.setOnClickListener(this);

    }
}

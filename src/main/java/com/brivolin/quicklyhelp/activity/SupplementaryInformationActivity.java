/*
 * Collects supplementary sign-up details: an emergency contact, that contact's phone with a
 * verification code, and a current address. onCreate binds the views and posts a vehicle-list
 * request, whose reply goes to KnowChannelListener and whose failure goes to
 * SupplementaryErrorListener. It also watches phone edits through PhoneTextWatcher. Taps arrive in
 * onClick. One tap asks for an SMS code once the phone passes a pattern check, another posts the
 * form, and back closes the screen. Every request goes through the shared RequestManager from
 * MyApplication, with a 10-second timeout and no retry.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.AdChannelAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.VehicleBean;
import com.brivolin.quicklyhelp.util.Constants;
import com.brivolin.quicklyhelp.util.RegexUtils;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

import java.util.ArrayList;

public class SupplementaryInformationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.emergency_contact)
    EditText emergency_contact;
    @BindView(R.id.emergency_contact_phone)
    EditText emergency_contact_phone;
    @BindView(R.id.verification_code)
    EditText verification_code;
    @BindView(R.id.present_address)
    EditText present_address;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.get_verification_code)
    TextView get_verification_code;
    VerificationCountdown countdown;
    private RequestManager requestQueue;
    AdChannelAdapter channelAdapter;
    String identify;
    String phoneNumber;
    /**
     * Starts false, and next_step submits nothing until it becomes true.
     */
    boolean agreed = false;
    String userToken;
    int channelId;
    private ArrayList<VehicleBean.DataBean> vehicleList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplementary_information);
        ButterKnife.bind(this);
        // Must be assigned before the vehicle request below is queued, or add would run on a null
        // field.
        requestQueue = MyApplication.getInstance().getRequestManager();
        activity_title.setText("补充报名资料");
        // Read through SpUtils under key user_token, with an empty string returned when nothing is
        // stored.
        userToken = SpUtils.getString(SupplementaryInformationActivity.this, "user_token","");
        StringRequest knowChannelRequest = new KnowChannelRequest(this, Request.Method.POST, Constants.KNOW_CHANNEL_URL, new KnowChannelListener(this), new SupplementaryErrorListener(this));
        // 10000 ms timeout, 0 retries and backoff multiplier 1.0. A slow server therefore yields
        // one error callback after about 10 seconds, not repeated attempts.
        knowChannelRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1.0f));
        requestQueue.add(knowChannelRequest);
        //手机号输入监听
        emergency_contact_phone.addTextChangedListener(new PhoneTextWatcher(this));

        activity_back.setOnClickListener(this);
        get_verification_code.setOnClickListener(this);
        next_step.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_back:
                finish();
                break;
            case R.id.get_verification_code:
                // Stored before validation, so phoneNumber holds the latest entry even when the
                // check below rejects it.
                phoneNumber = emergency_contact_phone.getText().toString();
                // Accepts exactly 11 digits: a leading 1, an allowed second-digit group, then
                // eight digits. 13812345678 passes through the 38 branch. 12012345678 fails
                // because no branch starts with 2.
                if (!RegexUtils.matches("^1(3[0-9]|4[57]|5[0-35-9]|6[6]|8[0-9]|7[0-9]|9[89])\\d{8}$", phoneNumber)){
                    Toast.makeText(SupplementaryInformationActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                //获取验证码
                StringRequest verificationCodeRequest = new PhoneVerificationRequest(this, Request.Method.POST, Constants.VERIFICATION_CODE_URL, new VerificationCodeListener(this), new ErrorToastListener(this));
                verificationCodeRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1.0f));
                requestQueue.add(verificationCodeRequest);
                break;
            case R.id.next_step:
                // Submits only when agreed is true as well as the four field checks. Otherwise the
                // tap does nothing and shows no message.
                if (emergency_contact.getText() != null && emergency_contact_phone.getText() != null && verification_code.getText() != null && present_address.getText() != null && agreed){
                    //填写补充报名资料
                    StringRequest submitRequest = new SubmitInformationRequest(this, Request.Method.POST, Constants.SUPPLEMENTARY_INFO_URL, new ContactsResponseListener(this), new ErrorLogListener(this));
                    // Same policy as the other requests: one attempt, 10-second timeout. Outcomes
                    // go to ContactsResponseListener or ErrorLogListener.
                    submitRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1.0f));
                    requestQueue.add(submitRequest);
                }
                break;
        }
    }
}

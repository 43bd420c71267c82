/*
 * Shows the training-time booking screen. When the screen is created, it sets the title, builds
 * the status text from the current time and reads the saved user token. It then queues one POST to
 * the appointment-time endpoint. The request and both listeners are built with this activity, and
 * they sit in the same package, so they can reach the package-private fields token and
 * bookedStatus.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

import java.text.SimpleDateFormat;

public class AppointmentTimeActivity extends BaseActivity {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;

    @BindView(R.id.activity_title)
    TextView activity_title;

    @BindView(R.id.tv)
    TextView tv;


    private RequestManager requestQueue;

    String token;
    /** The status shown once the server confirms the booking. */
    String bookedStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_time);
        ButterKnife.bind(this);

        requestQueue = MyApplication.getInstance().getRequestManager();

        activity_title.setText("预约培训时间");

        long currentTimeMillis = System.currentTimeMillis();
        // The status text uses the device's local time at screen creation, for example "2024-03-05
        // 14:07", not a time returned by the server; it is shown once the server confirms.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The long is boxed to a Long, and DateFormat.format(Object) takes any Number as
        // milliseconds since the epoch.
        String timeString = dateFormat.format(currentTimeMillis);
        bookedStatus = "当前状态：" + timeString + " 预约成功";

        token =  SpUtils.getString(this,"user_token","");


        StringRequest appointmentTimeRequest = new AppointmentTimeRequest(this, Request.Method.POST, ApiUrls.APPOINTMENT_TIME ,new AppointmentTimeResponseListener(this),new AppointmentTimeErrorListener(this));
        // The timeout is 10,000 ms with zero retries and a backoff multiplier of 1.0. A request
        // that times out after 10 seconds goes straight to the error listener and is not resent.
        appointmentTimeRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000, 0, 1.0f));
        requestQueue.addRequest(appointmentTimeRequest);



        activity_back.setOnClickListener(new BackClickListener(this));


    }
}

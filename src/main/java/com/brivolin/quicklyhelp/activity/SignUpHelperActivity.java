/*
 * Helper sign-up screen that lists the sign-up steps and routes each step to its screen. Each time
 * the activity resumes, it posts the stored user token to HELPER_STEP_URL through the shared
 * RequestManager and hands this activity to the response and error listeners. The profile step
 * reads helperStep to choose which information screen comes next. The confirm row stores
 * is_helper_boolean before closing.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.HelperStepBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SignUpHelperActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;   //返回
    @BindView(R.id.activity_title)
    TextView activity_title;        //标题
    @BindView(R.id.perfect_information)
    TextView perfect_information;   //完善资料
    @BindView(R.id.selecte_training_site)
    TextView selecte_training_site; //选择培训地点
    @BindView(R.id.make_appointment)
    TextView make_appointment;      //预约时间
    @BindView(R.id.examination_passed)
    TextView examination_passed;    //考试
    @BindView(R.id.hold_on_guard)
    TextView hold_on_guard;
    @BindView(R.id.congratulation_to_be_helper)
    TextView congratulation_to_be_helper;

    /**
     * Shared request manager from MyApplication, taken once in initView and used for every status
     * request.
     */
    private RequestManager requestQueue;
    String userToken;
    /**
     * Stays null until something assigns it; while it is null, a tap on the profile row does
     * nothing.
     */
    HelperStepBean.DataBean helperStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_helper);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        activity_title.setText("帮客报名");
        requestQueue = MyApplication.getInstance().getRequestManager();//初始化RequestQueue
        // The token is read once at creation; an absent value gives the empty string, which is
        // still sent as the token parameter.
        userToken = SpUtils.getString(this, "user_token", "");//获取用户token
        perfect_information.setOnClickListener(this);
        activity_back.setOnClickListener(this);
        make_appointment.setOnClickListener(this);
        selecte_training_site.setOnClickListener(this);
        congratulation_to_be_helper.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent from onResume rather than onCreate, so the status is fetched again on every return
        // from a step screen as well as on first show.
        StringRequest helperStepRequest = new StringRequest(Request.Method.POST, ApiUrls.HELPER_STEP_URL, new HelperStepResponseListener(this), new SignUpHelperErrorListener(this)){
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body, so the token sent is
                // whatever userToken holds at that moment.
                Map<String,String> map=new HashMap<>();
                map.put("token", userToken);
                return map;
            }
        };
        // Timeout of 10000 ms with 0 retries, so a failed request is not resent; errors are
        // only logged.
        helperStepRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1.0f));
        requestQueue.addRequest(helperStepRequest);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.activity_back://返回
                finish();
                break;
            case R.id.perfect_information://完善资料
                if(helperStep!=null){
                    // Checks run in a fixed order: contactStatus 1 means nothing is left.
                    // Otherwise carStatus 1 goes to SupplementaryInformationActivity, then
                    // nameStatus 1 goes to BasicInformationActivity, and anything else goes to
                    // PerfectInformationActivity. Example: contactStatus 0, carStatus 0,
                    // nameStatus 1 opens BasicInformationActivity, and carStatus 1 wins even when
                    // nameStatus is also 1.
                    if(helperStep.getContactStatus()==1){
                        Toast.makeText(SignUpHelperActivity.this, "资料已完善", Toast.LENGTH_SHORT).show();
                    }else {
                        if(helperStep.getCarStatus()==1){
                            intent = new Intent(SignUpHelperActivity.this,SupplementaryInformationActivity.class);
                            startActivity(intent);
                        }else if(helperStep.getNameStatus()==1){
                            intent = new Intent(SignUpHelperActivity.this,BasicInformationActivity.class);
                            startActivity(intent);
                        }else {
                            intent = new Intent(SignUpHelperActivity.this,PerfectInformationActivity.class);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.selecte_training_site: //选择培训地点
                // The training site and appointment rows open their screens without checking
                // helperStep.
                intent = new Intent(SignUpHelperActivity.this,CityActivity.class);
                startActivity(intent);
                break;
            case R.id.make_appointment: //预约时间
                intent = new Intent(SignUpHelperActivity.this,AppointmentTimeActivity.class);
                startActivity(intent);
                break;
            case R.id.congratulation_to_be_helper: //确定
                // Marks the user as a helper locally; the button is enabled only once the server
                // reports every step passed.
                SpUtils.putBoolean(SignUpHelperActivity.this,"is_helper_boolean",true);
                finish();
                break;
        }
    }
}

/*
 * Shows the user's balance screen. On creation it sizes a spacer view to the system status bar,
 * reads the saved token and queues a balance request, whose reply goes to
 * BalanceUserBalanceListener. Three views share one click handler: back closes the screen, the
 * record link opens WithdrawRecordActivity, and the withdraw row sends a check request before
 * anything else happens.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.brivolin.quicklyhelp.util.StatusBarUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Calendar;

public class BalanceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;

    @BindView(R.id.activity_title)
    TextView activity_title;

    @BindView(R.id.withdraw_record)
    TextView withdraw_record;


    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;


    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.status_bar)
    TextView status_bar;


    String token;
    float balance;


    int dayOfMonth;

    private RequestManager requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        ButterKnife.bind(this);

        requestQueue = MyApplication.getInstance().getRequestManager();

        // The cast only works when status_bar sits directly inside a LinearLayout; any other
        // parent makes it throw ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) status_bar.getLayoutParams();
        linearParams.height = StatusBarUtil.getStatusBarHeight(this);
        status_bar.setLayoutParams(linearParams);
        status_bar.setBackgroundColor(getResources().getColor(R.color.theme_color));

        token = SpUtils.getString(this, "user_token", "");


        activity_title.setText("余额");

        // This runs after token has been read, because the request is built from this activity.
        requestBalance();

        Calendar calendar = Calendar.getInstance();

        // The value ranges from 1 to 31 and uses the device's default time zone. It is read once
        // here and does not change if the screen stays open past midnight.
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);


        activity_back.setOnClickListener(this);
        withdraw_record.setOnClickListener(this);
        ll_withdraw.setOnClickListener(this);

    }

    /**
     * Each call builds and queues a new POST, so two calls close together send two separate
     * requests.
     */
    private void requestBalance(){
        StringRequest balanceRequest = new BalanceRequest(this, Request.Method.POST, ApiUrls.USER_BALANCE ,new BalanceUserBalanceListener(BalanceActivity.this),new BalanceErrorListener(BalanceActivity.this));
        balanceRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000, 0, 1.0f));
        requestQueue.addRequest(balanceRequest);
    }


    @Override
    public void onClick(View v) {

        // Only the three views registered in onCreate reach this switch; any other id falls
        // through and does nothing.
        switch (v.getId()) {

            case R.id.activity_back:
                finish();
                break;
            case R.id.withdraw_record:
                Intent intent1 = new Intent(BalanceActivity.this, WithdrawRecordActivity.class);
                startActivity(intent1);

                break;
            case R.id.ll_withdraw:
                // Withdraw does not open a screen directly: it queues a request to the withdraw
                // endpoint, and AlipayVerifyListener handles the reply. Every tap queues another
                // request.
                StringRequest withdrawCheckRequest = new WithdrawCheckRequest(this, Request.Method.POST, ApiUrls.WITHDRAW ,new AlipayVerifyListener(BalanceActivity.this),new WithdrawCheckErrorListener(BalanceActivity.this));
                withdrawCheckRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000, 0, 1.0f));
                requestQueue.addRequest(withdrawCheckRequest);

                break;
        }

    }
}

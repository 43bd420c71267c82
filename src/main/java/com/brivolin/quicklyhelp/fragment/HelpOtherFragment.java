/*
 * Helper-side tab that shows one of two panels depending on the locally stored helper flag.
 * Lifecycle order matters: onCreate stores the activity as context, onCreateView inflates the
 * layout and binds the views, onActivityCreated runs initView to set requestQueue and the
 * listeners, and every onResume re-checks the flag. For helpers it shows the current month-day and
 * weekday and posts the today-income and helper-info requests through the shared RequestManager.
 * Taps open the protocol or sign-up screen, pending orders or balance, or post a one-key grab
 * request; responses go to listener objects built with this fragment.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.activity.BalanceActivity;
import com.brivolin.quicklyhelp.activity.HelperProtocolActivity;
import com.brivolin.quicklyhelp.activity.PendingOrderActivity;
import com.brivolin.quicklyhelp.activity.SignUpHelperActivity;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.util.StatusBarUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HelpOtherFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.status_bar)
    TextView status_bar;

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;

    // 成为接单者按钮
    @BindView(R.id.become_helper)
    TextView become_helper;

    // 订单数目和今日收益
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.today_income)
    TextView today_income;

    /**
     * Shown only when the stored helper flag is true; updateHelperView keeps it and
     * ll_isnot_helper mutually exclusive.
     */
    @BindView(R.id.ll_is_helper)
    LinearLayout ll_is_helper;  // 去接单的layout
    @BindView(R.id.ll_pending_order)    // 未完成订单
            LinearLayout ll_pending_order;
    @BindView(R.id.ll_onekey_rob)   // 一键抢单
            LinearLayout ll_onekey_rob;
    @BindView(R.id.ll_balance)  // 账户余额
            LinearLayout ll_balance;

    @BindView(R.id.ll_isnot_helper) LinearLayout ll_isnot_helper;   // 成为接单者的layout
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public View rootView;
    private Unbinder unbinder;
    /**
     * Process-wide cached fragment returned by getInstance; it is not reset here, so later calls
     * get the same object.
     */
    private static HelpOtherFragment instance = null;
    RequestManager requestQueue;
    /**
     * Assigned from getActivity() in onCreate; every Intent and SpUtils call below needs it, so
     * these must not run before onCreate.
     */
    Context context;
    String userToken;

    /**
     * Lazily builds the fragment on the first call and returns that same object on every later
     * call.
     */
    public static HelpOtherFragment getInstance() {
        if (instance == null) {
            instance = new HelpOtherFragment();
        }
        return instance;
    }

    /**
     * Runs after ButterKnife.bind in onCreateView, because it dereferences bound views. The cast
     * below requires status_bar's parent to be a LinearLayout.
     */
    private void initView() {
        requestQueue = MyApplication.getInstance().getRequestManager();
        // 动态获取设备的状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) status_bar.getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = StatusBarUtil.getStatusBarHeight(context);// 控件的高强制设成状态栏高度
        status_bar.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        // INVISIBLE rather than GONE, so the back button's space in the title bar is kept.
        activity_back.setVisibility(View.INVISIBLE);
        activity_title.setText(getResources().getString(R.string.helper));

        userToken = SpUtils.getString(context, "user_token", "");

        // All four clicks route to onClick, which switches on the view id.
        become_helper.setOnClickListener(this);
        ll_pending_order.setOnClickListener(this);
        ll_onekey_rob.setOnClickListener(this);
        ll_balance.setOnClickListener(this);
    }

    // 从本地数据判断用户是否有接单权限，更新接单页面
    private void updateHelperView() {

        // The default is false, so a device with no stored flag gets the sign-up panel.
        if (SpUtils.getBoolean(context, "is_helper_boolean", false)) {
            ll_isnot_helper.setVisibility(View.GONE);
            ll_is_helper.setVisibility(View.VISIBLE);
            status_bar.setBackgroundColor(getResources().getColor(R.color.theme_color));
            // Only helpers trigger network calls, and this re-runs on every onResume, so each
            // return to the tab sends two new requests.
            refreshHelperData();
        } else {
            ll_isnot_helper.setVisibility(View.VISIBLE);
            ll_is_helper.setVisibility(View.GONE);
            // The status-bar strip's colour follows whichever panel is visible.
            status_bar.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    // 当在“帮助”页面时，刷新数据
    private void refreshHelperData() {
        // Sets the date label first, then queues income before helper info. The two requests are
        // independent, so their responses may arrive in either order.
        time.setText(getDateAndWeekday());
        requestTodayIncome();
        requestHelperInfo();
    }

    private void requestHelperInfo() {
        HelperInfoRequest request = new HelperInfoRequest(this, Request.Method.POST, ApiUrls.helperInfoUrl, new UnfinishedOrderListener(this), new HelperInfoErrorListener(this));
        // 10000 ms timeout, 0 retries; with no retries the 1.0 backoff multiplier has no effect,
        // so a timeout goes straight to the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    // 请求帮助者首页的“今日收益”数据
    private void requestTodayIncome() {
        TodayIncomeRequest request = new TodayIncomeRequest(this, Request.Method.POST, ApiUrls.todayIncomeUrl, new CountOrderResponseListener(this), new HelpOtherErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Formats one Date twice: "MM-dd" gives a zero-padded two-digit month and day, and "EEEE"
     * gives the full weekday name in the device's default locale. The two parts are joined with
     * one space.
     */
    private String getDateAndWeekday() {
        final Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEEE");
        String s1 = simpleDateFormat.format(date);
        String s2 = simpleDateFormat2.format(date);
        return s1 + " " + s2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initView runs before super.onActivityCreated; the views are already bound because
        // onCreateView has returned by now.
        initView();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.become_helper:    // 点击入驻按钮涉及到两个页面
                // The stored agreement flag picks the screen: true goes straight to sign-up, false
                // or missing shows the protocol page first.
                if (SpUtils.getBoolean(context, "agree_helper_protocol", false)) {
                    Intent intent2 = new Intent(context, SignUpHelperActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(context, HelperProtocolActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_pending_order:
                Intent intent2 = new Intent(context, PendingOrderActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_onekey_rob:    // 一键抢单请求接口
                // Sent on each tap with the same single-try, 10-second policy; repeated taps queue
                // repeated requests.
                OneKeyRobRequest request = new OneKeyRobRequest(this, Request.Method.POST, ApiUrls.oneKeyRobUrl, new NewOrderResponseListener(this), new HelpOtherFragmentErrorListener(this));
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                requestQueue.add(request);
                break;
            case R.id.ll_balance:
                Intent intent3 = new Intent(context, BalanceActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is not attached here; the fragment manager
        // attaches the returned view.
        rootView = View.inflate(context, R.layout.fragment_help_other, null);
        // Dark status-bar icons suit the white strip shown to non-helpers.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Unbinder kept so the bindings can later be released.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // Runs after onActivityCreated, so requestQueue and the click listeners are already set
        // when updateHelperView may send requests.
        super.onResume();
        // 根据本地数据更新界面
        updateHelperView();
    }
}

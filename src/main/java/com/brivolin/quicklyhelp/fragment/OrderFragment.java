/*
 * Shows the order list with five status tabs and two identities, user and helper, loading pages
 * from ORDER_LIST through the shared Volley request manager. Each onResume sends an IS_HELPER
 * request and then reloads the list for the remembered tab and identity. A tab click reloads only
 * when the tab actually changes. selectedTab, userMode and tabIndex together hold the view state,
 * and OrderFragmentReceiver also writes them when its broadcast arrives. initViews runs in
 * onActivityCreated, before onResume, and must set requestQueue and userToken before any request
 * is built.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brivolin.quicklyhelp.adapter.HelperOrderAdapter;
import com.brivolin.quicklyhelp.adapter.UserOrderAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public class OrderFragment extends Fragment implements View.OnClickListener {

    /**
     * The single shared instance handed out by getInstance; it is created on first use and never
     * reset here.
     */
    private static OrderFragment instance = null;
    public View rootView;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.all_order)
    TextView all_order;
    @BindView(R.id.unfinish_order)
    TextView unfinish_order;
    @BindView(R.id.finished_order)
    TextView finished_order;
    @BindView(R.id.cacel_order)
    TextView cacel_order;
    @BindView(R.id.complaint_order)
    TextView complaint_order;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_switch_order)
    RelativeLayout rl_switch_order;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.status_bar)
    TextView status_bar;
    /**
     * Tab name that onResume and onClick map to a status code: all_order 0, unfinish_order 1,
     * finished_order 2, cacel_order 3, complaint_order 4.
     */
    String selectedTab = "all_order";
    /**
     * Host activity taken in onCreate; the receiver is registered on it and later unregistered on
     * the same object.
     */
    Context context;
    /**
     * Read in initViews from the user_token preference, defaulting to an empty string.
     */
    String userToken;
    /**
     * true means identity user and false means helper; onClick flips it, and the receiver forces
     * it to false.
     */
    boolean userMode = true;//默认为：极客帮订单模式
    /**
     * Shared request manager from MyApplication, assigned in initViews; every order request is
     * added to it.
     */
    RequestManager requestQueue;
    List<PendingOrderBean.DataBean> orders;
    /**
     * requestOrders resets this to 1 before each fresh load.
     */
    int page = 1;
    /**
     * Only when this is true does a click on rl_switch_order change the identity.
     * IsHelperResponseListener sets it from the server's is_helper answer on every resume.
     */
    boolean canSwitch;//判断是否能切换身份
    UserOrderAdapter userOrderAdapter;
    HelperOrderAdapter helperOrderAdapter;
    /**
     * Kept in step with selectedTab as the same 0 to 4 status code; the click handlers and the
     * receiver always set both together.
     */
    int tabIndex;//记住哪个tab，是全部？未完成？已完成？已取消？

    private OrderFragmentReceiver receiver;
    private IntentFilter receiverFilter;

    private Unbinder unbinder;

    /**
     * Returns the same fragment on every call after the first.
     */
    public static OrderFragment getInstance() {
        if (instance == null) {
            instance = new OrderFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        //注册广播接收者
        receiverFilter = new IntentFilter();
        // Only broadcasts with exactly this action reach OrderFragmentReceiver.
        receiverFilter.addAction("com.brivolin.quicklyhelp.fragment.OrderFragment.MyBroadcastReceiver");
        // Registered in onCreate and unregistered in onDestroy, so it lasts as long as the
        // fragment, whatever happens to its view.
        receiver = new OrderFragmentReceiver(this);
        context.registerReceiver(receiver, receiverFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root gets no layout params from container.
        rootView = View.inflate(context, R.layout.fragment_order, null);
        //设置沉浸式状态栏
        com.gyf.barlibrary.ImmersionBar.with(this).statusBarDarkFont(true).init();
        // After this line the @BindView fields are set, and initViews depends on that.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs before super.onActivityCreated; it needs the views bound in onCreateView.
        initViews();
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        // Sizes the placeholder status_bar view to the system status bar height so content starts
        // below the immersive bar; the cast requires its parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status_bar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        status_bar.setLayoutParams(layoutParams);
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.get(context, "user_token", "");
        // INVISIBLE hides the back button but keeps its space, so the title does not shift.
        activity_back.setVisibility(View.INVISIBLE);
        activity_title.setText("极客帮订单");
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getResources().getColor(R.color.F4F4F4), 0, 20));
        // Load-more runs only on an explicit pull, not automatically at the bottom, and a footer
        // finish duration of 0 ends it without delay.
        refreshLayout.setEnableAutoLoadmore(false);
        footer.setFinishDuration(0);
        // One listener handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadmoreListener(new OrderRefreshListener(this));
        rl_switch_order.setOnClickListener(this);
        all_order.setOnClickListener(this);
        unfinish_order.setOnClickListener(this);
        finished_order.setOnClickListener(this);
        cacel_order.setOnClickListener(this);
        complaint_order.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so canSwitch is refreshed each time the fragment comes back.
        OrderAuthRequest isHelperRequest = new OrderAuthRequest(this, Request.Method.POST,
                ApiUrls.IS_HELPER, new IsHelperResponseListener(this),
                new OrderErrorListener(this));
        // 10000 ms timeout with 0 retries and backoff multiplier 1.0, so a request is tried just
        // once.
        isHelperRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        requestQueue.add(isHelperRequest);

        // Reloads from page 1 for the remembered tab and identity; for example finished_order with
        // userMode false calls requestOrders("helper", 2). An unknown tab name matches no branch,
        // so nothing loads.
        if ("all_order".equals(selectedTab)) {
            if (userMode) {
                requestOrders("user", 0);
            } else {
                requestOrders("helper", 0);
            }
        } else if ("unfinish_order".equals(selectedTab)) {
            if (userMode) {
                requestOrders("user", 1);
            } else {
                requestOrders("helper", 1);
            }
        } else if ("finished_order".equals(selectedTab)) {
            if (userMode) {
                requestOrders("user", 2);
            } else {
                requestOrders("helper", 2);
            }
        } else if ("cacel_order".equals(selectedTab)) {
            if (userMode) {
                requestOrders("user", 3);
            } else {
                requestOrders("helper", 3);
            }
        } else if ("complaint_order".equals(selectedTab)) {
            if (userMode) {
                requestOrders("user", 4);
            } else {
                requestOrders("helper", 4);
            }
        }
    }

    /**
     * 订单列表
     *
     * @param identity    user：用户身份 helper：帮手身份
     * @param orderStatus 订单状态 0：全部  1：未完成  2：已完成   3：已取消   4：投诉单
     */
    final void requestOrders(final String identity, final int orderStatus) {
        // A fresh load always restarts at page 1, whatever page load-more had reached.
        page = 1;
        requestOrderPage(identity, orderStatus);
    }

    // Asks for the current page; OrderRefreshListener raises page to load more.
    final void requestOrderPage(final String identity, final int orderStatus) {
        // The response listener gets the same identity string as the request.
        OrderListRequest request = new OrderListRequest(this, Request.Method.POST,
                ApiUrls.ORDER_LIST, new OrderDataResponseListener(this, identity),
                new OrderErrorListener(this), identity, orderStatus);
        // Same single-try policy as the IS_HELPER request: 10 s timeout, no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        requestQueue.add(request);
    }

    final void showUserOrders(final List<PendingOrderBean.DataBean> orders) {
        // A new adapter and click listener are built for each list, both holding the same list
        // object.
        userOrderAdapter = new UserOrderAdapter(context, orders);
        userOrderAdapter.setListener(new UserOrderClickListener(this, orders));
        recyclerview.setAdapter(userOrderAdapter);
    }

    final void showHelperOrders(final List<PendingOrderBean.DataBean> orders) {
        // Same as showUserOrders but with the helper adapter and click listener.
        helperOrderAdapter = new HelperOrderAdapter(context, orders);
        helperOrderAdapter.setListener(new HelperOrderClickListener(this, orders));
        recyclerview.setAdapter(helperOrderAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_switch_order:
                // Ignored until the IS_HELPER response has set canSwitch; a switch always lands on
                // the all tab, which gets the highlight color.
                if (canSwitch) {
                    all_order.setTextColor(getResources().getColor(R.color.theme_color));
                    unfinish_order.setTextColor(getResources().getColor(R.color.textColor));
                    finished_order.setTextColor(getResources().getColor(R.color.textColor));
                    cacel_order.setTextColor(getResources().getColor(R.color.textColor));
                    complaint_order.setTextColor(getResources().getColor(R.color.textColor));
                    // The list for the other identity is requested before userMode flips: in user
                    // mode the helper list loads with the helper title, and the reverse otherwise.
                    if (userMode) {
                        activity_title.setText("帮客订单");
                        requestOrders("helper", 0);
                    } else {
                        activity_title.setText("极客帮订单");
                        requestOrders("user", 0);
                    }
                    // State is updated after the request is queued; the request already carries
                    // its identity, so this order does not change it.
                    userMode = !userMode;
                    tabIndex = 0;
                    selectedTab = "all_order";
                }
                break;
            case R.id.all_order:
                // Each tab case recolors all five labels so that only the clicked one uses the
                // theme color.
                all_order.setTextColor(getResources().getColor(R.color.theme_color));
                unfinish_order.setTextColor(getResources().getColor(R.color.textColor));
                finished_order.setTextColor(getResources().getColor(R.color.textColor));
                cacel_order.setTextColor(getResources().getColor(R.color.textColor));
                complaint_order.setTextColor(getResources().getColor(R.color.textColor));
                tabIndex = 0;
                // Clicking the tab that is already selected only recolors it; the list reloads
                // only when the tab changes.
                if (!"all_order".equals(selectedTab)) {
                    if (userMode) {
                        requestOrders("user", 0);
                    } else {
                        requestOrders("helper", 0);
                    }
                }
                selectedTab = "all_order";
                break;
            case R.id.unfinish_order:
                all_order.setTextColor(getResources().getColor(R.color.textColor));
                unfinish_order.setTextColor(getResources().getColor(R.color.theme_color));
                finished_order.setTextColor(getResources().getColor(R.color.textColor));
                cacel_order.setTextColor(getResources().getColor(R.color.textColor));
                complaint_order.setTextColor(getResources().getColor(R.color.textColor));
                tabIndex = 1;
                // Same rule as the all tab, here with status 1.
                if (!"unfinish_order".equals(selectedTab)) {
                    if (userMode) {
                        requestOrders("user", 1);
                    } else {
                        requestOrders("helper", 1);
                    }
                }
                selectedTab = "unfinish_order";
                break;
            case R.id.finished_order:
                all_order.setTextColor(getResources().getColor(R.color.textColor));
                unfinish_order.setTextColor(getResources().getColor(R.color.textColor));
                finished_order.setTextColor(getResources().getColor(R.color.theme_color));
                cacel_order.setTextColor(getResources().getColor(R.color.textColor));
                complaint_order.setTextColor(getResources().getColor(R.color.textColor));
                tabIndex = 2;
                // Same rule, with status 2.
                if (!"finished_order".equals(selectedTab)) {
                    if (userMode) {
                        requestOrders("user", 2);
                    } else {
                        requestOrders("helper", 2);
                    }
                }
                selectedTab = "finished_order";
                break;
            case R.id.cacel_order:
                all_order.setTextColor(getResources().getColor(R.color.textColor));
                unfinish_order.setTextColor(getResources().getColor(R.color.textColor));
                finished_order.setTextColor(getResources().getColor(R.color.textColor));
                cacel_order.setTextColor(getResources().getColor(R.color.theme_color));
                complaint_order.setTextColor(getResources().getColor(R.color.textColor));
                tabIndex = 3;
                // Same rule, with status 3.
                if (!"cacel_order".equals(selectedTab)) {
                    if (userMode) {
                        requestOrders("user", 3);
                    } else {
                        requestOrders("helper", 3);
                    }
                }
                selectedTab = "cacel_order";
                break;
            case R.id.complaint_order:
                all_order.setTextColor(getResources().getColor(R.color.textColor));
                unfinish_order.setTextColor(getResources().getColor(R.color.textColor));
                finished_order.setTextColor(getResources().getColor(R.color.textColor));
                cacel_order.setTextColor(getResources().getColor(R.color.textColor));
                complaint_order.setTextColor(getResources().getColor(R.color.theme_color));
                tabIndex = 4;
                // Same rule, with status 4.
                if (!"complaint_order".equals(selectedTab)) {
                    if (userMode) {
                        requestOrders("user", 4);
                    } else {
                        requestOrders("helper", 4);
                    }
                }
                selectedTab = "complaint_order";
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered.
        context.unregisterReceiver(receiver);
    }
}

/*
 * Hosts four bottom tabs, each backed by a fragment in the container that is created the first
 * time its tab is picked and afterwards only hidden or shown. Clicks on the four tab rows,
 * broadcasts handled by FragmentActivityReceiver, onNewIntent and the saved-state path in onCreate
 * all go through showTab, which sets currentTab and the tab icons. The public static flags and
 * pendingTab are shared with other classes so they can pick the tab from outside. On creation one
 * IsHelperRequest is sent through the application's RequestManager, and the back key needs two
 * presses to exit.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.gyf.barlibrary.ImmersionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.fragment.HelpOtherFragment;
import com.brivolin.quicklyhelp.fragment.MyFragment;
import com.brivolin.quicklyhelp.fragment.NearbyHelpFragment;
import com.brivolin.quicklyhelp.fragment.OrderFragment;

public class FragmentActivity extends CheckPermissionsActivity implements View.OnClickListener {

    String loginToken;
    public static String[] tabTitles = {"", "", "", "", "", "", "", "", "", ""};
    /**
     * Read by FragmentActivityReceiver on each broadcast; when several flags are true, the first
     * in the order showNearbyHelp, showHelpOther, showOrder decides the tab.
     */
    public static boolean showNearbyHelp = false;
    public static boolean showHelpOther = false;
    public static boolean showOrder = false;

    @BindView(R.id.iv_nearby_help)
    ImageView iv_nearby_help;
    @BindView(R.id.iv_help_other)
    ImageView iv_help_other;
    @BindView(R.id.iv_order)
    ImageView iv_order;
    @BindView(R.id.iv_my)
    ImageView iv_my;

    @BindView(R.id.rl_nearby_help)
    RelativeLayout rl_nearby_help;
    @BindView(R.id.rl_help_other)
    RelativeLayout rl_help_other;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;
    @BindView(R.id.rl_my)
    RelativeLayout rl_my;

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Registered in onCreate with a filter of a single action; on each matching broadcast it calls
     * showTab on this activity.
     */
    private FragmentActivityReceiver receiver;
    private IntentFilter receiverFilter;
    /**
     * Wall-clock time of the last click throttleClick stored; it starts at 0, so the first click
     * always passes the 500 ms test.
     */
    private long lastClickTime;

    /**
     * Each tab fragment is created by showTab or recovered by tag in onCreate; null means that tab
     * has not been shown in this instance.
     */
    private NearbyHelpFragment nearbyHelpFragment;
    private HelpOtherFragment helpOtherFragment;
    private OrderFragment orderFragment;
    private MyFragment myFragment;

    private RequestManager requestQueue;
    /**
     * Tab index onNewIntent switches to; static so other code can set it before an intent reaches
     * this activity again.
     */
    public static int pendingTab = 0;
    /**
     * Set by the first back press and checked by the next one in onKeyDown.
     */
    boolean exitPending = false;

    /**
     * Index of the tab last passed to showTab; written to the Bundle in onSaveInstanceState.
     */
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        AppActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must run before showTab, which sets images on the bound ImageViews; before binding those
        // fields are null.
        ButterKnife.bind(this);

        // After recreation the FragmentManager has already restored the fragments, so they are
        // found by their class-name tags rather than created again; new ones would be added on top
        // of the restored ones.
        if (savedInstanceState != null) {
            nearbyHelpFragment = (NearbyHelpFragment) getSupportFragmentManager().findFragmentByTag(NearbyHelpFragment.class.getName());
            helpOtherFragment = (HelpOtherFragment) getSupportFragmentManager().findFragmentByTag(HelpOtherFragment.class.getName());
            orderFragment = (OrderFragment) getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName());
            myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
            // Restores the tab stored by onSaveInstanceState; getInt returns 0 when the key is
            // absent, which selects the first tab.
            currentTab = savedInstanceState.getInt("");
            showTab(currentTab);
        } else {
            showTab(0);
        }

        //注册广播
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("");
        receiver = new FragmentActivityReceiver(this);
        registerReceiver(receiver, receiverFilter);

        requestQueue = MyApplication.getInstance().getRequestManager();
        // Stored token, empty when none is saved; it is read before IsHelperRequest is built with
        // this activity.
        loginToken = SpUtils.getString(this, "", "");
        StringRequest isHelperRequest = new IsHelperRequest(this, Request.Method.POST, ApiUrls.IS_HELPER_URL, new IsHelperResponseListener(this), new IsHelperErrorListener(this));
        // 10 s timeout, zero retries and backoff multiplier 1, so the request is attempted once.
        isHelperRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.addRequest(isHelperRequest);

        rl_nearby_help.setOnClickListener(this);
        rl_help_other.setOnClickListener(this);
        rl_order.setOnClickListener(this);
        rl_my.setOnClickListener(this);
    }

    /**
     * Hides every fragment created so far; the null checks are needed because a tab's fragment
     * exists only after that tab was first shown.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (nearbyHelpFragment != null) {
            ft.hide(nearbyHelpFragment);
        }
        if (helpOtherFragment != null) {
            ft.hide(helpOtherFragment);
        }
        if (orderFragment != null) {
            ft.hide(orderFragment);
        }
        if (myFragment != null) {
            ft.hide(myFragment);
        }
    }

    /**
     * Stores the click time only when at least 500 ms have passed since the stored one; for clicks
     * at t, t+300 and t+700 ms it stores t, keeps t at t+300 (300 < 500), then stores t+700 (700 ≥
     * 500).
     */
    public void throttleClick(int tabIndex) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 500L) {
            switch (tabIndex) {
                case 0:
                    break;
            }
        } else {
            lastClickTime = currentTimeMillis;
        }
    }

    /**
     * In one transaction, hides all fragments, gives the chosen tab its selected icon and the
     * others their plain icons, then adds that tab's fragment on first use, tagged with its class
     * name for the lookup in onCreate, or shows it. For example, the first showTab(2) adds a new
     * OrderFragment and later calls only show it. An index outside 0 to 3 leaves every fragment
     * hidden and the icons unchanged, yet still sets currentTab.
     */
    public void showTab(int tabIndex) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        currentTab = tabIndex;
        switch (tabIndex) {
            case 0:
                iv_nearby_help.setImageResource(R.drawable.nearby_help_selected_icon);
                iv_help_other.setImageResource(R.drawable.help_other_icon);
                iv_order.setImageResource(R.drawable.order_icon);
                iv_my.setImageResource(R.drawable.my_icon);
                if (nearbyHelpFragment == null) {
                    nearbyHelpFragment = NearbyHelpFragment.getInstance();
                    ft.add(R.id.container, nearbyHelpFragment, NearbyHelpFragment.class.getName());
                } else {
                    ft.show(nearbyHelpFragment);
                }
                break;
            case 1:
                iv_nearby_help.setImageResource(R.drawable.nearby_help_icon);
                iv_help_other.setImageResource(R.drawable.help_other_selected_icon);
                iv_order.setImageResource(R.drawable.order_icon);
                iv_my.setImageResource(R.drawable.my_icon);
                if (helpOtherFragment == null) {
                    helpOtherFragment = HelpOtherFragment.getInstance();
                    ft.add(R.id.container, helpOtherFragment, HelpOtherFragment.class.getName());
                } else {
                    ft.show(helpOtherFragment);
                }
                break;
            case 2:
                iv_nearby_help.setImageResource(R.drawable.nearby_help_icon);
                iv_help_other.setImageResource(R.drawable.help_other_icon);
                iv_order.setImageResource(R.drawable.order_selected_icon);
                iv_my.setImageResource(R.drawable.my_icon);
                if (orderFragment == null) {
                    orderFragment = OrderFragment.getInstance();
                    ft.add(R.id.container, orderFragment, OrderFragment.class.getName());
                } else {
                    ft.show(orderFragment);
                }
                break;
            case 3:
                iv_nearby_help.setImageResource(R.drawable.nearby_help_icon);
                iv_help_other.setImageResource(R.drawable.help_other_icon);
                iv_order.setImageResource(R.drawable.order_icon);
                iv_my.setImageResource(R.drawable.my_selected_icon);
                if (myFragment == null) {
                    myFragment = MyFragment.getInstance();
                    ft.add(R.id.container, myFragment, MyFragment.class.getName());
                } else {
                    ft.show(myFragment);
                }
                break;
        }
        // commit is asynchronous; the hide, add and show steps are applied on a later pass of the
        // main thread.
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default finish never runs; the first press
        // shows a Toast and sets exitPending, and a press while it is set exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.exitPending) {
                // Calls finishAll on AppActivityManager, then ends the process.
                AppActivityManager.getInstance().finishAll();
                //退出程序
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                this.exitPending = true;
                // Schedules a ClearFlagTask for this activity on a Handler 2000 ms after the first
                // press.
                new Handler().postDelayed(new ClearFlagTask(this), 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate reselect the same tab when the activity is recreated.
        outState.putInt("", currentTab);
    }

    @Override
    public void onClick(View v) {
        // Each tab row shows its tab first, then passes the same index to throttleClick.
        switch (v.getId()) {
            case R.id.rl_nearby_help:
                showTab(0);
                throttleClick(0);
                break;
            case R.id.rl_help_other:
                showTab(1);
                throttleClick(1);
                break;
            case R.id.rl_order:
                showTab(2);
                throttleClick(2);
                break;
            case R.id.rl_my:
                showTab(3);
                throttleClick(3);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addActivity call in onCreate so AppActivityManager does not keep this
        // instance.
        AppActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Switches to whatever tab pendingTab holds at this moment; with its default of 0 that is
        // the first tab.
        showTab(pendingTab);
    }
}

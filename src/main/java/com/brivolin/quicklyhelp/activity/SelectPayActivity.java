/*
 * Checkout screen for one order. It reads the order id, distance, price in fen, payment type and
 * body from the intent, then shows the distance and the price in yuan. A Timer ticks every second
 * toward a 30-minute payment deadline. Tapping a row sets payMethod to 0 (wallet), 1 (WeChat) or 2
 * (Alipay), and submit sends the request that belongs to that method. The wallet path can open a
 * full-screen password popup held in payPopup. Every onResume re-fetches the balance, so it is
 * current after returning from the top-up screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.PaymentSigner;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.view.VerificationCodeView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 *选择支付方式
 */

public class SelectPayActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_titlel)
    TextView activity_titlel;
    @BindView(R.id.select_app_pay)
    ImageView select_app_pay;
    @BindView(R.id.select_weixin_pay)
    ImageView select_weixin_pay;
    @BindView(R.id.select_ali_pay)
    ImageView select_ali_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.submit)
    TextView tv_submit;
    @BindView(R.id.app_wallet)
    TextView app_wallet;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.ll_charge)
    LinearLayout ll_charge;

    /**
     * Defaults to 0 when the intent carries no "id" extra.
     */
    int orderId;    //订单编号
    float payAmount;
    String orderBody;
    @BindView(R.id.app_pay)
    LinearLayout app_pay;
    @BindView(R.id.weixin_pay)
    LinearLayout weixin_pay;
    @BindView(R.id.ali_pay)
    LinearLayout ali_pay;

    /**
     * 距离
     */
    private float distance;
    /**
     * 总金额
     */
    String priceFen;
    /**
     * Set in onCreate as the fen string divided by 100; for example "1250" becomes 12.5f and then
     * the text "12.5". It stays null when the price extra is missing or empty.
     */
    private String priceYuan;
    /**
     * 支付平台:0应用钱包1微信2支付宝
     */
    private int payMethod = 0;
    /**
     * 订单支付方式
     */
    private String payType;
    /**
     * Remaining payment time, recomputed in onCreate. It is 30 minutes for a new order, or the
     * minutes left before the deadline for an order reopened from the unpaid list.
     */
    int countdownMinutes = 30;
    int countdownSeconds = 0;
    /**
     * Its thread runs countdownTask every 1000 ms. onDestroy cancels it.
     */
    Timer countdownTimer;
    TimerTask countdownTask;

    IWXAPI wxApi;
    RequestManager requestManager;
    String userToken;
    /**
     * Null until showPayPopup runs. onDestroy dismisses it only when it exists.
     */
    PopupWindow payPopup;

    /**
     * Both handlers are created on the main thread as the activity is built, so the messages they
     * receive are handled on the main thread even when they are sent from the Timer thread.
     */
    Handler countdownHandler = new SelectPayTimerHandler(this);

    @SuppressLint("HandlerLeak")
    Handler payResultHandler= new PayResultHandler(this);

    /**
     * Posts the order to ORDER_PAY for the WeChat path. WeixinOrderResponseListener receives the
     * reply and SelectPayVolleyErrorListener receives failures.
     */
    private void submitWeixinPay(){
        StringRequest stringRequest = new SelectPayOrderRequest(this, Request.Method.POST, ApiUrls.ORDER_PAY, new WeixinOrderResponseListener(this), new SelectPayVolleyErrorListener(this));
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestManager.addRequest(stringRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay);
        ButterKnife.bind(this);
        requestManager = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");
        // Missing numeric extras fall back to 0. The price arrives as a string in fen, not as a
        // number.
        orderId = getIntent().getIntExtra("id", 0);
        distance = getIntent().getFloatExtra("distance", 0);
        priceFen = getIntent().getStringExtra("price");
        // The guard skips parsing when the price is missing or empty. Any non-empty value must be
        // a number, or Float.valueOf throws NumberFormatException.
        if(!TextUtils.isEmpty(priceFen)){
            priceYuan = "" + Float.valueOf(priceFen)/100;
        }
        payType = getIntent().getStringExtra("type");
        tv_distance.setText(distance+"km");
        tv_price.setText(priceYuan + "元");
        orderBody = getIntent().getStringExtra("body");
        // Only an order reopened from the unpaid list ("from" equals "unpay") counts down from its
        // stored order time. Every other entry starts a full 30-minute window.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("from")) && "unpay".equals(getIntent().getStringExtra("from"))){
            //待付款，根据下单时间计算剩余分钟
            long time = getIntent().getLongExtra("time", 0);
            long current = System.currentTimeMillis();
            LogUtil.log("time", "" + current);
            // The deadline is the order time plus 30 minutes in milliseconds. For example, an
            // order placed 12 minutes ago leaves 18 minutes.
            long targetTime = time+30*60*1000;
            if(targetTime > current){
                // Formats the remaining milliseconds with the "mm" pattern to read off whole
                // minutes. The leftover seconds are dropped and countdownSeconds is set to 0, so
                // 17 min 40 s left starts the display at 17:0.
                SimpleDateFormat dateFormat = new SimpleDateFormat("mm");
                String minutes = dateFormat.format(targetTime-current);
                countdownMinutes = Integer.valueOf(minutes);
                countdownSeconds = 0;
            }else{
                // The deadline has already passed, so the countdown starts at zero.
                countdownMinutes = 0;
                countdownSeconds = 0;
            }
        }else{
            countdownMinutes = 30;
            countdownSeconds = 0;
        }
        // The numbers are not padded, so a fresh order shows "30:0".
        activity_titlel.setText(countdownMinutes+":"+countdownSeconds);
        countdownTask = new TimerMessageTask(this);
        countdownTimer = new Timer();
        // With a delay of 0 and a period of 1000 ms, the first tick runs at once and then once per
        // second, on the Timer's own thread rather than the main thread.
        countdownTimer.schedule(countdownTask, 0, 1000);
        wxApi = WXAPIFactory.createWXAPI(SelectPayActivity.this, "YOUR_WECHAT_APP_ID");
        // Every tappable row and button routes to onClick. recharge and ll_charge both lead to the
        // top-up screen.
        activity_back.setOnClickListener(this);
        app_pay.setOnClickListener(this);
        weixin_pay.setOnClickListener(this);
        ali_pay.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        recharge.setOnClickListener(this);
        ll_charge.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here means no popup window stays attached after the activity is
        // destroyed.
        if(payPopup!=null)
            payPopup.dismiss();
        // The countdown stops with the screen, so its thread does not outlive it.
        if(countdownTimer!=null)
            countdownTimer.cancel();
    }


    /**
     * 显示密码点询框
     */
    final void showPayPopup(){
        // Inflates a new layout on every call, so each popup starts from the summary state with
        // the price and payment type filled in.
        View view = getLayoutInflater().inflate(R.layout.apppay_popup_view, null);
        ImageView close = (ImageView) view.findViewById(R.id.close_view);
        ImageView back = (ImageView) view.findViewById(R.id.back);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView price = (TextView) view.findViewById(R.id.price);
        TextView pay_info = (TextView) view.findViewById(R.id.pay_info);
        TextView pay = (TextView) view.findViewById(R.id.pay);
        VerificationCodeView verificationCodeView = (VerificationCodeView) view.findViewById(R.id.verification_code_view);
        LinearLayout ll_pay_info = (LinearLayout) view.findViewById(R.id.ll_pay_info);
        price.setText("￥" + priceYuan);
        pay_info.setText(payType+"");   //订单支付方式
        close.setOnClickListener(new PayPopupCloseClickListener(this));
        // The pay and back listeners receive the same close button, info block, back arrow, code
        // view and title, so both work on one shared set of widgets.
        pay.setOnClickListener(new ShowPasswordInputClickListener(this, close, ll_pay_info, back, verificationCodeView, title));
        back.setOnClickListener(new ConfirmPayClickListener(this, close, ll_pay_info, back, verificationCodeView, title));
        // PayPasswordInputListener receives the input once the code view reports it is complete.
        verificationCodeView.setInputCompleteListener(new PayPasswordInputListener(this, verificationCodeView));
        payPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        payPopup.setOnDismissListener(new PayPopupDismissListener(this));
        // The fully transparent drawable keeps the popup's own layout as the only visible
        // background.
        payPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        // Focusable lets the popup take keyboard input for the password. With outside touch off,
        // taps outside it do not close it.
        payPopup.setFocusable(true);
        payPopup.setOutsideTouchable(false);
        payPopup.update();
        // rl_root serves only as the anchor window. Gravity.CENTER with zero offsets centres the
        // popup on screen.
        payPopup.showAtLocation(rl_root, Gravity.CENTER, 0, 0);
    }

    /**
     * 支付宝账户授权业务
     */
    public void authV2(final View v) {
        if (TextUtils.isEmpty("") || TextUtils.isEmpty("YOUR_ALIPAY_APP_ID")
                || (TextUtils.isEmpty("YOUR_RSA2_PRIVATE_KEY") && TextUtils.isEmpty(""))
                || TextUtils.isEmpty("")) {
            new android.support.v7.app.AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID")
                    .setPositiveButton("确定", new EmptyDialogClickListener(this)).show();
            return;
        }

        boolean rsa2 = ("YOUR_RSA2_PRIVATE_KEY".length() > 0);
        Map<String, String> authInfoMap = PaymentSigner.buildAuthParams("", "YOUR_ALIPAY_APP_ID", "", rsa2);
        // The query string and the signature are both built from authInfoMap. The map must not
        // change between these two calls, or the signature will no longer match the query.
        String info = PaymentSigner.buildQuery(authInfoMap);

        String privateKey = rsa2 ? "YOUR_RSA2_PRIVATE_KEY" : "";
        String sign = PaymentSigner.sign(authInfoMap, privateKey, rsa2);
        // The signed payload is the unsigned query followed by "&" and the sign parameter.
        final String authInfo = info + "&" + sign;
		AlipayAuthRunnable authRunnable = new AlipayAuthRunnable(this, authInfo);

		// 在子线程中执行授权
	 	Thread authThread = new Thread(authRunnable);
	 	// AlipayAuthRunnable runs on its own new thread, not on the main thread.
	 	authThread.start();
    }

    public void submitAliPay() {
        // Uses the same ORDER_PAY endpoint as the WeChat path, but with OrderInfoRequest and the
        // Alipay response and error listeners.
        StringRequest stringRequest = new OrderInfoRequest(this, Request.Method.POST, ApiUrls.ORDER_PAY, new AliPayOrderResponseListener(this), new AliPayOrderErrorListener(this));
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestManager.addRequest(stringRequest);
    }


    @Override
    public void onClick(View v) {
        // Each of the three row cases sets payMethod and switches exactly one radio image to
        // selected, so the images always match payMethod. Submit then branches on that value.
        switch (v.getId()){
            case R.id.activity_back:
                finish();
                break;
            case R.id.app_pay:
                payMethod = 0;
                select_app_pay.setImageResource(R.drawable.pay_select);
                select_ali_pay.setImageResource(R.drawable.pay_circle);
                select_weixin_pay.setImageResource(R.drawable.pay_circle);
                break;
            case R.id.weixin_pay:
                payMethod = 1;
                select_app_pay.setImageResource(R.drawable.pay_circle);
                select_ali_pay.setImageResource(R.drawable.pay_circle);
                select_weixin_pay.setImageResource(R.drawable.pay_select);
                break;
            case R.id.ali_pay:
                payMethod = 2;
                select_app_pay.setImageResource(R.drawable.pay_circle);
                select_ali_pay.setImageResource(R.drawable.pay_select);
                select_weixin_pay.setImageResource(R.drawable.pay_circle);
                break;
            case R.id.submit:
                // Wallet payment posts to APP_PAY and leaves the next step to
                // PaySettingResponseListener.
                if(payMethod == 0)
                {
                    StringRequest stringRequest = new SelectPayHeaderRequest(this, Request.Method.POST, ApiUrls.APP_PAY, new PaySettingResponseListener(this), new PaySettingErrorListener(this));
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestManager.addRequest(stringRequest);
                }
                else if(payMethod == 1)
                {
                    submitWeixinPay();
                }
                else if(payMethod == 2)
                {
                    submitAliPay();
                }
                break;
            // recharge falls through to ll_charge, so both open RechargeActivity.
            case R.id.recharge:
            case R.id.ll_charge:
                startActivity(new Intent(SelectPayActivity.this, RechargeActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen returns to the foreground, including after
        // RechargeActivity closes, so the shown balance reflects a top-up just made.
        StringRequest stringRequest = new SelectPayAuthRequest(this, Request.Method.POST, ApiUrls.BALANCE, new BalanceResponseListener(this), new SelectPayErrorListener(this));
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestManager.addRequest(stringRequest);
    }
}

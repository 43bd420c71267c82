/*
 * Account tab showing the avatar, name, phone and balance, with entries for settings, recharge,
 * records, verification, helper sign-up, push and invites. User info is requested once, from
 * initView in onActivityCreated, while the balance and avatar refresh on every onResume, so
 * onResume relies on initView having set requestQueue. Both verification entries post to the same
 * auth URL and differ only in their response listener. The push switch flips a local icon, then
 * uploads a device id once READ_PHONE_STATE is available, asking for it through request code 1 if
 * needed. Share results reach the share SDK through onActivityResult.
 */
package com.brivolin.quicklyhelp.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.activity.PersonalInfoActivity;
import com.brivolin.quicklyhelp.activity.RechargeActivity;
import com.brivolin.quicklyhelp.activity.SettingsActivity;
import com.brivolin.quicklyhelp.activity.TransactionRecordActivity;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.PermissionUtil;
import com.brivolin.quicklyhelp.util.PushInfoUtil;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.util.StatusBarUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    private RequestManager requestQueue;
    Context context;
    private Unbinder unbinder;
    /**
     * Cached singleton handed out by getInstance; the same object is reused for the life of the
     * process.
     */
    private static MyFragment instance = null;
    /**
     * deviceId is filled only by uploadDeviceId, just before its request is built.
     */
    String userToken, deviceId;

    /**
     * Creates the fragment on the first call only and returns that same object on every call
     * after.
     */
    public static MyFragment getInstance() {
        if (instance == null) {
            instance = new MyFragment();
        }
        return instance;
    }

    // 头像，名字，手机号
    @BindView(R.id.circle_image)
    CircleImageView circle_image;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.phone_number)
    TextView phone_number;

    // 设置，账户余额，充值，交易记录
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.transaction_record)
    TextView transaction_record;

    @BindView(R.id.real_name_authentication)    // 实名认证入口
            LinearLayout real_name_authentication;
    @BindView(R.id.sign_up_helper)  // 报名入口
            LinearLayout sign_up_helper;
    @BindView(R.id.push_switch)     // 消息推播开关
            ImageView push_switch;

    @BindView(R.id.ll_invite)   // 邀请好友
            LinearLayout ll_invite;

    @BindView(R.id.status_bar)
    TextView status_bar;

    /**
     * Built at field initialization with this fragment and passed as the callback of each share
     * action opened from the invite entry.
     */
    private UMShareListener shareListener = new ShareListener(this);

    /**
     * requestQueue must be assigned before requestUserInfo queues its request, so the first line
     * cannot move below the call.
     */
    private void initView() {
        requestQueue = MyApplication.getInstance().getRequestManager();
        // 动态获取设备的状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) status_bar.getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = StatusBarUtil.getStatusBarHeight(context);// 控件的高强制设成状态栏高度
        status_bar.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        // 从本地数据初始化界面
        userToken = SpUtils.getString(context, "user_token", "");
        // Called only here, so user info loads once per view creation; onResume does not repeat
        // it.
        requestUserInfo();
        // 初始化控件点击事件
        circle_image.setOnClickListener(this);
        user_name.setOnClickListener(this);
        phone_number.setOnClickListener(this);
        setting.setOnClickListener(this);
        transaction_record.setOnClickListener(this);
        real_name_authentication.setOnClickListener(this);
        sign_up_helper.setOnClickListener(this);
        push_switch.setOnClickListener(this);
        ll_invite.setOnClickListener(this);

        // Every bound view that reacts to taps shares this fragment as listener; onClick tells
        // them apart by id.
        recharge.setOnClickListener(this);
    }

    // 请求用户基本信息
    private void requestUserInfo() {
        // 10-second timeout, no retries; a failure goes straight to UserInfoErrorListener.
        UserInfoRequest request = new UserInfoRequest(this, Request.Method.POST, ApiUrls.userInfoUrl, new UserDetailsResponseListener(this), new UserInfoErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    // 请求用户账户余额
    private void requestBalance() {
        // Queued from onResume, so each return to the tab sends one balance request.
        BalanceAuthRequest request = new BalanceAuthRequest(this, Request.Method.POST, ApiUrls.balanceUrl, new UserBalanceResponseListener(this), new BalanceErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    // 上传设备ID
    private void uploadDeviceId() {
        // getDeviceId needs READ_PHONE_STATE; both callers reach here only when it is granted or
        // the SDK is below M. A null id falls back to PushInfoUtil before the request is built.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        deviceId =tm.getDeviceId();
        if (deviceId == null) deviceId = PushInfoUtil.getDeviceId(context); // no IMEI for apps since Android 10
        DeviceIdRequest request = new DeviceIdRequest(this, Request.Method.POST, ApiUrls.deviceIdUrl, new PushNewsResponseListener(this), new PushNewsErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        initView();
        super.onActivityCreated(savedInstanceState);
    }

    // 友盟分享回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so it can finish its share flow and call
        // shareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    // 控件点击事件
    int pushSwitchOn = 1; // 控制消息推播开关
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The three cases fall through, so the avatar, name and phone all open the same
            // personal info screen.
            case R.id.circle_image:
            case R.id.user_name:
            case R.id.phone_number:
                Intent intent = new Intent(context, PersonalInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                Intent intent2 = new Intent(context, SettingsActivity.class);
                startActivity(intent2);
                break;
            case R.id.recharge:
                Intent intent3 = new Intent(context, RechargeActivity.class);
                startActivity(intent3);
                break;
            case R.id.transaction_record:
                Intent intent0 = new Intent(context, TransactionRecordActivity.class);
                startActivity(intent0);
                break;
            case R.id.real_name_authentication:
                // Same auth URL as the sign-up case below; only RealNameResponseListener and its
                // error listener differ.
                RealNameAuthRequest isRealNameRequest = new RealNameAuthRequest(this, Request.Method.POST, ApiUrls.userAuthUrl, new RealNameResponseListener(this), new RealNameErrorListener(this));
                isRealNameRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                requestQueue.add(isRealNameRequest);
                break;
            case R.id.sign_up_helper:
                MyFragmentRequest isHelperRequest = new MyFragmentRequest(this, Request.Method.POST, ApiUrls.userAuthUrl, new SignUpHelperResponseListener(this), new MyFragmentErrorListener(this));
                isHelperRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                requestQueue.add(isHelperRequest);
                break;
            case R.id.push_switch:
                // The icon flips before any permission check, so it toggles even when the upload
                // below does not happen.
                if (pushSwitchOn == 1) {
                    push_switch.setImageResource(R.drawable.off);
                    pushSwitchOn = 0;
                } else {
                    push_switch.setImageResource(R.drawable.on);
                    pushSwitchOn = 1;
                }
                // 6.0以上的手机要动态获取手机信息的读写权限，
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                        // 表示已授权
                        uploadDeviceId();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
                        // 表示用户禁止授权
                        Toast.makeText(context, "\u60a8\u5df2\u7981\u6b62\u8be5\u6743\u9650\uff0c\u9700\u8981\u91cd\u65b0\u5f00\u542f\u3002", Toast.LENGTH_SHORT).show();
                        // Request code 1 is the case handled in onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                    } else {
                        // 请求权限
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                    }
                } else {
                    // 6。0以下直接上传ID
                    uploadDeviceId();
                }
                break;
            case R.id.ll_invite:
                // Hides the share board's title and page indicator.
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleVisibility(false);
                config.setIndicatorVisibility(false);
                UMImage image = new UMImage(context, R.mipmap.ic_launcher);
                // The shared link is baseUrl plus a fixed share-page path, with the launcher icon
                // as thumbnail.
                UMWeb web = new UMWeb(ApiUrls.baseUrl + "/setting/api/share-page");
                web.setTitle("\u6807\u9898");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("\u8bf7\u4e0b\u8f7d\u6781\u5ba2\u5e2eAPP\u67e5\u770b");//描述
                // Opens the board with only the four listed SHARE_MEDIA targets; results arrive on
                // shareListener.
                new ShareAction(getActivity()).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setCallback(shareListener).open(config);
                break;
            default:
                break;
        }
    }

    // 创建页面
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before onCreateView and initView, which both use it.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the fragment manager attaches the returned view.
        rootView = View.inflate(context, R.layout.fragment_my, null);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    // 获取权限请求的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // grantResults can be empty if the permission dialog is cancelled, so the length
                // is checked before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 如果同意授权
                    uploadDeviceId();
                } else {
                    // Any denial, or an empty result, shows a short toast and skips the upload.
                    Toast.makeText(context,"\u8bf7\u6388\u4e88\u7a0b\u5e8f\u6240\u9700\u6743\u9650", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    // 回到页面时更新头像和余额
    @Override
    public void onResume() {
        super.onResume();
        // 显示头像
        String headPortrait = SpUtils.getString(context, "head_portrait", "");
        if (!TextUtils.isEmpty(headPortrait)) {
            Glide.with(this)
                    .load(headPortrait)
                    .error(R.drawable.bg_error)
                    .into(circle_image);
        } else {
            String photoPath = SpUtils.getString(context, "photoPath", "");
            // 从本地获取显示
            Glide.with(this)
                    .load(photoPath)
                    .error(R.drawable.bg_error)
                    .into(circle_image);
        }
        // Runs on every resume, after onActivityCreated has set requestQueue.
        requestBalance();
    }
}

/*
 * A diagnostic screen for the JPush SDK. It shows the IMEI, AppKey, package name, device id and
 * version from PushInfoUtil, offers buttons to init, stop and resume push, fetch the registration
 * id and open PushSetActivity, and displays incoming custom messages. onCreate registers the
 * activity with AppActivityManager and registers a JPushActivityMessageReceiver through
 * BroadcastHub; onDestroy undoes both. The receiver calls back showMessage to put the text in
 * msgRec. The static isForeground flag follows the resume and pause callbacks.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.api.JPushInterface;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.broadcast.BroadcastHub;
import com.brivolin.quicklyhelp.util.PushInfoUtil;

/**
 * It extends the JPush SDK's InstrumentedActivity instead of BaseActivity, so it calls
 * AppActivityManager itself.
 */
public class JPushActivity extends InstrumentedActivity implements View.OnClickListener {
    private TextView regIdText;
    private EditText msgRec;

    private Button initButton;
    private Button stopPushButton;
    private Button resumePushButton;
    private Button registrationIdButton;
    private Button settingButton;



    /**
     * Static and public, so it is shared across instances: true between onResume and onPause, and
     * set before the super call in each.
     */
    public static boolean isForeground = false;
    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush);
        // The activity is added to AppActivityManager here and removed in onDestroy. The views are
        // set up before the receiver is registered, so msgRec exists before a message can arrive.
        AppActivityManager.getInstance().addActivity(this);
        // 初始化控件
        initViews();
        // 注册消息接收器
        registerMessageReceiver();

    }

    private void initViews() {
        // 初始化IMEI
        TextView imeiText = (TextView) findViewById(R.id.tv_imei);
        // A null IMEI leaves the label with its layout text.
        String imei  = PushInfoUtil.getImei(getApplicationContext(), "");
        if (imei != null) {
            imeiText.setText("IMEI: " + imei);
        }



        // 初始化AppKey
        TextView appKeyText = (TextView) findViewById(R.id.tv_appkey);
        String appkey = PushInfoUtil.getAppKey(getApplicationContext());
        // A null AppKey is replaced by the fixed text "AppKey异常" so that the label always shows
        // something.
        if (appkey == null) {
            appkey = "AppKey异常";
        }
        appKeyText.setText("AppKey: " + appkey);

        //初始化RegistrationID
        regIdText = (TextView) findViewById(R.id.tv_regId);
        // This label stays "RegId:" until the getRegistrationId button fills it in.
        regIdText.setText("RegId:");

        // 初始化应用包名
        String packageName = getPackageName();
        TextView packageText = (TextView) findViewById(R.id.tv_package);
        packageText.setText("PackageName: " + packageName);
        // The device id is concatenated as is, so a null value prints as "deviceId:null".
        String deviceId = PushInfoUtil.getDeviceId(getApplicationContext());
        TextView deviceIdText = (TextView) findViewById(R.id.tv_device_id);
        deviceIdText.setText("deviceId:"+deviceId);
        // 初始化版本信息
        String version = PushInfoUtil.getVersion(getApplicationContext());
        TextView versionText = (TextView) findViewById(R.id.tv_version);
        versionText.setText("Version: " + version);

        initButton = (Button) findViewById(R.id.init);
        initButton.setOnClickListener(this);

        stopPushButton = (Button) findViewById(R.id.stopPush);
        stopPushButton.setOnClickListener(this);

        resumePushButton = (Button) findViewById(R.id.resumePush);
        resumePushButton.setOnClickListener(this);

        registrationIdButton = (Button) findViewById(R.id.getRegistrationId);
        registrationIdButton.setOnClickListener(this);

        settingButton = (Button) findViewById(R.id.setting);
        settingButton.setOnClickListener(this);

        msgRec = (EditText) findViewById(R.id.msg_rec);

    }

    /**
     * JPush is initialised only on a tap of the init button, with the application context.
     */
    private void initJPush(){
        JPushInterface.init(getApplicationContext());
    }
    @Override
    protected void onDestroy() {
        // Unregisters the same receiver instance that registerMessageReceiver stored, then removes
        // the activity from AppActivityManager.
        BroadcastHub.getInstance(this).unregisterReceiver(messageReceiver);
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.init:
                initJPush();
                break;
            case R.id.stopPush:
                // Stop and resume both act on the application context, not on this activity.
                JPushInterface.stopPush(getApplicationContext());
                break;
            case R.id.resumePush:
                JPushInterface.resumePush(getApplicationContext());
                break;
            case R.id.getRegistrationId:
                String rid = JPushInterface.getRegistrationID(getApplicationContext());
                // An empty registration id, for example before init has completed registration,
                // shows a toast instead of updating the label.
                if (!rid.isEmpty()) {
                    regIdText.setText("RegId:" + rid);
                } else {
                    Toast.makeText(JPushActivity.this, "Get registration fail, JPush init failed!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.setting:
                // Opens the push settings screen on top of this one.
                Intent intent = new Intent(this, PushSetActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Assigned in registerMessageReceiver; onDestroy needs this same instance to unregister it.
     */
    private JPushActivityMessageReceiver messageReceiver;

    public void registerMessageReceiver() {
        messageReceiver = new JPushActivityMessageReceiver(this);
        IntentFilter filter = new IntentFilter();
        // A single custom action at SYSTEM_HIGH_PRIORITY. The action string must match both what
        // senders broadcast and what JPushActivityMessageReceiver checks.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        BroadcastHub.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * Called by JPushActivityMessageReceiver. The null check covers a call made before initViews
     * has set msgRec, and each call replaces the shown text and makes the field visible.
     */
    final void showMessage(String msg) {
        if (null != msgRec) {
            msgRec.setText(msg);
            msgRec.setVisibility(View.VISIBLE);
        }
    }
}

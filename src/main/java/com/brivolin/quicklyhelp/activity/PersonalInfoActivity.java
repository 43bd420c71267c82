/*
 * Runs the account screen. Each onResume shows the name, phone number and avatar saved in SpUtils
 * and sends a POST to PERSONAL_INFO. Row taps open the sub-screens or a logout confirm dialog.
 * Tapping the avatar row opens a bottom popup to shoot or pick a photo. takeSuccess shows the
 * compressed image at once, saves its path under head_portrait, reads its bytes and passes them to
 * the listener of a QINIU_TOKEN request. TakePhoto permission checks that must wait are stored in
 * invokeParam and finished in onRequestPermissionsResult.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.view.ConfirmDialog;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PersonalInfoActivity extends TakePhotoActivity implements View.OnClickListener {
    @BindView(R.id.rl_head_portrait)
    RelativeLayout rl_head_portrait;
    @BindView(R.id.rl_username)
    RelativeLayout rl_username;
    @BindView(R.id.rl_phone_number)
    RelativeLayout rl_phone_number;
    @BindView(R.id.rl_user_protocol)
    RelativeLayout rl_user_protocol;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.circle_image)
    CircleImageView circle_image;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.rl_change_pay_password)
    RelativeLayout rl_change_pay_password;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.rl_bind_account)
    RelativeLayout rl_bind_account;
    @BindView(R.id.tv_bind_account)
    TextView tv_bind_account;
    /**
     * alipayAccount is re-read from SpUtils in every onResume.
     */
    String token, uploadToken, portraitKey, alipayAccount;
    /**
     * Local path of the last compressed avatar; takeSuccess overwrites it.
     */
    private String portraitPath;
    PopupWindow popupWindow;
    RequestManager requestQueue;
    UploadManager uploadManager;
    TakePhoto takePhoto;
    /**
     * Set by invoke only on a WAIT result and consumed by onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Paired with removeActivity in onDestroy.
        AppActivityManager.getInstance().addActivity(PersonalInfoActivity.this);
        // Must follow setContentView, because the @BindView fields are found in that layout.
        ButterKnife.bind(this);
        activity_title.setText("我的账号");
        requestQueue = MyApplication.getInstance().getRequestManager();
        // 获取TakePhoto实例
        takePhoto = getTakePhoto();
        //【可选】压缩配置
        CompressConfig config = new CompressConfig.Builder().setMaxSize(1024 * 1024).create();
        // Compressed avatars are capped at 1,048,576 bytes.
        takePhoto.onEnableCompress(config, true);

        // 524,288-byte chunks with a 1,048,576-byte threshold; the timeouts are in seconds.
        Configuration cf = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，块大小512K
                .putThreshhold(1024 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时。10s
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .recorder(null)           // recorder分片上传时，已上传片记录器
                .zone(AutoZone.autoZone) // 自动选择上传区域
                .build();
        uploadManager = new UploadManager(cf);

        // An absent token becomes the empty default, not null.
        token = SpUtils.get(PersonalInfoActivity.this, "user_token", "");

        // Eight views are routed here, and onClick has one case for each.
        activity_back.setOnClickListener(this);
        rl_head_portrait.setOnClickListener(this);
        rl_username.setOnClickListener(this);
        rl_phone_number.setOnClickListener(this);
        rl_user_protocol.setOnClickListener(this);
        rl_change_pay_password.setOnClickListener(this);
        exit.setOnClickListener(this);
        rl_bind_account.setOnClickListener(this);

    }

    /**
     * Cancelling leaves the current avatar and saved path untouched.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Path of the compressed copy, since compression was enabled in onCreate.
        portraitPath = result.getImage().getCompressPath();
        // Loads the local file before any upload, so the new avatar appears even if the later
        // requests fail; bg_error is shown if the load fails.
        Glide.with(PersonalInfoActivity.this).load(portraitPath).error(R.drawable.bg_error).into(circle_image);
        //将头像的路径保存到本地
        SpUtils.put(PersonalInfoActivity.this, "head_portrait", portraitPath);
        //上传至七牛
        byte[] bytes = readFileBytes(new File(portraitPath));
        //提交到七牛之前的请求
        StringRequest tokenRequest = new StringRequest(Request.Method.POST, ApiUrls.QINIU_TOKEN, new PersonalInfoQiniuTokenListener(PersonalInfoActivity.this, bytes), new PersonalInfoQiniuTokenErrorLogger(PersonalInfoActivity.this));
        // 10 s timeout, no resend, multiplier 1. The bytes read above reach the upload only
        // through the success listener.
        tokenRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                0, /*不重发*/
                1f));
        // Queued on the shared request manager, so the response arrives after takeSuccess has
        // returned.
        requestQueue.add(tokenRequest);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * 读取文件转为二进制数组
     */
    public static byte[] readFileBytes(File file) {
        // Reads the file in 1024-byte blocks until read gives -1; a 3,000-byte file takes reads of
        // 1024, 1024 and 952. It returns null if an IOException occurs.
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            byte[] buf = new byte[1024];
            for (int n; (n = fis.read(buf)) != -1; ) {
                baos.write(buf, 0, n);
            }
            fis.close();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a fresh popup on every call and stores it in popupWindow, replacing the previous one.
     * Its two choices and cancel each get a listener that holds this activity.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = getLayoutInflater().inflate(R.layout.bottom_popupwindow, null);
        TextView tv_first = (TextView) contentView.findViewById(R.id.first_tv);
        TextView tv_second = (TextView) contentView.findViewById(R.id.second_tv);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.cancel);
        tv_first.setText(getResources().getString(R.string.photograph));
        tv_first.setOnClickListener(new PersonalInfoPhotographClickListener(PersonalInfoActivity.this));
        tv_second.setText(getResources().getString(R.string.select_from_album));
        tv_second.setOnClickListener(new PersonalInfoPhotoPickListener(PersonalInfoActivity.this));
        //取消按钮
        tv_cancel.setOnClickListener(new PersonalInfoDismissClickListener(PersonalInfoActivity.this));
        //创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        //需要设置一下此参数，点击外边可消失
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        // A transparent background drawable; the existing note explains why it must be set.
        popupWindow.setBackgroundDrawable(colorDrawable);
        //在页面底部居中弹出
        View rootView = getLayoutInflater().inflate(R.layout.activity_perfect_information, null);
        // The popup is anchored through a newly inflated layout view, at the bottom center with
        // zero offsets.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置背景颜色变暗
        setBackgroundAlpha(0.6f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PersonalInfoPopupDismissListener(PersonalInfoActivity.this));
        // Touches on the content view go to a listener holding this activity.
        contentView.setOnTouchListener(new PersonalInfoTouchDismissListener(PersonalInfoActivity.this));

    }

    @Override
    public void onClick(View v) {
        // Each row starts its own screen. Only the exit row asks for confirmation first, and only
        // the protocol row adds an extra.
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.rl_head_portrait:
                showPopupWindow();
                break;
            case R.id.rl_username:
                startActivity(new Intent(PersonalInfoActivity.this, ChangeUserNameActivity.class));
                break;
            case R.id.rl_phone_number:
                startActivity(new Intent(PersonalInfoActivity.this, ChangePhoneNumberActivity.class));
                break;
            case R.id.rl_bind_account:
                startActivity(new Intent(PersonalInfoActivity.this, BindAccountActivity.class));
                break;
            case R.id.rl_user_protocol:
                Intent intent = new Intent(PersonalInfoActivity.this, ProtocolActivity.class);
                // ProtocolActivity receives the extra "from" set to "personal".
                intent.putExtra("from", "personal");
                startActivity(intent);
                break;
            case R.id.rl_change_pay_password:
                startActivity(new Intent(PersonalInfoActivity.this, ChangePayPasswordActivity.class));
                break;
            case R.id.exit:
                // The dialog takes the dialog style and the message; what confirming does is left
                // to the listener, which holds this activity.
                ConfirmDialog confirmDialog = new ConfirmDialog(PersonalInfoActivity.this, R.style.dialog, "确定退出？", new PersonalInfoLogoutDialogListener(PersonalInfoActivity.this));
                confirmDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Everything below runs on each return to this screen, so values stored under these keys
        // while a sub-screen was open show up without restarting.
        super.onResume();
        String userName = SpUtils.get(PersonalInfoActivity.this, "user_name", "");
        // An empty stored name leaves the layout's existing text in place; the phone number check
        // works the same way.
        if (!TextUtils.isEmpty(userName)){
            tv_user_name.setText(userName);
        }
        String phoneNumber = SpUtils.get(PersonalInfoActivity.this, "phonenumber", "");
        if (!TextUtils.isEmpty(phoneNumber)){
            tv_phone_number.setText(phoneNumber);
        }
        // head_portrait, written by takeSuccess, takes precedence; photoPath is used only when it
        // is empty.
        String headPortraitPath = SpUtils.get(PersonalInfoActivity.this, "head_portrait", "");
        if (!TextUtils.isEmpty(headPortraitPath)){
            Glide.with(PersonalInfoActivity.this).load(headPortraitPath).error(R.drawable.bg_error).into(circle_image);
        } else {
            String photoPath = SpUtils.get(PersonalInfoActivity.this, "photoPath", "");
            Glide.with(PersonalInfoActivity.this).load(photoPath).error(R.drawable.bg_error).into(circle_image);
        }

        // Re-fetched on every resume. Its response listener and error logger both get this
        // activity.
        StringRequest personalInfoRequest = new PersonalInfoHeaderRequest(PersonalInfoActivity.this,
                Request.Method.POST, ApiUrls.PERSONAL_INFO, new PersonalInfoAlipayResponseListener(PersonalInfoActivity.this), new PersonalInfoErrorLogger(PersonalInfoActivity.this));
        // 10 s timeout, no resend, multiplier 1.
        personalInfoRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                0, /*不重发*/
                1f));
        requestQueue.add(personalInfoRequest);
        // Runs before the queued request's response is delivered, so it reads the value stored
        // before this fetch completes.
        alipayAccount = SpUtils.get(PersonalInfoActivity.this, "alipay_account", "");
    }

    /**
     * Alpha ranges from 0 to 1 over the whole window; 0.6 dims the page while the popup is open.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters once the framework teardown is done.
        AppActivityManager.getInstance().removeActivity(PersonalInfoActivity.this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam){
        // On WAIT the call is stored so onRequestPermissionsResult can finish it; other results
        // are returned without storing.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Converts the grant result into a permission type, then passes it with the stored invokeParam
     * to the library, which decides whether the pending photo action proceeds. invokeParam is null
     * if no check ever returned WAIT.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam,this);
    }

}

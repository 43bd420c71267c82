/*
 * Runs the real-name check screen. Tapping one of three ID photo slots records the slot in
 * imageKey and opens a bottom popup to shoot or pick a picture. TakePhoto then calls takeSuccess
 * with a compressed image, whose bytes are read and handed to the listener of a token request to
 * QINIU_TOKEN. Tapping next step validates the name and ID number first, then requires all three
 * photo URL fields to be non-null before posting to REAL_NAME_AUTH. The activity registers with
 * AppActivityManager in onCreate and unregisters in onDestroy.
 */
package com.brivolin.quicklyhelp.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RegexUtils;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PerfectInformationActivity extends TakePhotoActivity implements View.OnClickListener {
    @BindView(R.id.id_face)
    ImageView id_face;
    @BindView(R.id.id_emblem)
    ImageView id_emblem;
    @BindView(R.id.hold_id)
    ImageView hold_id;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.id_number)
    EditText id_number;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    /**
     * imageKey holds one of "id_face", "id_emblem" or "hold_id" so the upload callbacks know
     * which photo slot the new picture fills.
     */
    String idFaceUrl, uploadedKey, idEmblemUrl, compressPath;//用来标记身份证照片的路径
    String userToken, uploadToken, userName, idNumber, holdIdUrl, imageKey;
    /**
     * Holds the most recently shown popup; each showPopupWindow call overwrites it with a new one.
     */
    PopupWindow popupWindow;
    /**
     * Built once in onCreate from the configuration below.
     */
    UploadManager uploadManager;
    TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, so it keeps the last call that had to wait.
     */
    private InvokeParam invokeParam;

    RequestManager requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
        // Paired with removeActivity in onDestroy, so the manager holds this activity only while
        // it exists.
        AppActivityManager.getInstance().addActivity(PerfectInformationActivity.this);
        // Must come after setContentView, since the bound views live in that layout.
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();

        // 获取TakePhoto实例
        takePhoto = getTakePhoto();
        //【可选】压缩配置
        CompressConfig config = new CompressConfig.Builder().setMaxSize(1024 * 1024).create();
        // Caps compressed images at 1024 * 1024 = 1,048,576 bytes.
        takePhoto.onEnableCompress(config, true);

        // Chunk size is 512 * 1024 = 524,288 bytes and the threshold is 1,048,576 bytes, the same
        // as the compression cap; both timeouts are in seconds.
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

        activity_title.setText("实名认证");

        // An absent token yields the empty default, not null.
        userToken = SpUtils.get(PerfectInformationActivity.this, "user_token", "");

        // All five views share onClick, which tells them apart by id.
        activity_back.setOnClickListener(this);
        id_face.setOnClickListener(this);
        id_emblem.setOnClickListener(this);
        hold_id.setOnClickListener(this);
        next_step.setOnClickListener(this);

    }

    /**
     * Cancelling the picker leaves every field as it was.
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public void takeSuccess(TResult result) {
        // With compression enabled, this is the path of the compressed copy, not the original
        // picture.
        compressPath = result.getImage().getCompressPath();
        // readFileBytes returns null if reading fails, and that null is passed on unchanged.
        byte[] bytes = readFileBytes(new File(compressPath));
        //提交到七牛之前的请求
        uploadImage(bytes);
    }

    /**
     * The token request carries no image data itself; the bytes travel only inside the success
     * listener, which receives them together with this activity. It uses a 10 s timeout and no
     * retries.
     */
    private void uploadImage(final byte[] bytes) {
        StringRequest tokenRequest = new StringRequest(Request.Method.POST, ApiUrls.QINIU_TOKEN, new PerfectInfoQiniuTokenListener(PerfectInformationActivity.this, bytes), new PerfectInfoUploadErrorListener(PerfectInformationActivity.this));
        tokenRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        requestQueue.add(tokenRequest);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * 读取文件转为二进制数组
     */
    public static byte[] readFileBytes(File file) {
        // Copies in 1024-byte blocks until read returns -1; a 2,500-byte file is read as 1024,
        // 1024 and 452 bytes. Any IOException is printed and null is returned. Being static, it
        // touches no activity state.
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

    /*下面开始拍照或选择图片*/
    private void showPopupWindow() {
        //设置contentView
        View contentView = getLayoutInflater().inflate(R.layout.bottom_popupwindow, null);
        // The three labels are looked up in the popup's own content view, not in the activity
        // layout.
        TextView tv_first = (TextView) contentView.findViewById(R.id.first_tv);
        TextView tv_second = (TextView) contentView.findViewById(R.id.second_tv);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.cancel);
        tv_first.setText(getResources().getString(R.string.photograph));
        // Both choice listeners receive this activity, so they can use its takePhoto and
        // popupWindow fields.
        tv_first.setOnClickListener(new PerfectInfoPhotographClickListener(PerfectInformationActivity.this));
        tv_second.setText(getResources().getString(R.string.select_from_album));
        tv_second.setOnClickListener(new PerfectInfoPickPhotoClickListener(PerfectInformationActivity.this));
        //取消按钮
        tv_cancel.setOnClickListener(new PerfectInfoDismissClickListener(PerfectInformationActivity.this));
        //创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window was created focusable (last constructor argument true) and sized to wrap its
        // content.
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        //需要设置一下此参数，点击外边可消失
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        // The drawable is fully transparent, so it adds no visible color.
        popupWindow.setBackgroundDrawable(colorDrawable);
        //在页面底部居中弹出
        View rootView = getLayoutInflater().inflate(R.layout.activity_perfect_information, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置背景颜色变暗
        setBackgroundAlpha(0.6f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PerfectInfoPopupDismissListener(PerfectInformationActivity.this));

        // Touches on the popup content go to a listener that also holds this activity.
        contentView.setOnTouchListener(new PerfectInfoPopupTouchListener(PerfectInformationActivity.this));
    }

    @Override
    public void onClick(View v) {
        // The three photo cases differ only in the imageKey they set before opening the popup.
        // That value stays until the next photo tap, so it names the slot of whichever picture
        // arrives next.
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.id_face:
                //身份证正面
                imageKey = "id_face";
                showPopupWindow();
                break;
            case R.id.id_emblem:
                //身份证反面
                imageKey = "id_emblem";
                showPopupWindow();
                break;
            case R.id.hold_id:
                //手持身份证
                imageKey = "hold_id";
                showPopupWindow();
                break;
            case R.id.next_step:
                // Kept in fields rather than locals, so RealNameAuthenticationRequest, which is
                // built with this activity, can reach them.
                userName = name.getText().toString();
                // Pattern of one or more characters in U+4E00 to U+9FA5; the plus means an empty
                // name fails it.
                boolean nameMatch = RegexUtils.isMatch("[\\u4e00-\\u9fa5]+", userName);
                idNumber = id_number.getText().toString();
                // 15 digits, or 18 whose last (check) character may be X.
                boolean idMatch = RegexUtils.isMatch("\\d{15}|\\d{17}[\\dXx]", idNumber);
                // Name and number are checked before the photos, so a bad name with missing photos
                // shows only the name or number message.
                if (nameMatch && idMatch ) {
                // Each photo counts once its upload has set its URL.
                if (idFaceUrl != null && idEmblemUrl != null && holdIdUrl != null){
                    StringRequest authenticationRequest = new RealNameAuthenticationRequest(PerfectInformationActivity.this,
                            Request.Method.POST, ApiUrls.REAL_NAME_AUTH, new PerfectInfoSubmitResponseListener(PerfectInformationActivity.this), new PerfectInfoVerifyErrorListener(PerfectInformationActivity.this));
                    // 10 s timeout, zero retries, multiplier 1: one attempt only.
                    authenticationRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
                    //将请求加入RequestQueue中
                    requestQueue.add(authenticationRequest);
                } else {
                    Toast.makeText(PerfectInformationActivity.this, "请添加身份证照片", Toast.LENGTH_SHORT).show();
                }
                } else {
                    Toast.makeText(PerfectInformationActivity.this, "请核实姓名或身份证号是否正确", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /*设置屏幕的背景透明度*/
    public void setBackgroundAlpha(float alpha) {
        // Alpha runs from 0 (transparent) to 1 (opaque) and applies to the whole window;
        // showPopupWindow passes 0.6 to dim the page behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Unregisters after the framework teardown has run.
        AppActivityManager.getInstance().removeActivity(PerfectInformationActivity.this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam){
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

}

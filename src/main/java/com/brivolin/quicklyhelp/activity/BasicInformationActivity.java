/*
 * Collects a driver's basic information: two license photos and the vehicle data. On creation it
 * turns on TakePhoto compression, builds a Qiniu UploadManager and requests the vehicle list.
 * Tapping either license image records which one in licenseType and opens a bottom popup to take
 * or pick a photo. A successful pick is read into bytes, and uploadImage asks for an upload token,
 * carrying those bytes in its listener. Next step submits only after its checks pass. Listeners
 * receive this activity, so its package-private fields, such as licenseType, uploadToken and the
 * two license URLs, can be reached from them.
 */
package com.brivolin.quicklyhelp.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.brivolin.quicklyhelp.adapter.VehicleAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.ImageEncoder;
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

import java.io.File;

public class BasicInformationActivity extends TakePhotoActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;

    @BindView(R.id.activity_title)
    TextView activity_title;

    @BindView(R.id.driver_license)
    ImageView driver_license;

    @BindView(R.id.driving_license)
    ImageView driving_license;

    @BindView(R.id.next_step)
    TextView next_step;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private RequestManager requestQueue;

    /**
     * Holds the TakePhoto invocation whose permission check returned WAIT.
     */
    private InvokeParam pendingRequest;

    TakePhoto takePhoto;

    String token;

    PopupWindow popupWindow;

    String compressedPath;

    UploadManager uploadManager;

    VehicleAdapter vehicleAdapter;

    String drivingLicenseKey;
    String drivingLicenseUrl;
    String uploadToken;
    String driverLicenseUrl;
    String licenseType;
    int vehicleId;

    /**
     * This is false by default, so next step refuses to submit until something sets it to true.
     */
    boolean ready;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_information);

        // Paired with the removeActivity call in onDestroy.
        AppActivityManager.getInstance().addActivity(this);

        ButterKnife.bind(this);

        requestQueue = MyApplication.getInstance().getRequestManager();
        takePhoto = getTakePhoto();
        // Compression is capped at 1024 * 1024 = 1,048,576 bytes. It is enabled before any photo
        // is taken, so every result carries the compressed path that takeSuccess reads.
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(1024 * 1024).create();
        takePhoto.onEnableCompress(compressConfig, true);


        // Uploads above the 1,024 KB threshold are sent in 512 KB pieces. For example, a 1,300 KB
        // file goes as 512, 512 and 276 KB; smaller files go in one request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .recorder(null)           // recorder分片上传时，已上传片记录器
                .zone(AutoZone.autoZone) // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                .build();
        uploadManager = new UploadManager(config);

        token = SpUtils.getString(this, "user_token", "");

        activity_title.setText("基本资料");

        loadVehicles();




        driver_license.setOnClickListener(this);
        driving_license.setOnClickListener(this);
        next_step.setOnClickListener(this);
        activity_back.setOnClickListener(this);




    }


    private void loadVehicles() {

        // The reply goes to VehicleListResponseListener, which gets this activity and can reach
        // vehicleAdapter, recyclerview and vehicleId.
        StringRequest basicInformationRequest = new BasicInformationRequest(this, Request.Method.POST, ApiUrls.VEHICLE_LIST, new VehicleListResponseListener(this), new BasicInformationErrorHandler(BasicInformationActivity.this));
        basicInformationRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        requestQueue.addRequest(basicInformationRequest);

    }


    //弹出选择相片的dialog
    private void showPicturePopup(){

        // The view is inflated with a null root, so the layout's own root params are ignored; the
        // popup's WRAP_CONTENT size applies instead.
        View v = getLayoutInflater().inflate(R.layout.bottom_popupwindow, null);

        TextView first_tv = (TextView) v.findViewById(R.id.first_tv);
        TextView second_tv = (TextView) v.findViewById(R.id.second_tv);
        TextView cancel_tv = (TextView) v.findViewById(R.id.cancel);

        first_tv.setText(getResources().getString(R.string.photograph));

        first_tv.setOnClickListener(new BasicInformationPhotographClickListener(this));

        second_tv.setText(getResources().getString(R.string.select_from_album));

        // 设置第二个item的点击监听
        second_tv.setOnClickListener(new PickPhotoClickListener(this));
        cancel_tv.setOnClickListener(new DismissClickListener(this));
        // The last argument, true, makes the popup focusable, so it takes input while it is shown.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // 0x00000000 is fully transparent ARGB, so only the inflated layout shows and nothing is
        // drawn behind it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        View parentView = getLayoutInflater().inflate(
                R.layout.activity_perfect_information, null);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The window is dimmed to 60% opacity while the popup is shown. The dismiss listener gets
        // this activity, and setWindowAlpha is public, so it can be called from there.
        setWindowAlpha(0.6f);

        popupWindow.setOnDismissListener(new BasicInformationDismissListener(this));

        v.setOnTouchListener(new BasicInformationTouchListener(this));

    }

    /**
     * Sets the whole window's opacity, from 0.0 (fully transparent) to 1.0 (opaque). The window
     * only changes after setAttributes writes the params back.
     */
    public void setWindowAlpha(float alpha) {

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = alpha;

        getWindow().setAttributes(params);


    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The check uses the name of the TakePhoto method being invoked. When it returns WAIT, the
        // permission request is still outstanding and the invocation is kept; any other result is
        // just returned.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingRequest = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(final TResult result) {

        // This path is set only because compression was enabled in onCreate.
        compressedPath = result.getImage().getCompressPath();
        File file = new File(compressedPath);

        byte[] bytes = ImageEncoder.readBytes(file);


        uploadImage(bytes);

    }


    private void uploadImage(byte[] bytes) {


        // The image bytes travel with the listener and are uploaded once the token arrives.
        StringRequest uploadTokenRequest = new StringRequest(Request.Method.POST, ApiUrls.UPLOAD_TOKEN , new UploadTokenListener(this, bytes), new BasicInformationErrorListener(BasicInformationActivity.this));
        uploadTokenRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000,0,1.0f));

        requestQueue.addRequest(uploadTokenRequest);


    }


    /**
     * After a failure or a cancel, licenseType stays set and nothing is queued.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {



            case R.id.driver_license:

                // licenseType is kept until the upload finishes. Tapping the other license before
                // then overwrites it, so the earlier upload is attributed to the later choice.
                licenseType = "driver_license";
                showPicturePopup();

                break;
            case R.id.driving_license:


                licenseType = "driving_license";
                showPicturePopup();


                break;
            case R.id.activity_back:
                finish();
                break;
            case R.id.next_step:

                // All three must hold: ready is true and both license photos are uploaded.
                if (!ready || driverLicenseUrl == null || drivingLicenseUrl == null){
                    Toast.makeText(this, "请添加驾驶证或行驶证", Toast.LENGTH_SHORT).show();
                }else {

                    // Each tap that passes the check queues a new submission.
                    StringRequest driverLicenseUploadRequest = new BasicInfoRequest(this, Request.Method.POST, ApiUrls.SUBMIT_BASIC_INFORMATION ,new DriverLicenseUploadListener(this),new BasicInformationRequestErrorListener(this));
                    driverLicenseUploadRequest.setRetryPolicy(new DefaultRetryPolicy(10*1000,0,1.0f));

                    requestQueue.addRequest(driverLicenseUploadRequest);
                }

                break;



        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        AppActivityManager.getInstance().removeActivity(this);

    }
}

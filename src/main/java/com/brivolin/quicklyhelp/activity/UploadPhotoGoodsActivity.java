/*
 * Collects goods photos for an order and submits them. Picking a photo goes through the bottom
 * popup to TakePhoto's camera or album flow. takeSuccess stores the compressed file path in
 * photoList, refreshes the list and passes the file bytes to uploadPhoto, which first requests an
 * upload token and hands the bytes to the token listener. selectedIndex decides whether a result
 * replaces the first list entry or is appended. next_step, enabled after the first photo, posts
 * the submission through uploadOrder. Both requests go through the shared RequestManager.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.brivolin.quicklyhelp.adapter.UploadPhotoGoodsAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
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
import java.util.ArrayList;

/**
 * 上传物品照片
 */

public class UploadPhotoGoodsActivity extends TakePhotoActivity implements View.OnClickListener {
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.continue_to_add)
    TextView continue_to_add;

    TakePhoto takePhoto;
    PopupWindow popupWindow;
    private RequestManager requestQueue;
    String userToken;
    private ArrayList photoList = new ArrayList();
    private UploadPhotoGoodsAdapter photoAdapter;
    PendingOrderBean.DataBean order;
    private String imagePath;
    UploadManager uploadManager;
    String qiniuToken;
    String photoPath;
    String uploadKey = "";
    int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_photo_goods);
        ButterKnife.bind(this);

        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token", "");
        activity_back.setVisibility(View.INVISIBLE);
        activity_title.setText("上传货物照片");
        continue_to_add.setOnClickListener(this);
        // Entry 0 starts as the add-picture drawable id, so this raw list holds an Integer
        // resource id alongside the String file paths added later.
        photoList.add(R.drawable.add_picture_icon);

        Intent intent = getIntent();
        order = (PendingOrderBean.DataBean) intent.getSerializableExtra("data");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        photoAdapter = new UploadPhotoGoodsAdapter(this, photoList);
        photoAdapter.setListener(new UploadPhotoGoodsItemClickListener(this));
        recyclerview.setAdapter(photoAdapter);

        // getTakePhoto comes from TakePhotoActivity; the instance is configured here before any
        // capture can be started from the popup.
        takePhoto = getTakePhoto();

        CompressConfig config;
        config = new CompressConfig.Builder()
                .setMaxSize(1048576)//设置压缩大小
                .create();
        // Compression is switched on for every capture or pick with a target of 1048576 bytes (1
        // MiB), which is why takeSuccess reads the compressed path.
        takePhoto.onEnableCompress(config, true);

        // Qiniu upload settings: files above 1 MiB go in 512 KiB chunks (a 1.5 MiB file in three).
        // Connections time out after 10 s and responses after 60 s, over HTTPS. With no recorder,
        // an interrupted chunked upload starts over, and the upload region is chosen
        // automatically.
        Configuration qiniuConfig = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .recorder(null)               // 不记录已上传的分片
                .zone(AutoZone.autoZone)      // 自动选择上传区域
                .build();
        uploadManager = new UploadManager(qiniuConfig);

        next_step.setOnClickListener(this);

    }


    /**
     * 点击拍照或者从相册选取
     */
    final void showPhotoPopupWindow() {
        // A fresh popup is built on every call from bottom_popupwindow; its three text views
        // become camera, album and cancel, and each listener is given this activity.
        View contentView = getLayoutInflater().inflate(R.layout.bottom_popupwindow, null);
        TextView photograph = (TextView) contentView.findViewById(R.id.first_tv);
        TextView from_album = (TextView) contentView.findViewById(R.id.second_tv);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);

        photograph.setText(getResources().getString(R.string.photograph));
        photograph.setOnClickListener(new OpenCameraClickListener(this));

        from_album.setText(getResources().getString(R.string.select_from_album));
        from_album.setOnClickListener(new CompressAndPickPhotoClickListener(this));

        cancel.setOnClickListener(new PhotoPopupCancelClickListener(this));

        // PopupWindow实例以及宽高设置
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // A transparent background drawable is set; on older Android versions a PopupWindow
        // without a background does not react to outside touches or the back key.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        // Shown at the bottom centre of the screen; the inflated perfect-information layout is
        // passed only as the parent view argument.
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_perfect_information, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the activity window to 60% opacity while the popup is up; the dismiss and touch
        // listeners registered next are given this activity.
        setWindowAlpha(0.6f);

        popupWindow.setOnDismissListener(new UploadPhotoPopupDismissListener(this));

        //当选择框不在需要点击的区域隐藏选择框
        contentView.setOnTouchListener(new PopupTouchDismissListener(this));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks TakePhoto's PermissionManager whether the permissions for the requested method are
        // granted; WAIT means the permission request is still pending.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a pending check is remembered, so invokeParam holds the most recent call that had
        // to wait for permission.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Set only by invoke, and only when the permission check returns WAIT.
     */
    private InvokeParam invokeParam;

    @Override
    public void takeCancel() {

    }

    /**
     * Changes the alpha of the whole activity window; 1.0 is fully opaque and the popup uses 0.6.
     */
    public void setWindowAlpha(float percent) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = percent;
        getWindow().setAttributes(params);
    }

    @Override
    public void takeSuccess(TResult result) {
        imagePath = result.getImage().getCompressPath();
        // A selectedIndex of 0 overwrites entry 0, which begins as the add-picture placeholder;
        // any other value, including the -1 set by continue_to_add, appends a new entry.
        if (selectedIndex != 0) {
            photoList.add(imagePath);
        } else {
            photoList.set(0, imagePath);
        }
        photoAdapter.notifyDataSetChanged();
        // Reads the whole compressed file into memory and starts the token request for it; the
        // list already shows the local file before any upload finishes.
        uploadPhoto(ImageEncoder.readBytes(new File(imagePath)));
        // next_step becomes usable once any photo has arrived, whether or not its upload succeeds.
        next_step.setEnabled(true);
        next_step.setBackgroundResource(R.drawable.bg_theme_button_enable);
    }

    private void uploadPhoto(final byte[] data) {
        // The photo bytes are not part of this request; they travel in the success listener, which
        // receives them together with this activity.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUrls.GET_UPLOAD_TOKEN,
                new GoodsPhotoQiniuTokenListener(this, data), new UploadTokenErrorListener(this));

        // 10-second timeout, zero retries, backoff multiplier 1.0: a slow or failed token request
        // reaches the error listener after a single attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0F));
        requestQueue.addRequest(stringRequest);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_step:
                uploadOrder();
                break;
            case R.id.continue_to_add:
                // Resetting to -1 makes the next takeSuccess append rather than overwrite entry 0.
                selectedIndex  = -1;
                showPhotoPopupWindow();
                break;
        }
    }

    private void uploadOrder() {
        // UploadPhotoGoodsRequest is built with this activity; PictureSubmitListener handles the
        // response and UploadPhotoGoodsErrorListener handles failures.
        StringRequest stringRequest = new UploadPhotoGoodsRequest(this, Request.Method.POST, ApiUrls.SUBMIT_GOODS_PHOTOS,
                new PictureSubmitListener(this), new UploadPhotoGoodsErrorListener(this));

        // Same policy as the token request: one attempt with a 10-second timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0F));
        requestQueue.addRequest(stringRequest);
    }
}

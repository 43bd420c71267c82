/*
 * onCreate reads the order number and id from the intent, then sets up TakePhoto compression and
 * the Qiniu upload manager. Tapping an image view records that view in currentImageKey and opens a
 * camera or album popup. takeSuccess previews the compressed photo in that view and calls
 * uploadImage, which asks the backend for a filename and token and then puts the bytes to Qiniu.
 * The upload callback shifts the new URL into the three URL fields. The text watcher and that
 * callback together set the submit button state, and submit posts the text with the joined URLs.
 */
package com.brivolin.quicklyhelp.activity;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.util.LogUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.ImageEncoder;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.util.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Files a complaint for one order. Up to three photos are picked through TakePhoto and uploaded,
 * and the submit sends the order number, text and the uploaded image URLs.
 */
public class OrderComplaintActivity extends TakePhotoActivity implements View.OnClickListener {

    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.et_enter_feedback)
    EditText et_enter_feedback;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.imageview1)
    ImageView imageview1;
    @BindView(R.id.imageview2)
    ImageView imageview2;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.word_count)
    TextView word_count;
    /**
     * Rebuilt by each showPhotoPopup call; its dismiss listener restores full window alpha.
     */
    PopupWindow popupWindow;
    /**
     * Read once in onCreate from SpUtils and sent only with the complaint request; it is empty
     * when nothing was saved.
     */
    String userToken;
    private RequestManager requestQueue;
    /**
     * orderNum and complaintId come from the intent extras "order_num" and "id" and are sent
     * unchanged with the complaint.
     */
    String orderNum;
    String complaintId;

    /**
     * These three fields hold the last three uploaded URLs in order of upload completion, not by
     * which image view was tapped. Submit sends all of them.
     */
    String oldestImageUrl;

    String previousImageUrl;

    /**
     * The text watcher enables submit only when this field is non-empty.
     */
    String latestImageUrl;
    /**
     * Set by each image-view tap before the popup opens; takeSuccess and the upload callback
     * compare it with the three view names.
     */
    private String currentImageKey;
    /**
     * Taken from TakePhotoActivity in onCreate; its results arrive in takeSuccess, takeFail and
     * takeCancel.
     */
    TakePhoto takePhoto;
    /**
     * Built once in onCreate with the Qiniu configuration and reused for every photo.
     */
    UploadManager uploadManager;
    /**
     * Path of the compressed file from the last successful pick.
     */
    private String compressPath;

    /**
     * Stored only when the permission check answers WAIT.
     */
    private InvokeParam invokeParam;


    /**
     * Cancelling a pick changes nothing, so the previews, URLs and submit state stay as they were.
     */
    @Override
    public void takeCancel() {

    }

    /**
     * 需要请求的权限
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks TakePhoto's PermissionManager whether the invoked method may run. A WAIT answer
        // stores invokeParam, and the type is returned to TakePhoto in every case.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Dims the whole activity window: 0.6 while the photo popup is showing, and 1.0 again once it
     * is dismissed.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * The compressed file is read into bytes before the branch, so the upload sends the compressed
     * image, not the original. A key that matches none of the three names loads and uploads
     * nothing but still disables submit.
     */
    @Override
    public void takeSuccess(TResult result) {
        compressPath = result.getImage().getCompressPath();

        byte[] data = ImageEncoder.readBytes(new File(compressPath));

        if ("imageview".equals(currentImageKey)) {
            Glide.with(this).load(compressPath).error(R.drawable.bg_error).into(imageview);
            uploadImage(data);
        } else if ("imageview1".equals(currentImageKey)) {
            Glide.with(this).load(compressPath).error(R.drawable.bg_error).into(imageview1);
            uploadImage(data);
        } else if ("imageview2".equals(currentImageKey)) {
            Glide.with(this).load(compressPath).error(R.drawable.bg_error).into(imageview2);
            uploadImage(data);
        }

        // Submit waits for this photo's upload; the upload callback turns it on again.
        submit.setEnabled(false);
        submit.setBackgroundResource(R.drawable.bg_theme_button);

    }

    /**
     * A failed pick leaves the previews, URLs and submit state unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Two steps: a POST to UPLOAD_TOKEN returns a code, filename and token, and only code "200"
     * goes on to uploadManager.put with those values. Any other code shows the server's msg.
     */
    private void uploadImage(final byte[] data) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUrls.UPLOAD_TOKEN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        LogUtil.log("tag", "OrderComplaintActivity：后台传回上传凭证");
                        String msg = "";
                        String filename = "";
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            // getString throws JSONException when a key is missing; the catch
                            // below logs it and no upload starts.
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                filename = jsonObject.getString("filename");

                                String token = jsonObject.getString("token");
                                //上传图片到七牛
                                uploadManager.put(data, filename, token,
                                        new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info,
                                                                 JSONObject response) {

                                                // A failed upload records no URL, so the photo is not sent.
                                                if (!info.isOK()) {
                                                    ToastUtil.showToast(OrderComplaintActivity.this, "图片上传失败");
                                                    return;
                                                }
                                                // The public URL is IMAGE_DOMAIN, a slash and the
                                                // stored key, so the key a.jpg gives IMAGE_DOMAIN +
                                                // "/a.jpg".
                                                String imgUrl = ApiUrls.IMAGE_DOMAIN + "/" + key;

                                                // All three branches shift the fields the same way,
                                                // so a URL's slot depends on completion order.
                                                // Uploads U1 to U4 leave (null, null, U1), (null,
                                                // U1, U2), (U1, U2, U3) and then (U2, U3, U4), with
                                                // U1 dropped.
                                                if ("imageview".equals(currentImageKey)) {
                                                    oldestImageUrl = previousImageUrl;
                                                    previousImageUrl = latestImageUrl;

                                                    latestImageUrl = imgUrl;

                                                    LogUtil.log("tag", "OrderComplaintActivity:  图片地址： A: " + oldestImageUrl + "\n B: " + previousImageUrl + "\n C: " + latestImageUrl);
                                                } else if ("imageview1".equals(currentImageKey)) {
                                                    oldestImageUrl = previousImageUrl;
                                                    previousImageUrl = latestImageUrl;

                                                    latestImageUrl = imgUrl;
                                                    LogUtil.log("tag", "OrderComplaintActivity:  图片地址： A: " + oldestImageUrl + "\n B: " + previousImageUrl + "\n C: " + latestImageUrl);
                                                } else if ("imageview2".equals(currentImageKey)) {
                                                    oldestImageUrl = previousImageUrl;
                                                    previousImageUrl = latestImageUrl;

                                                    latestImageUrl = imgUrl;
                                                    LogUtil.log("tag", "OrderComplaintActivity:  图片地址： A: " + oldestImageUrl + "\n B: " + previousImageUrl + "\n C: " + latestImageUrl);
                                                }

                                                // The photo is uploaded now, so the text alone decides.
                                                if (!TextUtils.isEmpty(et_enter_feedback.getText().toString())){
                                                    submit.setEnabled(true);
                                                    submit.setBackgroundResource(R.drawable.bg_theme_button_enable);
                                                } else {
                                                    submit.setEnabled(false);
                                                    submit.setBackgroundResource(R.drawable.bg_theme_button);
                                                }
                                            }
                                        }, null);

                            } else msg = jsonObject.getString("msg");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.log("tag", "JSONException " + e.getMessage());
                        }
                        // Runs on both the success and the failure path, so a non-200 reply shows
                        // the server's msg here.
                        ToastUtil.showToast(OrderComplaintActivity.this, msg);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A failed token request adds no URL. The preview stays, and submit stays
                        // as takeSuccess left it, disabled.
                        LogUtil.log("tag", "OrderComplaintActivity：网络请求错误 : " + volleyError.getMessage());
                        ToastUtil.showToast(OrderComplaintActivity.this, "网络错误");
                    }
                });
        // A 10-second timeout and no retries for the token request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.addRequest(stringRequest);
    }

    /**
     * Builds a new bottom popup on each call with camera, album and cancel choices. Each choice
     * dismisses it, and the dismiss listener undoes the dimming.
     */
    private void showPhotoPopup() {

        // 用于获取根目录
        final View mBottomView = getLayoutInflater().inflate(R.layout.bottom_popupwindow, null);
        TextView firstTv = (TextView) mBottomView.findViewById(R.id.first_tv);
        TextView secondTv = (TextView) mBottomView.findViewById(R.id.second_tv);
        TextView cancel = (TextView) mBottomView.findViewById(R.id.cancel);

        firstTv.setText(getResources().getString(R.string.photograph));
        firstTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //相机获取图片


                File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                // The capture goes to a new file in the external storage root named by the current
                // milliseconds. Its parent directory is created if missing before TakePhoto opens
                // the camera.
                Uri imageUri = Uri.fromFile(file);
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

                takePhoto.onPickFromCapture(imageUri);


                popupWindow.dismiss();
            }
        });
        secondTv.setText(getResources().getString(R.string.select_from_album));
        secondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //相册获取图片
                takePhoto.onPickFromGallery();


                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击取消
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(mBottomView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        ColorDrawable dw = new ColorDrawable(0);//设置透明背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_perfect_information, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示在底部
        // Dimming is applied after the popup shows; onDismiss restores alpha 1.0.
        setWindowAlpha(0.6f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        // A touch on the popup's root view dismisses it; returning false leaves the event
        // unconsumed.
        mBottomView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

    }

    /**
     * Dispatches the back button, submit and the three image views, all registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.submit:
                // The request itself checks no field; the text watcher and the upload callback
                // decide whether the button is enabled.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUrls.ORDER_COMPLAINT,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                LogUtil.log("tag", "OrderComplaintActivity：后台提交投诉  " + s);
                                String msg = "";
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String code = jsonObject.getString("code");
                                    msg = jsonObject.getString("msg");
                                    // Only code "200" closes the screen. msg is toasted either
                                    // way, and a reply missing code or msg gives an empty toast
                                    // after the logged JSONException.
                                    if ("200".equals(code)) {
                                        finish();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogUtil.log("tag", "JSONException " + e.getMessage());
                                }
                                ToastUtil.showToast(OrderComplaintActivity.this, msg);
                            }
                        },
                        new Response.ErrorListener() {
                            // Network errors are only logged, and the screen stays open for
                            // another try.
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                LogUtil.log("tag", "OrderComplaintActivity：网络请求错误 : " + volleyError.getMessage());
                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("userToken", userToken);
                        params.put("complaintId", complaintId);
                        params.put("orderNum", orderNum);
                        params.put("content", et_enter_feedback.getText().toString());
                        // Every uploaded photo is sent, oldest first, joined by commas as the
                        // goods photos are.
                        StringBuilder pics = new StringBuilder();
                        // With two uploads the fields are (null, U1, U2), so pic becomes "U1,U2";
                        // with no uploads it is an empty string.
                        for (String url : new String[]{oldestImageUrl, previousImageUrl, latestImageUrl}) {
                            if (url != null) pics.append(pics.length() == 0 ? "" : ",").append(url);
                        }
                        params.put("pic", pics.toString());
                        return params;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                requestQueue.addRequest(stringRequest);
                break;
            // Each image view stores its own name before the popup opens, so takeSuccess previews
            // the photo in the view that was tapped.
            case R.id.imageview:
                currentImageKey = "imageview";
                showPhotoPopup();
                break;
            case R.id.imageview1:
                currentImageKey = "imageview1";
                showPhotoPopup();
                break;
            case R.id.imageview2:
                currentImageKey = "imageview2";
                showPhotoPopup();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complaint);
        // Registers with AppActivityManager; onDestroy removes it again.
        AppActivityManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        activity_title.setText("订单投诉");
        orderNum = getIntent().getStringExtra("order_num");
        // String concatenation shows a missing "order_num" extra as the text null after the label.
        tv_order_num.setText("订单号：" + orderNum);
        complaintId = getIntent().getStringExtra("id");


        et_enter_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Recomputes the count and the submit state on every edit. For example, "abc" shows
            // 3/300, and submit turns on only when the text is non-empty and latestImageUrl is
            // set, so typing before any upload keeps it off.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                int length = 0;
                String content = et_enter_feedback.getText().toString();
                if (!TextUtils.isEmpty(content)) length = content.length();
                word_count.setText(length + "/300");
                if (!TextUtils.isEmpty(et_enter_feedback.getText().toString()) && !TextUtils.isEmpty(latestImageUrl)){
                    submit.setEnabled(true);
                    submit.setBackgroundResource(R.drawable.bg_theme_button_enable);
                } else {
                    submit.setEnabled(false);
                    submit.setBackgroundResource(R.drawable.bg_theme_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        requestQueue = MyApplication.getInstance().getRequestManager();
        takePhoto = getTakePhoto();
        //压缩图片1mb
        CompressConfig config = new CompressConfig.Builder().setMaxSize(1048576).create();
        // Every picked photo is compressed toward the 1048576-byte (1024*1024) limit before
        // takeSuccess receives it.
        takePhoto.onEnableCompress(config, true);

        Configuration config_qiniu = new Configuration.Builder().chunkSize(512 * 1024)  //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .recorder(null)           // recorder分片上传时，已上传片记录器
                .zone(AutoZone.autoZone)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                .build();

        uploadManager = new UploadManager(config_qiniu);
        userToken = SpUtils.getString(this, "user_token", "");
        activity_back.setOnClickListener(this);
        // All clicks go to onClick, which tells the views apart by id.
        imageview.setOnClickListener(this);
        imageview1.setOnClickListener(this);
        imageview2.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        AppActivityManager.getInstance().removeActivity(this);
    }
}

/*
 * Home tab for nearby help. initView runs from onActivityCreated; it sends the category, help-list
 * and ad requests, starts periodic location fixes and schedules the banner handler. onResume sends
 * the banner request on each return. Each successful fix puts the city in selected_city, posts
 * city, longitude and latitude to the nearby-help URL, and stores the joined address text. The
 * search frame opens CityActivity for result 1, whose returned city replaces the label.
 * onDestroyView stops the location client and clears the handler's queued messages.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.activity.CityActivity;
import com.brivolin.quicklyhelp.adapter.HelpGetAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.HelpGetBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.util.StatusBarUtil;
import com.brivolin.quicklyhelp.view.BannerViewPager;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NearbyHelpFragment extends Fragment implements View.OnClickListener, AMapLocationListener {
    @BindView(R.id.nearby_help_recyclerview)
    RecyclerView nearby_help_recyclerview;
    @BindView(R.id.ad_bar)
    TextView ad_bar;
    @BindView(R.id.status_bar)
    TextView status_bar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewpager)
    BannerViewPager viewpager;
    @BindView(R.id.dot_layout)
    LinearLayout dot_layout;

    @BindView(R.id.selected_city)
    TextView selected_city;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;

    ArrayList<HelpGetBean.DataBean> helpList = new ArrayList<>();
    public View rootView;
    private Unbinder unbinder;
    /**
     * Cached singleton returned by getInstance and reused for every later call.
     */
    private static NearbyHelpFragment instance = null;
    RequestManager requestQueue;
    Context context;
    String userToken;
    HelpGetAdapter helpAdapter;

    /**
     * Creates the fragment on the first call and returns the same object on every call after.
     */
    public static NearbyHelpFragment getInstance() {
        if (instance == null) {
            instance = new NearbyHelpFragment();
        }
        return instance;
    }

    // 声明定位
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private String city = "";

    // 区域访问后台搜索数据
    private void requestNearbyHelp(String city, double longitude, double latitude) {
        // The city parameter shadows the field of the same name. The constructor takes longitude
        // before latitude, and onLocationChanged passes them in that order.
        UploadLocationRequest request = new UploadLocationRequest(this,
                Request.Method.POST, ApiUrls.nearbyHelpUrl,
                new UploadLocationListener(this),
                new NearbyHelpErrorListener(this), city, longitude, latitude);
        // 10000 ms timeout with 0 retries, so one timeout reaches NearbyHelpErrorListener at once.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends three requests up front, then starts a high-accuracy location client and the banner
     * auto-scroll timer. Each call to initView creates a new location client; onDestroyView
     * destroys it and stops the timer.
     */
    private void initView() {
        requestQueue = MyApplication.getInstance().getRequestManager();
        // 动态获取设备的状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) status_bar.getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = StatusBarUtil.getStatusBarHeight(context);// 控件的高强制设成状态栏高度
        status_bar.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        userToken = SpUtils.getString(context, "user_token", "");

        requestCategories();
        requestHelpList();
        requestAds();

        // 初始化定位——定位
        locationClient = new AMapLocationClient(context);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(60000);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
        // 定时发送
        handler.sendEmptyMessageDelayed(0, 3000);

        // 地点的点击事件
        fl_search.setOnClickListener(this);
    }

    // 生成底部圆点
    final void showDotIndicators(int count) {
        dot_layout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            if (i > 0) {
                params.leftMargin = 20;
            }
            imageView.setLayoutParams(params);
            dot_layout.addView(imageView);
        }
    }

    private void requestBanners() {
        // BannerResponseListener also handles the categories response queued in initView.
        final NearbyAuthRequest request = new NearbyAuthRequest(this, Request.Method.POST, ApiUrls.bannersUrl, new BannerResponseListener(this), new NearbyHelpErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    private void requestAds() {
        NearbyAuthRequest request = new NearbyAuthRequest(this, Request.Method.POST, ApiUrls.adsUrl, new AdBarResponseListener(this), new NearbyHelpErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    private void requestHelpList() {
        // Despite the method name, the response goes to GoodsTypeResponseListener.
        NearbyAuthRequest request = new NearbyAuthRequest(this, Request.Method.POST, ApiUrls.helpListUrl, new GoodsTypeResponseListener(this), new NearbyHelpErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    private void requestCategories() {
        // Shares BannerResponseListener with requestBanners, so both responses reach the same
        // listener type.
        NearbyAuthRequest request = new NearbyAuthRequest(this, Request.Method.POST, ApiUrls.categoriesUrl, new BannerResponseListener(this), new NearbyHelpErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        requestQueue.add(request);
    }

    //使用Handler自动切换
    Handler handler = new BannerAutoScrollHandler(this);

    // 更新轮播图信息
    protected void updateDotIndicator(int count) {
        int currentPos = viewpager.getCurrentItem() % count;//当前位置 % 广告的个数
        // Loops over the dots actually in the layout, not over count, so all current dots are
        // updated even if the two differ.
        for (int i = 0; i < dot_layout.getChildCount(); i++) {
            ImageView imageView = (ImageView) dot_layout.getChildAt(i);
            imageView.setImageResource(currentPos == i ? R.drawable.dot_focus : R.drawable.dot_unfocus);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        initView();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the location client built in initView, so no fix arrives for views that are no
        // longer bound.
        locationClient.onDestroy();
        // A null token removes every pending callback and message, which stops further banner
        // auto-scroll for this view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult in onClick; result code 1 is the value
        // this screen expects from CityActivity. An empty or missing city leaves the label
        // unchanged.
        if (requestCode == 1 && resultCode == 1) {
            String selectcity = data.getStringExtra("select_city");
            if (!TextUtils.isEmpty(selectcity)) {
                selected_city.setText(selectcity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_search:
                // 搜索框的点击事件
                Intent intent = new Intent(context, CityActivity.class);
                // The result comes back through onActivityResult with request code 1.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(context, R.layout.fragment_nearby_help, null);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    // 实现定位回调
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location is ignored; error code 0 marks a successful fix, and any other code goes
        // to the log branch below.
        if (location != null) {
            if (location.getErrorCode() == 0) {
                // 判断是否有定位结果，有就显示在主页面并上传后台
                // 获取定位类型、纬度、经度、精度信息
                location.getLocationType();
                location.getLatitude();
                location.getLongitude();
                location.getAccuracy();
                // 定位完成的时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(location.getTime());
                df.format(date);
                //////////////////////// 地址相关 ////////////////////////
                location.getAddress();
                location.getCountry();
                location.getProvince();
                location.getCity();
                location.getDistrict();
                location.getStreet();
                location.getStreetNum();
                location.getCityCode();
                location.getAdCode();

                // 发送定位信息并显示到主界面
                selected_city.setText(location.getCity());

                // 进入页面刷新帮助数据，访问后台刷新数据
                requestNearbyHelp(location.getCity(), location.getLongitude(), location.getLatitude());

                // 保存定位的地址信息
                StringBuffer sb = new StringBuffer();
                // Province, city, district, street and number are joined with no separators. The
                // text is stored under the key "locaton", which any reader must use exactly.
                sb.append(location.getProvince()
                        + location.getCity()
                        + location.getDistrict()
                        + location.getStreet()
                        + location.getStreetNum());
                SpUtils.putString(context, "locaton", sb.toString());

                LogUtil.log("location", sb.toString());
            } else {
                //定位失败的处理方法
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigns the queue and token that initView also sets. Banners are requested on every
        // resume, whereas the three initView requests go out once per view creation.
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(context, "user_token", "");
        requestBanners();
    }
}

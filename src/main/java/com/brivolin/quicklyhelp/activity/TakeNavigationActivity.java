/*
 * Shows one delivery order's pickup and drop-off details over a map and moves the courier from
 * pickup to delivery. onCreate reads the order and a "from" mode from the launching intent, fills
 * the text views and parses both coordinates. It then calls mapView.onCreate, init, addMarkers and
 * searchDriveRoute in that order, because init obtains the AMap and creates the RouteSearch that
 * the later calls use. The route arrives asynchronously in onDriveRouteSearched, which draws it.
 * The MapView follows every lifecycle callback, and onActivityResult switches the screen to its
 * delivery stage.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.GoodsPhotoAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.overlay.DriveRouteOverlay;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.view.RushBuyCountDownTimerView;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Registered with the map for map clicks, marker clicks and info windows, and with RouteSearch for
 * route results. Only the drive-route callback does real work.
 */
public class TakeNavigationActivity extends BaseActivity implements
        AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, OnRouteSearchListener {
    @BindView(R.id.arrive_time)
    TextView arrive_time;
    @BindView(R.id.reservation_countdown)
    RushBuyCountDownTimerView reservation_countdown;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.starting_address)
    TextView starting_address;
    @BindView(R.id.starting_detaile_address)
    TextView starting_detaile_address;
    @BindView(R.id.end_address)
    TextView end_address;
    @BindView(R.id.end_detaile_address)
    TextView end_detaile_address;
    @BindView(R.id.pick_up_time)
    TextView pick_up_time;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.goods_type)
    TextView goods_type;
    @BindView(R.id.pay_amount)
    TextView pay_amount;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.consignor)
    TextView consignor;
    @BindView(R.id.consignor_phone)
    TextView consignor_phone;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_consignor_icon)
    ImageView iv_consignor_icon;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_increase_reward)
    LinearLayout ll_increase_reward;
    @BindView(R.id.rl_arrive)
    RelativeLayout rl_arrive;
    @BindView(R.id.ll_reservation_countdown)
    LinearLayout ll_reservation_countdown;
    @BindView(R.id.increase_reward)
    TextView increase_reward;
    @BindView(R.id.cancel_order)
    TextView cancel_order;
    @BindView(R.id.ll_goods_photo)
    LinearLayout ll_goods_photo;
    @BindView(R.id.rl_map_navigation)
    RelativeLayout rl_map_navigation;
    ArrayList<String> mapAppList;
    private Context context;
    private AMap aMap;
    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;
    /**
     * Fixed at 2, the only value that searchDriveRoute turns into a driving query.
     */
    private final int routeType=2;
    /**
     * Built from the order's get_scoord string and read by addMarkers and searchDriveRoute.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    PendingOrderBean.DataBean order;
    String userToken;
    String contactPhone;
    /**
     * Raw split parts of the two coordinate strings: index 0 is latitude and index 1 is longitude.
     */
    String[] startCoords;
    String[] endCoords;
    PopupWindow popupWindow;
    com.brivolin.quicklyhelp.util.RequestManager requestQueue;
    Handler handler = new Handler();
    /**
     * Set to true once onActivityResult switches the screen to the delivery stage.
     */
    boolean arrived;
    /**
     * Launch mode taken from the intent's from extra. It picks the title and which panels are
     * visible.
     */
    String from;
    private GoodsPhotoAdapter photoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_navigation);
        ButterKnife.bind(this);
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(this, "user_token","");
        from = getIntent().getStringExtra("from");
        // Calling equals on the literal means a missing extra is not dereferenced; it simply falls
        // through to the final branch.
        if ("unfinished".equals(from)) {//未完成订单
            activity_back.setVisibility(View.VISIBLE);
            activity_title.setText("未完成订单");
            ll_reservation_countdown.setVisibility(View.VISIBLE);
        } else if ("unanswer_order".equals(from)) {
            activity_back.setVisibility(View.VISIBLE);
            activity_title.setText("配送详情");
            ll_increase_reward.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
        } else if ("distribution".equals(from)) {
            activity_back.setVisibility(View.VISIBLE);
            activity_title.setText("配送详情");
            ll_increase_reward.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
        } else {
            activity_back.setVisibility(View.INVISIBLE);
            activity_title.setText("取货导航");
            rl_map_navigation.setVisibility(View.VISIBLE);
        }
        // The order extra must be present, because every line below dereferences it without a
        // check.
        order = (PendingOrderBean.DataBean) getIntent().getSerializableExtra("data");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
        //取货点姓名/联系电话
        consignor.setText(order.getGet_name());
        consignor_phone.setText(order.getGet_number());
        //取货点地址/地址详情
        starting_address.setText(order.getGet_address());
        starting_detaile_address.setText(order.getGet_etc());
        //送货点地址/地址详情
        end_address.setText(order.getArr_address());
        end_detaile_address.setText(order.getArr_etc());
        //取货时间
        pick_up_time.setText("立即使用");
        //订单编号
        order_num.setText("订单号：" + order.getNum());
        //距离
        distance.setText("距离：" + order.getDistance() + "km");
        //物品类型
        goods_type.setText("物品：" + order.getC_name());
        //支付金额
        pay_amount.setText("支付金额：" + Float.valueOf(order.getPrice())/100 + "元");
        //备注
        remarks.setText("备注：" + order.getContent());
        //联系电话
        contactPhone = order.getGet_number();
        //获取起点坐标
        startCoords = order.getGet_scoord().split(",");
        // get_scoord holds "latitude,longitude", so "30.5,114.3" gives latitude 30.5 and longitude
        // 114.3. A string without a comma throws ArrayIndexOutOfBoundsException, a non-numeric
        // part throws NumberFormatException, and either one ends onCreate.
        startPoint = new LatLonPoint(Double.parseDouble(startCoords[0]), Double.parseDouble(startCoords[1]));
        //获取终点坐标
        endCoords = order.getArr_scoord().split(",");
        // The drop-off point comes from arr_scoord with the same format and the same failure
        // rules.
        endPoint = new LatLonPoint(Double.parseDouble(endCoords[0]), Double.parseDouble(endCoords[1]));

        //取货预约时间
        long customerStartTime = Long.valueOf(order.getPublish_at());
        // publish_at is parsed as a long and compared with currentTimeMillis, so it is treated as
        // epoch milliseconds.
        long currentTime = System.currentTimeMillis();//当前时间
        long countdown = 0;
        // Only a future time counts down. 90500 ms ahead gives 90 seconds because integer division
        // drops the remainder; a past or equal time leaves 0.
        if (customerStartTime > currentTime){
            countdown = (customerStartTime-currentTime)/1000;
        }
        reservation_countdown.setCountDown(countdown);

        // This one listener stays attached for both stages. onActivityResult only relabels the
        // button to 完成 for the second stage.
        next_step.setOnClickListener(new OrderActionClickListener(TakeNavigationActivity.this));
        activity_back.setOnClickListener(new TakeNavigationBackClickListener(TakeNavigationActivity.this));
        increase_reward.setOnClickListener(new IncreaseRewardClickListener(TakeNavigationActivity.this));
        cancel_order.setOnClickListener(new CancelOrderClickListener(TakeNavigationActivity.this));
        rl_map_navigation.setOnClickListener(new MapNavigationClickListener(TakeNavigationActivity.this));
        ll_phone.setOnClickListener(new PhoneClickListener(TakeNavigationActivity.this));

        /**
         * 地图相关
         */
        context = this.getApplicationContext();
        // 获取地图控件引用
        mapView = (MapView) findViewById(R.id.map_view);
        // 在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // init must follow mapView.onCreate, so that getMap sees a created map. It must also
        // precede the next two calls, which use aMap and routeSearch.
        init();
        addMarkers();
        // Passes drive mode 0. The answer arrives later in onDriveRouteSearched.
        searchDriveRoute(routeType,0);
    }
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    /**
     * Handles the reply to the query from searchDriveRoute, clearing the map first. A non-success
     * errorCode shows a coded error toast. A null result or null path list shows no_result.
     * Otherwise path 0 is drawn and the camera is fitted to it, while an empty path list leaves
     * the cleared map blank.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        //清除地图覆盖物
        aMap.clear();
        // The clear above also removes the start and end markers from addMarkers, so after a reply
        // the map holds only what the overlay adds.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(
                            context, aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    // Node markers are hidden and the route line is shown. zoomToSpan then moves
                    // the camera to cover the whole path.
                    drivingRouteOverlay.setNodeVisible(false);
                    drivingRouteOverlay.setRouteVisible(true);
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    drivingRouteOverlay.showPolyline();

                    // Path distance and duration are cast to int before BusPathFormatter turns
                    // them into text.
                    int distance = (int) drivePath.getDistance();
                    int duration = (int) drivePath.getDuration();
                    String des = com.brivolin.quicklyhelp.util.BusPathFormatter.formatDuration(duration) + "(" + com.brivolin.quicklyhelp.util.BusPathFormatter.formatDistance(distance)
                            + ")";

                    int taxiCost = (int) driveRouteResult.getTaxiCost();

                } else if (result != null && result.getPaths() == null) {
                    com.brivolin.quicklyhelp.util.ToastHelper.showToast(context, R.string.no_result);
                }

            } else {
                com.brivolin.quicklyhelp.util.ToastHelper.showToast(context, R.string.no_result);
            }
        } else {
            com.brivolin.quicklyhelp.util.ToastHelper.showErrorCode(this.getApplicationContext(),errorCode);
        }
    }

    /**
     * Only routeType 2 issues a query: a driving route with the given mode and no waypoints, avoid
     * areas or avoided roads. A null start point only shows a toast and sends nothing. The reply
     * reaches onDriveRouteSearched because init registered this activity as routeSearch's
     * listener.
     */
    public void searchDriveRoute(int routeType, int mode) {

        if (startPoint == null) {
            com.brivolin.quicklyhelp.util.ToastHelper.showToast(context, "起点未设置");
        } else {
            if (endPoint == null) {
                com.brivolin.quicklyhelp.util.ToastHelper.showToast(context, "终点未设置");
            }

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);

            if (routeType == 2) {// 驾车路径规划
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                        null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
            }
        }
    }

    /**
     * Fetches the map only while aMap is null, binds this activity's map callbacks, then creates
     * routeSearch with this activity as its result listener.
     */
    private void init(){
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        bindMapListeners();
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    private void bindMapListeners(){
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * Places the start and end drawables at the two order points, after converting them to LatLng
     * through BusPathFormatter.
     */
    private void addMarkers(){

        LatLng startLatlng = com.brivolin.quicklyhelp.util.BusPathFormatter.toLatLng(startPoint);
        LatLng endLatlng = com.brivolin.quicklyhelp.util.BusPathFormatter.toLatLng(endPoint);

        aMap.addMarker(new MarkerOptions().position(startLatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(endLatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    /**
     * Returning false leaves marker-click handling to the map's default behaviour.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * Returning null here and from getInfoContents leaves info windows in the map's default look.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * Returns true when a path of /data/data/ plus the argument exists. For example, "com.example"
     * checks /data/data/com.example.
     */
    public boolean isAppInstalled(String packageName) {
        File file = new File("/data/data/"+packageName);
        return file.exists();
    }

    /**
     * Acts only when NavigationUtils.isBaiduMapInstalled reports true. The coordinates become
     * strings for buildIntentUri, together with coordType and this app's package id. Any exception
     * from building, parsing or starting is printed and swallowed, so a failure just opens
     * nothing.
     */
    final void navigateByUri(double startLat, double startLng, String startName, double endLat, double endLng, String endName, String coordType) {
        if (com.brivolin.quicklyhelp.util.NavigationUtils.isBaiduMapInstalled()) {
            try {
                String uri = com.brivolin.quicklyhelp.util.NavigationUtils.buildIntentUri(String.valueOf(startLat), String.valueOf(startLng), startName, String.valueOf(endLat), String.valueOf(endLng), endName, coordType, "com.brivolin.quicklyhelp");

                Intent intent;
                try {
                    intent = Intent.parseUri(uri, 0);
                    startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Converts both points from the BAIDU coordinate type with one reused converter, setting coord
     * before each convert. It then opens an ACTION_VIEW intent limited to the com.autonavi.minimap
     * package, using the URI from buildAmapUri. If a conversion throws, the later points stay null
     * and no intent is sent. Other exceptions are printed and dropped.
     */
    final void navigateWithAmap(double startLat, double startLng, String startName, double endLat, double endLng, String endName) {
        // 尝试调用高德地图
        boolean installed = com.brivolin.quicklyhelp.util.NavigationUtils.isAmapInstalled();
        try
        {
            if (installed) {
                CoordinateConverter converter = new CoordinateConverter(TakeNavigationActivity.this);
                // 待转换坐标类型
                converter.from(CoordinateConverter.CoordType.BAIDU);
                // 待转换坐标点 DPoint类型
                DPoint convertedStart = null;
                DPoint convertedEnd = null;
                try {
                    converter.coord(new DPoint(startLat, startLng));
                    convertedStart = converter.convert();
                    converter.coord(new DPoint(endLat, endLng));
                    convertedEnd = converter.convert();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (convertedStart != null && convertedEnd != null) {
                    String uri = com.brivolin.quicklyhelp.util.NavigationUtils.buildAmapUri("极客帮", String.valueOf(convertedStart.getLatitude()), String.valueOf(convertedStart.getLongitude()), startName,
                            String.valueOf(convertedEnd.getLatitude()), String.valueOf(convertedEnd.getLongitude()), endName);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.setData(Uri.parse(uri));
                    startActivity(intent); //启动调用
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when requestCode and resultCode are both 1, switching the screen to the delivery
     * stage: the contact becomes the arrival name and number, next_step reads 完成 and arrived is
     * set. The result intent must carry a data string, because it is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 && resultCode == 1){
            activity_back.setVisibility(View.INVISIBLE);
            ll_reservation_countdown.setVisibility(View.GONE);
            rl_arrive.setVisibility(View.VISIBLE);
            activity_title.setText("送货导航");
            consignor.setText(order.getArr_name());
            consignor_phone.setText(order.getArr_number());
            iv_consignor_icon.setImageResource(R.drawable.consignee_icon);
            // contactPhone now holds the arrival number in place of the pickup number.
            contactPhone = order.getArr_number();
            next_step.setText("完成");
            arrived = true;
            String photoUrls = data.getStringExtra("data");
            // A comma means several photos. "a.jpg,b.jpg" becomes a two-element array with adapter
            // mode 1, while a single entry is passed as one string with mode 0.
            if (photoUrls.contains(",")){
                String[] photos = photoUrls.split(",");
                photoAdapter = new GoodsPhotoAdapter(this, 1, null, photos);
            }else {
                photoAdapter = new GoodsPhotoAdapter(this, 0, photoUrls, null);
            }
            ll_goods_photo.setVisibility(View.VISIBLE);
            // Photos are laid out three per row.
            recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerview.setAdapter(photoAdapter);
        }
    }
}

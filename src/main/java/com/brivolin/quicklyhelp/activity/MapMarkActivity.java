/*
 * Lets the user pick an address on an AMap map by moving the camera under a marker held at a fixed
 * screen point. The LocationSource and AMapLocationListener pair places the marker at the first
 * good location fix and then stops the client. After that, every finished camera move starts a
 * reverse-geocode, and its result redraws the marker and the address text. A search result only
 * moves the camera, so it reaches the same reverse-geocode path. Each activity lifecycle call is
 * forwarded to the MapView.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.util.LogUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.BusPathFormatter;

public class MapMarkActivity extends CheckPermissionsActivity implements
        AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMapClickListener,
        AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener {


    /**
     * Created in activate, and stopped and released in deactivate or onDestroy; it stays null
     * until the map activates the location source.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.confirm)
    TextView confirm;

    private AMap aMap;

    /**
     * Target of the last finished camera move. onRegeocodeSearched draws the marker here, so it is
     * set before each regeocode call.
     */
    private LatLng cameraLatLng;
    private Marker centerMarker;
    /**
     * Last fix delivered, even a failed one; only fixes with error code 0 move the marker.
     */
    private AMapLocation currentLocation;
    /**
     * markerTitle and selectedLatLng are rewritten by every showMarker call, so they hold the
     * address and position currently shown.
     */
    String markerTitle;
    LatLng selectedLatLng;
    /**
     * Supplied by the map in activate and cleared in deactivate; while it is null, fixes are
     * stored but not shown.
     */
    private OnLocationChangedListener locationChangedListener;
    private GeocodeSearch geocodeSearch;
    /**
     * currentAddress and the two coordinate fields hold the latest successful fix; camera moves
     * never change them.
     */
    private String currentAddress;
    private Double currentLongitude;
    private Double currentLatitude;
    /**
     * Address of the marker now shown, replaced by both location fixes and reverse-geocode
     * results.
     */
    private String selectedAddress;
    private MarkerOptions markerOptions;
    /**
     * Last non-null formatted address from a reverse-geocode that returned code 1000.
     */
    private String formattedAddress;

    /**
     * Called from onCreate after view binding, since it starts with mMapView. It registers this
     * activity for every map, location-source and geocode callback, so all results arrive on the
     * methods below.
     */
    private void initMap(Bundle savedInstanceState) {

        mMapView.onCreate(savedInstanceState);
        geocodeSearch = new GeocodeSearch(this);
        aMap = mMapView.getMap();
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setLocationSource(this);//设置定位监听
        aMap.setOnCameraChangeListener(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();


        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.mark_location_icon));// 设置小蓝点的图标


        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));//设置圆形的填充颜色
        myLocationStyle.strokeWidth(0);//设置圆形的边框粗细
        myLocationStyle.anchor(0.5f, 0.5f);//设置点的圆点
        aMap.setMyLocationStyle(myLocationStyle);

        // Zoom level 17 is used again when a search result moves the camera.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        CircleOptions options = new CircleOptions();
        options.radius(20);
        aMap.addCircle(options);

        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        // Turning on my-location after setLocationSource makes the map call activate, which starts
        // the location client.
        aMap.setMyLocationEnabled(true);

    }

    /**
     * 往地图上添加一个maker
     */
    private void showMarker(LatLng latLng, String address, String street) {
        // Removes any earlier marker so only one marker exists, then pins the new one to a screen
        // point instead of a map position.
        markerTitle = address;
        selectedLatLng = latLng;
        if (centerMarker != null) centerMarker.remove();

        WindowManager wm = this.getWindowManager();
        // Used by setPositionByPixels below: the horizontal centre and 64 px above the vertical
        // centre, so a 1080x1920 display gives (540, 896).
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int height = wm.getDefaultDisplay().getHeight() / 2 - 64;

        markerOptions = new MarkerOptions();
        markerOptions.draggable(true);//设置Marker可拖动
        markerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mark_icon)))
                .anchor(0.5f, 0.7f);
        // The pixel position set after setPosition keeps the marker fixed on screen while the map
        // moves under it.
        centerMarker = aMap.addMarker(markerOptions);
        centerMarker.setPosition(latLng);
        selectedAddress = address;
        this.address.setText(address);
        this.street.setText(street);
        centerMarker.setPositionByPixels(width, height);


        // An empty street string leaves the info window closed.
        if (!TextUtils.isEmpty(street)) centerMarker.showInfoWindow();
        mMapView.invalidate();
    }


    /**
     * 响应逆地理编码
     */
    public void regeocode(LatLng point) {
        RegeocodeQuery query = new RegeocodeQuery(BusPathFormatter.toLatLonPoint(point), 500, "autonavi");// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // Asynchronous: the answer arrives in onRegeocodeSearched, which reads cameraLatLng
        // instead of this point.
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Called by the map once my-location is enabled. Each call builds a new client with high
     * accuracy, address lookup and a 1000*20 = 20000 ms interval, but onLocationChanged stops it
     * after the first good fix.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //是否返回地址信息
        locationOption.setNeedAddress(true);
        //是否每次都发起定位请求
        locationOption.setOnceLocation(false);
        //是否开启WIFI扫描
        locationOption.setWifiActiveScan(true);
        //是否mock定位
        locationOption.setMockEnable(false);
        locationOption.setInterval(1000*20);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Clears the map's listener first so late fixes are not forwarded, then stops and releases the
     * client if one exists.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * Request code 1 with result code 1 carries the chosen Tip under "location". Only the camera
     * moves here; the camera-change-finish callback that follows reverse-geocodes the new centre.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == 1) {
            Tip tip = data.getParcelableExtra("location");

            LatLonPoint point = tip.getPoint();

            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());

            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }
    }

    /**
     * Intermediate camera frames are ignored; the work waits for onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Runs after each finished camera move, including a jump from a search result, and sends one
     * reverse-geocode query per move.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // Stored before regeocode so the asynchronous result is drawn at this target.
        cameraLatLng = cameraPosition.target;

        double latitude = cameraLatLng.latitude;
        double longitude = cameraLatLng.longitude;
        Log.e("latitude", latitude + "");
        Log.e("longitude", longitude + "");

        regeocode(cameraLatLng);

    }

    /**
     * Views are bound before initMap because it uses mMapView; the search and confirm listeners
     * receive this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_mark);
        ButterKnife.bind(this);
        initMap(savedInstanceState);
        activity_title.setText("确认地址");
        //跳转到地址搜索页面
        ll_search.setOnClickListener(new MapMarkSearchClickListener(this));
        confirm.setOnClickListener(new MapMarkConfirmClickListener(this));
        activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Stops location even if deactivate never ran, then destroys the map view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        mMapView.onDestroy();
    }

    /**
     * Forward geocoding is not used; only reverse-geocode results are handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Every fix is stored, but the marker and the current fields change only when the map listener
     * is set and the error code is 0.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        currentLocation = aMapLocation;
        if (locationChangedListener != null && currentLocation != null) {
            if (currentLocation != null && currentLocation.getErrorCode() == 0) {
                locationChangedListener.onLocationChanged(currentLocation);// 显示系统小蓝点
                showMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                        currentLocation.getAddress(), currentLocation.getStreet() + currentLocation.getStreetNum());

                currentAddress = currentLocation.getAddress();
                currentLongitude = currentLocation.getLongitude();
                currentLatitude = currentLocation.getLatitude();
                // After the first good fix the client stops, so later marker moves come only from
                // camera changes.
                locationClient.stopLocation();
            }

        }

    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Toggles the info window. Returning false leaves the click unconsumed for the map's own
     * handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        return false;
    }

    /**
     * MapView needs onPause, onResume, onSaveInstanceState and onDestroy forwarded from the
     * activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Only rCode 1000 with a non-null formatted address redraws the marker; any other result
     * leaves the previous marker and text in place.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                formattedAddress = result.getRegeocodeAddress().getFormatAddress();

                String street = result.getRegeocodeAddress().getStreetNumber().getStreet();
                String num = result.getRegeocodeAddress().getStreetNumber().getNumber();

                LogUtil.log("tag", "逆地理编码回调  得到的地址：" + formattedAddress);

                // Draws at cameraLatLng. If the camera moved again before this answer arrived,
                // that is the newer target, not the point this query was sent for.
                showMarker(cameraLatLng, formattedAddress, street + num);

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}

/*
 * Collects the parts of a delivery order on one screen: a sender address and a receiver address
 * picked in ShipperInformationActivity, a weight and a carrier tool picked in list popups, a
 * pickup day, hour and minute picked on linked wheels, and remarks from OrderRemarksActivity.
 * onCreate queues two Volley requests, one for the weight list and one for the tool list. Once
 * both addresses are set, each later address change queues an AMap distance request, and the
 * submit button posts the order. The request and listener classes are all built with this
 * activity, and the chosen values wait in its fields between these steps. One popupWindow field
 * holds whichever popup was opened last, and onDestroy dismisses it.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.DistributionToolsAdapter;
import com.brivolin.quicklyhelp.adapter.WeightAdapter;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.bean.DistributionToolsBean;
import com.brivolin.quicklyhelp.bean.HelpGetBean;
import com.brivolin.quicklyhelp.bean.ShipperAdressBean;
import com.brivolin.quicklyhelp.bean.WeightBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.ClickHelper;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class HelpGetActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Shared Volley request manager taken from the application object; every request in this
     * screen is added to it.
     */
    private RequestManager requestQueue;
    /**
     * Read once in onCreate from shared preferences under "user_token", with the empty string as
     * the default.
     */
    String userToken;
    /**
     * Wall-clock milliseconds taken in onCreate.
     */
    long startTime ;
    /**
     * Hour and minute strings for the pickup time. Both are seeded when the time popup opens, and
     * the minute is already rounded by formatMinute.
     */
    String selectedHour;
    String selectedMinute;
    /**
     * Hour lists for today and tomorrow, rebuilt on every call to buildHourMap.
     */
    private String[] hourValues;
    private String[] allHours;
    /**
     * Sent as string extras to PriceDetailActivity when the distance-and-price row is tapped.
     */
    String totalPrice,distancePrice,weightPrice;
    /**
     * There is only one popup field, so opening a popup replaces the reference. Each cancel button
     * dismisses whatever popup the field holds at the moment of the tap.
     */
    PopupWindow popupWindow;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.shipping_address)
    TextView shipping_address;
    @BindView(R.id.shipping_door_num)
    TextView shipping_door_num;
    @BindView(R.id.shipper)
    TextView shipper;
    @BindView(R.id.receiver_adress)
    TextView receiver_adress;
    @BindView(R.id.receiver_door_num)
    TextView receiver_door_num;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.ll_shipping_address)
    LinearLayout ll_shipping_address;
    @BindView(R.id.ll_receiver_adress)
    LinearLayout ll_receiver_adress;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.ll_weight)
    LinearLayout ll_weight;
    @BindView(R.id.tv_goods_weight)
    TextView tv_goods_weight;
    @BindView(R.id.ll_distribution_tools)
    LinearLayout ll_distribution_tools;
    @BindView(R.id.tv_distribution_tools)
    TextView tv_distribution_tools;
    @BindView(R.id.ll_remarks)
    LinearLayout ll_remarks;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.ll_pickup_time)
    LinearLayout ll_pickup_time;
    @BindView(R.id.pickup_time)
    TextView pickup_time;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.dis_and_price)
    LinearLayout dis_and_price;
    /**
     * Starts empty and is sent as the "distance" extra to PriceDetailActivity.
     */
    String distance="";
    /**
     * Each flag is set to true when its address result arrives and is never reset. The distance is
     * requested only when both flags are true.
     */
    boolean shipperAddressSet,receiverAddressSet;
    LatLonPoint shipperLatLng,receiverLatLng;
    /**
     * Copied from the service item's is_big value in onCreate.
     */
    int isBig;
    String weightText,toolName;
    /**
     * Both start as empty beans, so the address click handlers can read their getters before any
     * address has been chosen.
     */
    ShipperAdressBean shipperAddress = new ShipperAdressBean();
    ShipperAdressBean receiverAddress = new ShipperAdressBean();
    /**
     * Both stay null until their list responses arrive. The weight and tool popups check for null
     * and open with an empty list in that case.
     */
    List<WeightBean.DataBean> weightList;
    ArrayList<DistributionToolsBean.DataBean> distributionTools;
    DistributionToolsBean toolsBean;
    int entryType;
    /**
     * weightId holds the weight id (sent as "wid"), and toolId holds the tool id (sent as
     * "car_id") of the row last tapped in the tool popup.
     */
    int weightId,toolId;

    String remarks="";
    String pickupHour,pickupMinute,pickupDate;
    /**
     * Reused each time the time popup opens, so it is cleared before it is refilled.
     */
    ArrayList<String> minuteList = new ArrayList<>();

    String immediately="0";
    int pickupYear;
    int pickupMonth;
    int pickupDayOfMonth;
    /**
     * Binds the views and loads the service icon. It then queues the weight-list and tool-list
     * requests before wiring the click listeners, so the lists can arrive while the user is still
     * filling in addresses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_get);
        // Must run after setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        activity_title.setText(getResources().getString(R.string.help_get));
        requestQueue = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(HelpGetActivity.this, "user_token","");
        // The pickup label starts with text, so on its own it never blocks the submit check in
        // onActivityResult.
        pickup_time.setText("立即取件");
        startTime = System.currentTimeMillis();
        // The launching intent must carry a HelpGetBean.DataBean under "data". It is read at once
        // for the icon and is_big, and later for its name.
        serviceData = (HelpGetBean.DataBean)getIntent().getSerializableExtra("data");
        // Falls back to bg_error if the icon cannot be loaded.
        Glide.with(this).load(serviceData.getIcon_select()).error(R.drawable.bg_error).into(imageview);
        isBig=serviceData.getIs_big();
        StringRequest weightListRequest = new HelpGetHeaderRequest(this, Request.Method.POST, ApiUrls.WEIGHT_LIST, new WeightResponseListener(this), new HelpGetErrorListener(this));
        // Ten-second timeout, zero retries and a backoff multiplier of 1; every request in this
        // screen uses the same policy.
        weightListRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        requestQueue.addRequest(weightListRequest);
        StringRequest distributionToolsRequest = new DistributionToolsRequest(this,Request.Method.POST, ApiUrls.DISTRIBUTION_TOOLS, new DistributionToolsResponseListener(this), new DistributionToolsErrorListener(this));
        distributionToolsRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        requestQueue.addRequest(distributionToolsRequest);

        activity_back.setOnClickListener(this);
        ll_shipping_address.setOnClickListener(this);
        ll_receiver_adress.setOnClickListener(this);
        ll_weight.setOnClickListener(this);
        ll_distribution_tools.setOnClickListener(this);
        ll_pickup_time.setOnClickListener(this);
        ll_remarks.setOnClickListener(this);
        submit.setOnClickListener(this);
        dis_and_price.setOnClickListener(this);

    }
    /**
     * Service item passed in by the launching screen.
     */
    HelpGetBean.DataBean serviceData;

    /**
     * Day labels for the first pickup wheel. Index 0 is today and index 1 is tomorrow, and these
     * match the keys used in buildHourMap.
     */
    final List<String> getDayOptions() {
        return Arrays.asList(new String[]{"今日", "明日"});
    }

    // Today offers "pick up now" plus the remaining hours; tomorrow offers all 24 hours.
    final HashMap<String, List<String>> buildHourMap() {
        // Precondition: pickupHour must already hold an hour string from 0 to 23, as set by the
        // pickup-time click handler; otherwise Integer.parseInt throws.
        HashMap<String, List<String>> map = new HashMap<>();
        String[] dayOptions = {"今日", "明日"};
        // One slot for "pick up now" plus one for each later hour today. With pickupHour "21" the
        // array has 3 slots and becomes ["立即取件", "22", "23"].
        hourValues = new String[24 - Integer.parseInt(pickupHour)];
        hourValues[0] = "立即取件";
        // At hour 23 the array has a single slot, so only "pick up now" is offered; the loop would
        // not run in that case anyway.
        if (!pickupHour.equals("23")) {
            for (int i1 = 1; i1 < 24 - Integer.parseInt(pickupHour); i1++) {
                hourValues[i1] = String.valueOf(Integer.parseInt(pickupHour) + i1);
            }
        }
        // Tomorrow always offers every hour from 0 to 23.
        allHours = new String[24];
        for (int i1 = 0; i1 < 24; i1++) {
            allHours[i1] = String.valueOf(i1);
        }

        // Paired by index with dayOptions, so today maps to hourValues and tomorrow maps to
        // allHours.
        String[][] hoursArr = {hourValues, allHours};
        for (int i = 0; i < dayOptions.length; i++) {
            map.put(dayOptions[i], Arrays.asList(hoursArr[i]));
        }
        return map;
    }
    /**
     * Asks the AMap REST distance service for the distance between the two chosen points.
     * DistanceResponseListener handles the reply and DistanceErrorListener handles errors.
     */
    private void requestDistance() {

       try {
           // Coordinates go in longitude,latitude order. The LatLonPoint and LatLng objects built
           // elsewhere in this class take latitude first.
           StringRequest request = new StringRequest(Request.Method.GET,
                   ApiUrls.AMAP_REST + "/v3/distance?"+
                           "origins="+shipperAddress.getLongitude() + "," + shipperAddress.getLatitude()+
                           "&destination="+receiverAddress.getLongitude() + "," + receiverAddress.getLatitude()+
                           "&type=1&key=YOUR_AMAP_KEY",new DistanceResponseListener(this),new  DistanceErrorListener(this));
           request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
           requestQueue.addRequest(request);
       }catch (Exception e){
           // Any exception while building or queuing the request is only printed, so no distance
           // request goes out and the screen stays as it was.
           e.printStackTrace();
       }

    }

    /**
     * Posts the price request, built by OrderPriceRequest from this activity, with the same
     * ten-second, no-retry policy. PriceResponseListener and PriceErrorListener take the reply.
     */
    final void requestOrderPrice() {
        StringRequest request = new OrderPriceRequest(this, Request.Method.POST, ApiUrls.ORDER_PRICE, new PriceResponseListener(this), new PriceErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        requestQueue.addRequest(request);
    }

    // Rounds the minute up to the next multiple of ten, capped at 59.
    public String formatMinute(int i) {


        // Expects a minute from 0 to 59. 43 becomes 50 and 50 stays 50. 0 returns "0" rather than
        // "00", and 57 rounds to 60, which the next check turns into 59.
        if(i%10!=0){
            i=i+(10-i%10);
        }
        // 60 is not a valid minute, so any input from 51 to 59 ends as 59.
        if (i == 60) {
            i = 59;
        }
        return String.valueOf(i);
    }
    /**
     * Handles the three child screens by request code: 1 for the sender, 2 for the receiver and 3
     * for remarks. Each address branch expects the result intent to carry a ShipperAdressBean
     * under "data".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sender screen must answer with result code 1 and the receiver screen with result
        // code 2; any other pairing is ignored.
        if (requestCode == 1 && resultCode == 1) {
            shipperAddressSet = true;
            shipperAddress = (ShipperAdressBean) data.getSerializableExtra("data");

                shipping_address.setText(shipperAddress.getAdress());
                shipping_door_num.setVisibility(View.VISIBLE);
                shipping_door_num.setText(shipperAddress.getDoor_num());

            shipper.setVisibility(View.VISIBLE);
            shipper.setText(shipperAddress.getShipperName()+"   "+shipperAddress.getShipperPhone());

            // LatLonPoint takes latitude first.
            shipperLatLng = new LatLonPoint(shipperAddress.getLatitude(),shipperAddress.getLongitude());
            // The distance is requested only once the other address exists. After that it is
            // requested again on every change of either address.
            if(receiverAddressSet){
                rl_submit.setVisibility(View.VISIBLE);
                requestDistance();
            }
            // Submit is enabled only when the other address is set and the tool, weight and
            // pickup-time labels all have text. Any gap greys out the button and disables it.
            if (receiverAddressSet&&!TextUtils.isEmpty(tv_distribution_tools.getText().toString())&&!TextUtils.isEmpty(tv_goods_weight.getText().toString())&&!TextUtils.isEmpty(pickup_time.getText().toString())) {
                submit.setEnabled(true);
                submit.setBackgroundColor(getResources().getColor(R.color.theme_color));
            }else{
                submit.setEnabled(false);
                submit.setBackgroundColor(getResources().getColor(R.color.b4b4b4));
            }
        } else if (requestCode == 2 && resultCode == 2) {
            // Mirrors the sender branch, with the roles of the two flags swapped.
            receiverAddressSet = true;
            receiverAddress = (ShipperAdressBean) data.getSerializableExtra("data");

                receiver_adress.setText(receiverAddress.getAdress());
                receiver_door_num.setVisibility(View.VISIBLE);
                receiver_door_num.setText(receiverAddress.getDoor_num());

            receiver.setVisibility(View.VISIBLE);
            receiver.setText(receiverAddress.getShipperName()+"   "+receiverAddress.getShipperPhone());
            receiverLatLng = new LatLonPoint(receiverAddress.getLatitude(),receiverAddress.getLongitude());
            if(shipperAddressSet){
                rl_submit.setVisibility(View.VISIBLE);
                requestDistance();
            }
            if (shipperAddressSet&&!TextUtils.isEmpty(tv_distribution_tools.getText().toString())&&!TextUtils.isEmpty(tv_goods_weight.getText().toString())&&!TextUtils.isEmpty(pickup_time.getText().toString())) {
                submit.setEnabled(true);
                submit.setBackgroundColor(getResources().getColor(R.color.theme_color));
            }else{
                submit.setEnabled(false);
                submit.setBackgroundColor(getResources().getColor(R.color.b4b4b4));
            }
        }else if (requestCode == 3 && resultCode == 1) {
            // Remarks come back from OrderRemarksActivity as a string under "data", with result
            // code 1.
            remarks = data.getStringExtra("data");
            tv_remarks.setText(remarks);
        }
    }

    /**
     * Routes every click registered in onCreate by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.submit:
                // A second tap within a second is dropped, so one order is sent.
                if (!ClickHelper.isFastClick(R.id.submit)) {
                    StringRequest request = new HelpGetSubmitRequest(this, Request.Method.POST, ApiUrls.SUBMIT_ORDER, new SubmitOrderResponseListener(this), new SubmitOrderErrorListener(this));
                    request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
                    requestQueue.addRequest(request);
                }
                break;
            case R.id.ll_shipping_address:
                // Passes the current sender values so the picker can show them. Before the first
                // result these come from the empty bean.
                Intent intent = new Intent(this, ShipperInformationActivity.class);
                intent.putExtra("from", "shipper");
                intent.putExtra("address",shipperAddress.getAdress());
                intent.putExtra("door",shipperAddress.getDoor_num());
                intent.putExtra("name",shipperAddress.getShipperName());
                intent.putExtra("phone",shipperAddress.getShipperPhone());
                // The latLng extra is built latitude first.
                intent.putExtra("latLng", new LatLng(shipperAddress.getLatitude(), shipperAddress.getLongitude()));
                startActivityForResult(intent, 1);
                break;

            case R.id.ll_receiver_adress:
                Intent intent2 = new Intent(this, ShipperInformationActivity.class);
                intent2.putExtra("from", "receiver");
                intent2.putExtra("address",receiverAddress.getAdress());
                intent2.putExtra("door",receiverAddress.getDoor_num());
                intent2.putExtra("name",receiverAddress.getShipperName());
                intent2.putExtra("phone",receiverAddress.getShipperPhone());
                // Unlike the sender intent, the receiver intent also carries the latitude on its
                // own under "latitude".
                intent2.putExtra("latitude",  receiverAddress.getLatitude());
                intent2.putExtra("latLng", new LatLng(receiverAddress.getLatitude(), receiverAddress.getLongitude()));
                startActivityForResult(intent2, 2);
                break;

            case R.id.ll_weight:
                // Builds a new full-screen weight popup every time the row is tapped.
                View popupView = getLayoutInflater().inflate(R.layout.weight_popup_view, null);
                final TextView tv_weight = (TextView) popupView.findViewById(R.id.tv_weight);
                TextView weight_or_tool = (TextView) popupView.findViewById(R.id.weight_or_tool);
                weight_or_tool.setText("重量");
                RecyclerView recyclerview = (RecyclerView) popupView.findViewById(R.id.recyclerview);
                // Before the weight response arrives, the list gets no adapter, but the popup
                // still opens.
                if(weightList!=null) {
                    final WeightAdapter weightAdapter = new WeightAdapter(HelpGetActivity.this, weightList);
                    // The chosen weight id and text are stored as soon as a row is tapped. Only
                    // confirm copies the text into the visible weight label.
                    weightAdapter.setListener(new WeightItemClickListener(this, weightAdapter, tv_weight));

                    recyclerview.setLayoutManager(new LinearLayoutManager(HelpGetActivity.this));
                    recyclerview.setAdapter(weightAdapter);
                }
                NumberPicker numberPicker = (NumberPicker) popupView.findViewById(R.id.valuepicker);
                // This local array shadows the weightList field for the rest of the case. The
                // picker shows its six strings with index 4 selected.
                String[] weightList = {"立水桥","霍营","回龙观","龙泽","西二旗","上地"};
                numberPicker.setDisplayedValues(weightList);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(weightList.length - 1);
                numberPicker.setValue(4);
                TextView cancel = (TextView) popupView.findViewById(R.id.cancel);
                TextView confirm = (TextView) popupView.findViewById(R.id.confirm);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Confirm is handled by ConfirmClickListener, which is given this activity.
                confirm.setOnClickListener(new ConfirmClickListener(this));

                // MATCH_PARENT in both directions, so the popup covers the whole screen.
                popupWindow = new PopupWindow(popupView,  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {

                    }

                });
                // The background is fully transparent.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

                // Not focusable and not outside-touchable, so touches outside the popup do not
                // dismiss it; its cancel button does.
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);

                popupWindow.update();

                // Centered on the root layout.
                popupWindow.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_distribution_tools:
                // The tool popup reuses the weight layout, with the tool-detail section made
                // visible.
                View popupView2 = getLayoutInflater().inflate(R.layout.weight_popup_view, null);
                LinearLayout ll_tools_detail = (LinearLayout) popupView2.findViewById(R.id.ll_tools_detail);
                ll_tools_detail.setVisibility(View.VISIBLE);
                final ImageView iv_carrier_tool =(ImageView) popupView2.findViewById(R.id.iv_carrier_tool);
                TextView load = (TextView) popupView2.findViewById(R.id.load);
                TextView size = (TextView) popupView2.findViewById(R.id.size);
                TextView cargo_volume = (TextView) popupView2.findViewById(R.id.cargo_volume);
                TextView weight_or_tool2 = (TextView) popupView2.findViewById(R.id.tv_weight);
                RecyclerView recyclerview2 = (RecyclerView) popupView2.findViewById(R.id.recyclerview);
                // Same null guard as the weight list: the list gets no adapter until the tool list
                // response arrives.
                if(distributionTools!=null) {
                    final DistributionToolsAdapter distributionToolsAdapter = new DistributionToolsAdapter (HelpGetActivity.this, distributionTools);
                    // A tap keeps the tool as a pending choice; confirm shows it in the tool label.
                    distributionToolsAdapter.setListener(new DistributionToolsClickListener(this, distributionToolsAdapter, iv_carrier_tool));

                    recyclerview2.setLayoutManager(new LinearLayoutManager(HelpGetActivity.this));
                    recyclerview2.setAdapter(distributionToolsAdapter);
                }

                TextView cancel2 = (TextView) popupView2.findViewById(R.id.cancel);
                TextView confirm2 = (TextView) popupView2.findViewById(R.id.confirm);

                cancel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                confirm2.setOnClickListener(new DistributionToolsConfirmClickListener(this));

                // Same full-screen, transparent, non-focusable setup as the weight popup.
                popupWindow = new PopupWindow(popupView2,  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {

                    }

                });
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);

                popupWindow.update();

                popupWindow.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_pickup_time:

                // The earliest pickup is thirty minutes from now. At 22:45 the seeds are hour "23"
                // and minute "15". At 23:50 the calendar rolls over to the next day, so the hour
                // is "0" and the date fields hold tomorrow.
                final Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MINUTE, 30);
                pickupYear = cal.get(Calendar.YEAR);
                // Calendar months count from 0, so one is added to get a value from 1 to 12.
                pickupMonth = cal.get(Calendar.MONTH) + 1;
                pickupDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                pickupHour = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
                pickupMinute = String.valueOf(cal.get(Calendar.MINUTE));

                View popupView3 = getLayoutInflater().inflate(R.layout.activity_new_test, null);
                final TextView tv_time = (TextView) popupView3.findViewById(R.id.tv_time);
                TextView cancel1 = (TextView) popupView3.findViewById(R.id.cancel);
                TextView confirm1 = (TextView) popupView3.findViewById(R.id.confirm);
                WheelView wheelview = (WheelView) popupView3.findViewById(R.id.wheelview);
                final WheelView wheelview1 = (WheelView) popupView3.findViewById(R.id.wheelview1);
                final WheelView wheelview2 = (WheelView) popupView3.findViewById(R.id.wheelview2);


                cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                confirm1.setOnClickListener(new PickupTimeConfirmClickListener(this));

                // The day starts as today, matching the day wheel's first item.
                pickupDate = "今日";
                {



                    wheelview.setWheelAdapter(new ArrayWheelAdapter<>(this));
                    wheelview.setSkin(WheelView.Skin.Holo);
                    wheelview.setWheelData(getDayOptions());
                    // Day changes go to PickupDayWheelListener, which is given the hour and minute
                    // wheels as well as the day wheel.
                    wheelview.setOnWheelItemSelectedListener(new PickupDayWheelListener(this, wheelview1, wheelview2, wheelview));

                    selectedHour = pickupHour;
                    wheelview1.setWheelAdapter(new ArrayWheelAdapter<>(this));
                    wheelview1.setSkin(WheelView.Skin.Holo);
                    // The hour wheel's first data is the hour list for the day wheel's current
                    // selection.
                    wheelview1.setWheelData(buildHourMap().get(getDayOptions().get(wheelview.getSelection())));
                    wheelview1.setOnWheelItemSelectedListener(new PickupHourWheelListener(this, wheelview, wheelview2, wheelview1));

                    // Links the hour wheel to the day wheel. The map from buildHourMap supplies
                    // the hour list for each day label.
                    wheelview.join(wheelview1);
                    wheelview.joinDatas(buildHourMap());
                }
                minuteList.clear();

                minuteList.add("00");
                // Adds "10" through "50" after "00", giving six minute choices.
                for (int i = 10; i < 60; i = i+10) {
                    minuteList.add(String.valueOf(i));
                }
                // Seeds the minute rounded up; for example, 15 becomes "20".
                selectedMinute = formatMinute(Integer.parseInt(pickupMinute));
                // The minute wheel starts out invisible; choosing a later hour or tomorrow shows it.
                wheelview2.setVisibility(View.INVISIBLE);
                wheelview2.setWheelAdapter(new ArrayWheelAdapter<>(this));
                wheelview2.setSkin(WheelView.Skin.Holo);
                wheelview2.setWheelData(minuteList);
                wheelview2.setOnWheelItemSelectedListener(new WheelSelectionListener(this));

                // Same full-screen, transparent popup setup as the other two popups.
                popupWindow = new PopupWindow(popupView3,  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                    }

                });
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);

                popupWindow.update();

                popupWindow.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_remarks:
                Intent intent3 = new Intent(this, OrderRemarksActivity.class);
                startActivityForResult(intent3,3);
                break;
            case R.id.dis_and_price:
                // Opens the price breakdown only when both the distance and price labels show
                // text; otherwise the tap does nothing.
                if(!TextUtils.isEmpty(tv_distance.getText().toString())&&!TextUtils.isEmpty(price.getText().toString())) {
                    Intent intent4 = new Intent(this, PriceDetailActivity.class);
                    intent4.putExtra("distance", distance);
                    intent4.putExtra("distance_price", distancePrice);
                    intent4.putExtra("weight_price", weightPrice);
                    intent4.putExtra("total_price", totalPrice);
                    intent4.putExtra("weight_text", weightText);
                    // The service name is sent as "type".
                    intent4.putExtra("type", serviceData.getName());
                    startActivity(intent4);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses whichever popup was opened last, so it does not outlive the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


}

/*
 * Builds the order submission request: the user token goes in the "authorization" header, and the
 * order is sent as form parameters taken from the activity's fields. It reads the service, weight,
 * tool, distance, price, both addresses, remarks and timing, so all of them must be filled before
 * the request is queued; the weight, distance and price listeners set several of them.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

class HelpGetSubmitRequest extends StringRequest {
    final HelpGetActivity activity;
    HelpGetSubmitRequest(HelpGetActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", activity.userToken);
        return headers;
    }

    // 重写getParams()方法，在方法内将请求要传入的参数添加进去：
    @Override
    protected Map<String, String> getParams() {
        // Every value is a string; numeric ids become text by concatenating with "", e.g. toolId 3
        // is sent as "3".
        Map<String, String> map = new HashMap<String, String>();
        map.put("cid", activity.serviceData.getId() + "");
        map.put("distance", activity.distance);
        map.put("wid", activity.weightId+"");
        // is_big is always sent as "0".
        map.put("is_big", "0");
        map.put("car_id", activity.toolId+"");//配送工具id
        // totalPrice is the raw total string from the price reply. PriceResponseListener divides
        // it by 100 only for display, so the undivided value is sent here.
        map.put("price", activity.totalPrice);
        map.put("get_name", activity.shipperAddress.getShipperName());
        map.put("get_address", activity.shipperAddress.getAdress());
        map.put("get_etc", activity.shipperAddress.getDoor_num());
        map.put("get_number", activity.shipperAddress.getShipperPhone());
        // Coordinates are sent as "latitude,longitude" in that order, e.g. "30.5,114.3".
        map.put("get_scoord", activity.shipperAddress.getLatitude()+","+activity.shipperAddress.getLongitude());
        map.put("arr_name", activity.receiverAddress.getShipperName());
        map.put("arr_address", activity.receiverAddress.getAdress());
        map.put("arr_etc", activity.receiverAddress.getDoor_num());
        map.put("arr_number", activity.receiverAddress.getShipperPhone());
        map.put("arr_scoord", activity.receiverAddress.getLatitude()+","+activity.receiverAddress.getLongitude());
        map.put("content", activity.remarks);
        // startTime and immediately are sent as they are; this class does not check them against
        // each other.
        map.put("publish_at", activity.startTime+"");
        map.put("immediately", activity.immediately);
        // Logs the values under the "price" tag. The log string is built apart from the map, so
        // editing one does not change the other.
        LogUtil.log("price","cid:"+activity.serviceData.getId()+
        "------distance:"+activity.distance+"------wid:"+activity.weightId+
        "------car_id:"+activity.toolId+"------price:"+activity.totalPrice+
        "------get_name:"+activity.shipperAddress.getShipperName()+"------get_address:"+
        activity.shipperAddress.getAdress()+"------get_etc:"+activity.shipperAddress.getDoor_num()+
        "------get_number:"+activity.shipperAddress.getShipperPhone()+"------get_scoord:"+
        activity.shipperAddress.getLatitude()+","+activity.shipperAddress.getLongitude()+
        "------arr_name:"+activity.receiverAddress.getShipperName()+"------arr_address:"+
        activity.receiverAddress.getAdress()+"arr_etc:"+activity.receiverAddress.getDoor_num()+
        "arr_etc:"+activity.receiverAddress.getDoor_num()+"arr_number:"+
        activity.receiverAddress.getShipperPhone()+"arr_scoord:"+
        activity.receiverAddress.getLatitude()+","+
        activity.receiverAddress.getLongitude()+"content:"
        +activity.remarks+"publish_at:"+activity.startTime);

        return map;
    }
}

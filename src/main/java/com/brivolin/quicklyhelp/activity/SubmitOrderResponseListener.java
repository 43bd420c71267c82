/*
 * Handles the order-submission response. The body is first read as a JSONObject. With code 0 it is
 * parsed again as SubmitOrderBean, and the returned id, distance and price go to SelectPayActivity
 * together with serviceData's name and body "1"; this screen then finishes. With a nonzero code
 * the server's msg is toasted if it is not empty.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.SubmitOrderBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class SubmitOrderResponseListener implements Response.Listener<String> {
    final HelpGetActivity activity;

    SubmitOrderResponseListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.print("tag","addOrderRequest:"+response);
        try {
            JSONObject object=new JSONObject(response);
            if(object.getInt("code")==0){
                SubmitOrderBean bean= JsonUtil.fromJson(response, SubmitOrderBean.class);
                if(bean!=null&&bean.getCode()==0){
                    SubmitOrderBean.DataBean data=bean.getData();
                    Intent intent=new Intent(activity,SelectPayActivity.class);
                    intent.putExtra("id",data.getId());
                    intent.putExtra("distance",data.getDistance());
                    intent.putExtra("price",data.getPrice());
                    intent.putExtra("type",activity.serviceData.getName());
                    intent.putExtra("body","1");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }else{
                if(!TextUtils.isEmpty(object.getString("msg"))){
                    Toast.makeText(activity,object.getString("msg"),Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

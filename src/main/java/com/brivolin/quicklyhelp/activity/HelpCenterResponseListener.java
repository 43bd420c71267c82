/*
 * Success callback for the help-center request. It logs the body and parses it as HelpCenterBean.
 * When the code is 0, it builds a HelpCenterAdapter over the returned entries and installs it on
 * the activity's recyclerview with a vertical LinearLayoutManager. Other codes and unparseable
 * bodies leave the list as it was and tell the user nothing.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.HelpCenterAdapter;
import com.brivolin.quicklyhelp.bean.HelpCenterBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

class HelpCenterResponseListener implements Response.Listener<String> {
    final HelpCenterActivity activity;

    HelpCenterResponseListener(HelpCenterActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.print("tag","helpCenterRequest:"+response);
        HelpCenterBean bean= JsonUtil.fromJson(response, HelpCenterBean.class);
        if(bean!=null&&bean.getCode()==0){
            List<HelpCenterBean.DataBean> data=bean.getData();
            HelpCenterAdapter helpCenterAdapter=new HelpCenterAdapter(activity,data);
            activity.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            activity.recyclerview.setAdapter(helpCenterAdapter);
        }
    }
}

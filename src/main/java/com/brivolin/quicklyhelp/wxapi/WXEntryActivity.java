/*
 * Activity built on the Umeng WeChat callback activity that also implements the WeChat SDK event
 * handler; its request and response callbacks have empty bodies, so those events cause no action
 * here.
 */
package com.brivolin.quicklyhelp.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

    }

}

/*
 * Receives JPush results for alias, tag, tag-check and mobile-number operations and hands each one
 * to the shared JPushResultHandler instance. The receiver keeps no state of its own, and each
 * override calls the handler first, then the base class.
 */
package com.brivolin.quicklyhelp.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brivolin.quicklyhelp.activity.JPushResultHandler;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    //各类操作的结果都交给 JPushResultHandler 处理

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The handler runs before super, so it sees each result before the base class handles it.
        JPushResultHandler.getInstance().onAliasOperatorResult(context, jPushMessage);

        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultHandler.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}

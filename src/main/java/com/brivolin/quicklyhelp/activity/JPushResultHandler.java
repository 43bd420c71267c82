package com.brivolin.quicklyhelp.activity;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Receives the results of JPush alias, tag and mobile-number operations (forwarded by
 * MyJPushMessageReceiver) and logs each one as a TagAliasBean; error code 0 means it succeeded.
 */
public class JPushResultHandler {
    private static final String TAG = "JPushResultHandler";
    private static final JPushResultHandler instance = new JPushResultHandler();

    private JPushResultHandler() {
    }

    public static JPushResultHandler getInstance() {
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        TagAliasBean bean = new TagAliasBean();
        bean.isAliasAction = true;
        bean.alias = message.getAlias();
        log("alias", message.getErrorCode(), bean);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        TagAliasBean bean = new TagAliasBean();
        bean.tags = message.getTags();
        log("tags", message.getErrorCode(), bean);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LogUtil.log(TAG, "check tag " + message.getCheckTag() + (message.getErrorCode() == 0 ? " bound=" + message.getTagCheckStateResult() : " failed, errorCode=" + message.getErrorCode()));
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        LogUtil.log(TAG, "mobile number " + message.getMobileNumber() + (message.getErrorCode() == 0 ? " set" : " failed, errorCode=" + message.getErrorCode()));
    }

    private void log(String operation, int errorCode, TagAliasBean bean) {
        LogUtil.log(TAG, operation + (errorCode == 0 ? " done: " : " failed, errorCode=" + errorCode + ": ") + bean);
    }
}

package com.brivolin.quicklyhelp.util;

import android.content.Context;

/**
 * Toasts for the map screens: plain text, a string resource, or a map search error code.
 */
public class ToastHelper {
    public static void showToast(Context context, String text) {
        ToastUtil.showToast(context, text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtil.showToast(context, context.getString(resId));
    }

    public static void showErrorCode(Context context, int errorCode) {
        ToastUtil.showToast(context, "搜索失败，错误码：" + errorCode);
    }

    public static void showError(Context context, int errorCode) {
        showErrorCode(context, errorCode);
    }
}

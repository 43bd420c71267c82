package com.brivolin.quicklyhelp.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device and app facts shown on the push screen.
 */
public class PushInfoUtil {
    /** The device IMEI, or the given default where it cannot be read. */
    public static String getImei(Context context, String imei) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
            // No phone service or no READ_PHONE_STATE permission: keep the default.
        }
        return imei;
    }

    /** The JPUSH_APPKEY meta-data of the manifest, or null when it is missing or not 24 characters. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appKey = ai.metaData == null ? null : ai.metaData.getString("JPUSH_APPKEY");
            return appKey != null && appKey.length() == 24 ? appKey : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}

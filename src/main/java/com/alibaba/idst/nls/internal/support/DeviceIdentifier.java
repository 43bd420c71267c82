/*
 * Finds a device identifier by trying the IMEI, then the Wi-Fi MAC address, then the Android ID or
 * a random value, and keeps the first result in a static field. Each candidate is checked with
 * isInvalidId, and an invalid one falls through to the next source. getImei and getMacAddress are
 * also public on their own; each returns null when its system service or value is unavailable or
 * the lookup throws.
 */
package com.alibaba.idst.nls.internal.support;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * 获取设备ID
 */
public class DeviceIdentifier {

	/**
	 * Set by the first getDeviceId call with a non-null Context and reused after that; it lives
	 * only as long as the process.
	 */
	private static String cachedDeviceId = null;

	public static String getDeviceId(Context context) {
	    // A null context returns null without touching the cache.
	    if (context == null) {
            return null;
        }
	    
		if( TextUtils.isEmpty(cachedDeviceId)) {
			cachedDeviceId = resolveDeviceId(context);
		}
		
		return cachedDeviceId;
	}
    
    /**
     * Ids shorter than 10 characters count as invalid, so a 9-character IMEI falls through to the
     * MAC address. So does the fixed MAC that Android 6.0 and later give every app.
     */
    private static boolean isInvalidId(String id ){
    	if(TextUtils.isEmpty(id)){
    		return true;
    	}
    	
    	if(id.length() < 10 || "02:00:00:00:00:00".equals(id)){
    		return true;
    	}
    	
    	return false;
    }
    
    public static String getMacAddress( Context context ){
    	
    	String macSerial = null; 
    	try {
    		WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
            
    		if(wifiMgr == null){
    			return macSerial;
    		}
    		
    		WifiInfo wifiInfo = wifiMgr.getConnectionInfo(); 
            
            if(wifiInfo == null){
            	return macSerial;
            }
            
            macSerial = wifiInfo.getMacAddress();
        } catch (Exception e) { 
            e.printStackTrace(); 
        }  
    	
    	return macSerial;
    }
    
    public static String getImei(Context context){

		String imei = null;
        
        if(context == null){
            return imei;
        }
        
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
        
        
        if(telephonyManager == null){
        	return imei;
        }
        
        try {
            // A thrown exception, such as a SecurityException when phone-state permission is
            // missing, is turned into a null result.
            imei = telephonyManager.getDeviceId(); 
        } catch (Exception e) {
        	e.printStackTrace(); 
            return imei;
        }
        
        return imei;
    }
	
    private static String resolveDeviceId(Context ctx) {
    	String deviceId = null;
    	if(TextUtils.isEmpty(deviceId)){
    		deviceId = resolveIdentifier(ctx);
    	}

        return deviceId;
    }

    /**
     * Example: with no IMEI, and with the Wi-Fi lookup giving the fixed MAC value, both candidates
     * fail isInvalidId, so the Android ID path decides.
     */
    private static String resolveIdentifier(Context context) {
    	String id = getImei(context);
    	
    	if( isInvalidId(id)){
    		id = getMacAddress(context);
    	}
    	
    	if(isInvalidId(id)){
    		id = getAndroidIdOrRandom(context);
    	}  	

        return id;
    }

    /**
     * Rejects an Android ID that is empty, shorter than 15 characters or equal to the fixed value
     * listed here, and replaces it with 64 random bits in lowercase hex. That hex can have fewer
     * than 16 digits because leading zeros are dropped: bits starting 0x0f give 15 digits. Only
     * the static cache holds the random value, so a new process gets a different one.
     */
    private static String getAndroidIdOrRandom(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)
                || androidId.equals("9774d56d682e549c")
                || androidId.length() < 15) {
            SecureRandom rand = new SecureRandom();
            androidId = new BigInteger(64, rand).toString(16);
        }
        return androidId;
    }
}

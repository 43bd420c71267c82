/*
 * Reports the current connection as WIFI, MOBILE or NONETWORK and logs the result. getNetworkType
 * is static and needs no instance; the getInstance singleton holds no state that it reads.
 */
package com.alibaba.idst.nls.internal.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.idst.nls.internal.utils.NlsLog;

public class NetworkTypeDetector {

	private static NetworkTypeDetector instance = null;
	private boolean initialized = false;

	public static NetworkTypeDetector getInstance(){
		if(instance == null){
			instance = new NetworkTypeDetector();
		}
		
		return instance;
	}
	
	public static String getNetworkType( Context context ){
		String result = "NONETWORK";
		
		// Needs a non-null context that yields a ConnectivityManager.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// Wi-Fi is checked first, so a device connected on both reports WIFI. Only the CONNECTED
		// state counts, so a connection still in CONNECTING reports NONETWORK.
		if( wifi != null &&  wifi.getState() == NetworkInfo.State.CONNECTED){
			result = "WIFI";
			NlsLog.info("ContentValues", "Current net type:  " + result+".");
		}else if(mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED){
			result = "MOBILE";
			NlsLog.info("ContentValues", "Current net type:  " + result+".");
		}else{
			// The no-connection case logs at warn level, while connected cases log at info.
			NlsLog.warn("ContentValues", "Current net type:  " + result+".");
		}
		
		return result;
	}
}

// Stand-in for AMap's AMapLocationClient (a device): reports the position set in the system property
// quicklyhelp.location ("lat,lng"; default: the first bundled place), with the address of the nearest bundled
// place, once or every interval as the option says, on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!option.onceLocation) handler.postDelayed(locate, option.interval);
        String[] latLng = System.getProperty("quicklyhelp.location",
                PlaceData.PLACES[0].latitude + "," + PlaceData.PLACES[0].longitude).split(",");
        double latitude = Double.parseDouble(latLng[0].trim()), longitude = Double.parseDouble(latLng[1].trim());
        listener.onLocationChanged(new AMapLocation(latitude, longitude,
                option.needAddress ? PlaceData.nearest(latitude, longitude) : null));
    }
}

// Stand-in for AMap location (com.amap.api.location), not the real library. It is a device: it
// reports the location that the system property "amap.location" gives as "latitude,longitude,city"
// (e.g. "41.80,123.43,沈阳市"); when the property is unset or unreadable it reports error 12.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String PROPERTY = "amap.location";
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        final AMapLocation location = read(System.getProperty(PROPERTY));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }

    static AMapLocation read(String value) {
        try {
            String[] parts = value.split(",", 3);
            return new AMapLocation(0, Double.parseDouble(parts[0].trim()),
                    Double.parseDouble(parts[1].trim()), parts.length > 2 ? parts[2].trim() : "");
        } catch (RuntimeException e) {
            return new AMapLocation(12, 0, 0, "");
        }
    }
}

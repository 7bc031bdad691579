/*
 * Looks up sensors only when ItemPermissionChecker.isAllowed agrees, using item 21 for a default
 * sensor and item 20 for a sensor list. When access is refused it returns null, and on an error it
 * first passes the error to CommonUtils.handleError and then returns null. The context lives in a
 * static field that every construction overwrites.
 */
package com.baidu.haotian;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;

public class SensorProvider {

    public static Context appContext = null;
    public static volatile SensorProvider instance = null;

    public SensorProvider(Context context) {
        appContext = context;
    }

    public static SensorProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorProvider.class) {
                instance = new SensorProvider(context);
            }
        }
        return instance;
    }

    /**
     * Returns null when ItemPermissionChecker.isAllowed denies access or on any error, so callers
     * must handle null.
     */
    public Sensor getDefaultSensor2(int sensorType) {
        try {
            if (ItemPermissionChecker.isAllowed(appContext, 21)) {
                return ((SensorManager) appContext.getSystemService("sensor")).getDefaultSensor(sensorType);
            }
            return null;
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return null;
        }
    }

    /**
     * As with getDefaultSensor2, a refusal or an error gives null, not an empty list.
     */
    public List<Sensor> getSensorList2(int sensorType) {
        try {
            if (ItemPermissionChecker.isAllowed(appContext, 20)) {
                return ((SensorManager) appContext.getSystemService("sensor")).getSensorList(sensorType);
            }
            return null;
        } catch (Throwable th) {
            CommonUtils.handleError(th);
            return null;
        }
    }
}

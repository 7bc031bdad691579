/*
 * Single-method callback for a SensorEvent that may throw any checked Exception.
 */
package com.baidu.haotian.refios;

import android.hardware.SensorEvent;

public interface SensorEventHandler {
    void onSensorChanged(SensorEvent event) throws Exception;
}

package com.baidu.haotian.refios;

public class FirstSensorEventCallback {
    public void onSensorEvent(android.hardware.SensorEvent p0) { }
}

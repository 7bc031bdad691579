package com.baidu.haotian.refios;

public class ColorFilterDimmer {
    public void onSensorEvent(android.hardware.SensorEvent p0) { }
}

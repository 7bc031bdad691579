package com.baidu.haotian.refios;

public class FragmentTransactionOp {
    public static android.hardware.Sensor getDefaultSensor(android.content.Context p0, int p1) { return null; }
    public static java.util.List<android.hardware.Sensor> getSensorList(android.content.Context p0, int p1) { return null; }
}

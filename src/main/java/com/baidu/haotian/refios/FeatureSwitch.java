package com.baidu.haotian.refios;

public class FeatureSwitch {
    public static boolean isEnabled() { return false; }
}

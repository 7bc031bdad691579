package com.baidu.haotian.refios;

public class ParcelableCompatCreatorCallbacks {
    public static String getParallaxDistance = "";
}

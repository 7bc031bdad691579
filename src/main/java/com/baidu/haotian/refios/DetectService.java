package com.baidu.haotian.refios;

public class DetectService {
    public static Object detectInterval;
    public static Object pendingIds;
    public static Object policyInfo;
    public static Object policyTag;
}

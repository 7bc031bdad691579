package com.baidu.haotian.refios;
import java.util.List;


public class InstallRecordStore {
    public static List<TrackedPackageRecord> dispatchOnScrollStateChanged(android.content.Context p0) { return null; }
    public static List<TrackedPackageRecord> dispatchOnScrollStateChanged(android.content.Context p0, String p1) { return null; }
    public static void getActionCount(android.content.Context p0) { }
    public static void getActionCount(android.content.Context p0, String p1) { }
    public static void getActionCount(android.content.Context p0, String p1, int p2) { }
    public static Object getActionCount(android.content.Context p0, com.baidu.haotian.refios.TrackedPackageRecord p1) { return null; }
}

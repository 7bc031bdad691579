package com.baidu.haotian.refios;
import android.content.pm.ApplicationInfo;
import java.util.Iterator;
import android.content.pm.PackageInfo;


public class Byte2 {
    public static PackageInfo dispatchOnScrollStateChanged(android.content.Context p0, String p1, int p2) { return null; }
    public static android.content.pm.ApplicationInfo getActionCount(android.content.Context p0, String p1, int p2) { return null; }
    public static Iterator<ApplicationInfo> getActionCount(android.content.Context p0, int p1) { return null; }
}

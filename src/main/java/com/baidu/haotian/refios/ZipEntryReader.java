package com.baidu.haotian.refios;

public class ZipEntryReader {
    public static void getActionCount() { }
    public static long getPackageStamp(android.content.Context p0, String p1) { return 0; }
}

package com.baidu.haotian.refios;

import android.os.Debug;

import java.text.DecimalFormat;

public class MemoryUsageCollector {

    public static MemoryUsageInfo collectNativeMemory() {
        MemoryUsageInfo memoryInfo = null;
        try {
            memoryInfo = new MemoryUsageInfo();
            final long max = Debug.getNativeHeapSize();
            final long allocated = Debug.getNativeHeapAllocatedSize();
            final long free = Debug.getNativeHeapFreeSize();
            memoryInfo.getActionCount = formatBytes(max);
            memoryInfo.openRead = formatBytes(free);
            memoryInfo.dispatchOnScrollStateChanged = formatBytes(allocated);

            float usage = ((allocated * 100.0f) / max);
            DecimalFormat df = new DecimalFormat("#0.00");
            memoryInfo.onNestedScrollAccepted = df.format(usage) + "%";
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return memoryInfo;
    }

    public static MemoryUsageInfo collectRuntimeMemory() {
        MemoryUsageInfo memoryInfo = null;
        try {
            memoryInfo = new MemoryUsageInfo();
            final long max = Runtime.getRuntime().totalMemory();
            final long free = Runtime.getRuntime().freeMemory();
            final long allocated = max - free;

            float usage = (allocated * 100.0f) / max;
            DecimalFormat df = new DecimalFormat("#0.00");
            String myusage = df.format(usage);
            memoryInfo.getActionCount = formatBytes(max);
            memoryInfo.openRead = formatBytes(free);
            memoryInfo.dispatchOnScrollStateChanged = formatBytes(allocated);
            memoryInfo.onNestedScrollAccepted = myusage + "%";
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return memoryInfo;
    }

    public static String formatBytes(long v) {
        try {
            DecimalFormat df = new DecimalFormat("#0.000");
            String result = "";

            if (v < 1024 && v > 0) {
                result = df.format(v) + "";
            } else if (v < 1048576) {
                double fval = ((double)v) / 1024.0d;
                result = df.format(fval) + "";
            } else if (v < 1073741824) {
                double fval = ((double)v) / 1048576.0d;
                result = df.format(fval) + "";
            } else {
                double fval = ((double)v) / (1024 * 1024 * 1024);
                result = df.format(fval) + "";
            }
            return result;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return null;
    }

}

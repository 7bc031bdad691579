package com.baidu.haotian.refios;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.List;
import com.baidu.haotian.AccessibilityHelper;

public class DeviceStats {

    public static int getAvailableMemoryPercent(Context context) {

        int result = 0;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            result = (int) ((memoryInfo.availMem * 100L) / getTotalMemory());

        } catch (Throwable e) {
            ErrorTracker.track(e);

        }
        return result;
    }


    // Returns the first line of /proc/stat split on single spaces.
    public static String[] readCpuStat() {
        String[] cpuStat = null;
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String stat = bufferedReader.readLine();
            bufferedReader.close();
            cpuStat = stat.split(" ");
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        return cpuStat;
    }


    public static int getCpuIdle() {
        return 100 - getCpuUsage();
    }

    public static long getMaxMemory(Context context) {

        try {
            return Runtime.getRuntime().maxMemory();
        } catch (Throwable e) {
            ErrorTracker.track(e);
            return 0L;
        }

    }


    public static long getTotalMemory() {
        long total = 0;
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            total = Long.parseLong(bufferedReader.readLine().split("\\s+")[1]);
            total *= 1024;
            bufferedReader.close();
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }
        return total;
    }

    // Samples /proc/stat twice, 200 ms apart, and returns the busy share of the elapsed CPU time.
    public static int getCpuUsage() {
        try {
            String[] toks = readCpuStat();
            long total1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[5]) + Long.parseLong(toks[7])
                    + Long.parseLong(toks[8]);
            long idle1 = Long.parseLong(toks[5]);
            Thread.sleep(200L);
            String[] toks2 = readCpuStat();
            long total2 = Long.parseLong(toks2[2]) + Long.parseLong(toks2[3]) + Long.parseLong(toks2[4])
                    + Long.parseLong(toks2[6]) + Long.parseLong(toks2[5]) + Long.parseLong(toks2[7])
                    + Long.parseLong(toks2[8]);
            long idle2 = Long.parseLong(toks2[5]);
            return (int) ((100 * ((total2 - total1) - (idle2 - idle1))) / (total2 - total1));
        } catch (Throwable e) {
            ErrorTracker.track(e);
        }


        return 0;
    }


    // Checks whether one of the listed accessibility services belongs to this package.
    @SuppressLint("NewApi")
    public static boolean hasAccessibilityService(Context context) {

        try {
            if (Build.VERSION.SDK_INT < 16) {
                return false;
            } else {
                List<AccessibilityServiceInfo> accessibilityServicesList = AccessibilityHelper
                        .getInstance(context).getEnabledServices(16);
                String packageName = context.getPackageName();
                if (accessibilityServicesList != null) {
                    for (AccessibilityServiceInfo asi : accessibilityServicesList) {
                        if (asi != null) {
                            ResolveInfo ri = asi.getResolveInfo();
                            if (ri != null) {
                                ServiceInfo si = ri.serviceInfo;
                                if (si != null) {
                                    if (packageName.equals(si.packageName)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
        } catch (Throwable e) {
            ErrorTracker.track(e);
            return false;
        }
    }


}

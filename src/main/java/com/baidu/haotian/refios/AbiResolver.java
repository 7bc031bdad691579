package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;

public class AbiResolver {
    public static final String dispatchOnScrollStateChanged = "mips";
    public static final String getActionCount = "armeabi";
    public static final String getCurrentItem = "arm64-v8a";
    public static final String getViewIdResourceName = "armeabi";
    public static final String onNestedScrollAccepted = "x86_64";
    public static final String openRead = "x86";
    public static final String setRampDownDuration = "armeabi-v7a";

    // Cached ABI of the running process
    public static String getInProgressLabel = "";

    public static String getActionCount(Context context, Collection<String> supportedAbis) {
        if (Build.VERSION.SDK_INT >= 21) {
            String primaryAbi = dispatchOnScrollStateChanged(context);
            if (!TextUtils.isEmpty(primaryAbi) && supportedAbis.contains(primaryAbi)) {
                return primaryAbi;
            }
            boolean is64bit = Process64BitChecker.getActionCount();
            String[] abi = null;
            if (is64bit) {
                abi = Build.SUPPORTED_64_BIT_ABIS;
            } else {
                abi = Build.SUPPORTED_32_BIT_ABIS;
            }

            if (abi != null && abi.length > 0) {
                for (String tmp : abi) {
                    if (supportedAbis.contains(tmp)) {
                        return tmp;
                    }
                }
            }

            if (!is64bit && supportedAbis.contains("armeabi")) {
                String[] supported_abis = Build.SUPPORTED_ABIS;
                if (supported_abis != null && supported_abis.length > 0
                        && !"mips".equals(supported_abis[0])) {
                    return "armeabi";
                }
            }
        } else {
            if (supportedAbis.contains(Build.CPU_ABI)) {
                return Build.CPU_ABI;
            }
            if (supportedAbis.contains(Build.CPU_ABI2)) {
                return Build.CPU_ABI2;
            }

            if (supportedAbis.contains("armeabi") && !"mips".equals(Build.CPU_ABI)) {
                return "armeabi";
            }
        }

        return "";
    }

    public static String dispatchOnScrollStateChanged(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                ApplicationInfo appInfo = context.getApplicationInfo();
                if (appInfo != null) {
                    // Hidden field, read via reflection
                    Field primaryCpuAbiField = ApplicationInfo.class.getDeclaredField("primaryCpuAbi");
                    primaryCpuAbiField.setAccessible(true);
                    return (String) primaryCpuAbiField.get(appInfo);
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public static synchronized String getActionCount(Context context) {
        if (!TextUtils.isEmpty(getInProgressLabel)) {
            return getInProgressLabel;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getInProgressLabel = dispatchOnScrollStateChanged(context);
            if (!TextUtils.isEmpty(getInProgressLabel)) {
                return getInProgressLabel;
            }
        }
        if (TextUtils.isEmpty(getInProgressLabel)) {
            getInProgressLabel = Build.CPU_ABI;
            if (!TextUtils.isEmpty(getInProgressLabel)) {
                return getInProgressLabel;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && TextUtils.isEmpty(getInProgressLabel)) {

            boolean is64bit = Process64BitChecker.getActionCount();
            if (is64bit && Build.SUPPORTED_64_BIT_ABIS != null && Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                getInProgressLabel = Build.SUPPORTED_64_BIT_ABIS[0];
            } else if (!is64bit && Build.SUPPORTED_32_BIT_ABIS != null && Build.SUPPORTED_32_BIT_ABIS.length > 0) {
                getInProgressLabel = Build.SUPPORTED_32_BIT_ABIS[0];
            }

            if (!TextUtils.isEmpty(getInProgressLabel)) {
                return getInProgressLabel;
            }
        }
        return "";
    }
}

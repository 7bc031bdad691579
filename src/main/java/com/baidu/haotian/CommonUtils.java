/*
 * Static helpers the SDK uses to read a file as Base64, compare dotted version strings, check
 * whether the app is in the foreground, validate IP literals and query host or SDK classes by
 * reflection. Errors go to handleError, whose body is empty, so each method falls back to a
 * default result such as "", false, -1 or true instead of throwing. Some results are kept in
 * static fields: the version check is cached for the life of the process, and the foreground state
 * is reused for one second. isForegroundCached ties several helpers together: it calls
 * isScreenOn2, then isAppInForeground, which may call getSecurityState and isTopActivityOwn.
 */
package com.baidu.haotian;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

public class CommonUtils {
    /**
     * Result of the one-time SDK version check; it is only meaningful once sVersionChecked is
     * true.
     */
    public static boolean sVersionOk;
    public static boolean sVersionChecked;
    /**
     * Time of the last foreground check in epoch milliseconds. It starts at 0, so the first call
     * to isForegroundCached always computes a fresh value.
     */
    public static long sLastCheckTime;
    public static boolean sCurrentState;
    /**
     * Reads the whole file into memory and returns it Base64-encoded with Base64.DEFAULT, which
     * wraps lines. The result is "" if the file cannot be read.
     */
    public static String readFileBase64(File f) {
        String content="";
        ByteArrayOutputStream bos=null;
        FileInputStream fis = null;
        try {
            // 1.建立通道对象
            bos = new ByteArrayOutputStream();
            fis = new FileInputStream(f);
            // 2.定义存储空间
            byte[] buffer = new byte[8192];
            // 3.开始读文件
            int len;// 接收长度
            while ((len = fis.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }
            content = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        }catch (Throwable ex){
            handleError(ex);
        }finally {
            // Both streams are closed here whether reading succeeded or failed; a failure while
            // closing is also swallowed.
            try {
                if (fis != null){
                    fis.close();
                }
                if (bos != null){
                    bos.close();
                }
            }catch (Throwable ex){
                handleError(ex);
            }
        }
        return content;
    }
    public static int compareVersion(String version1, String version2) {
        try {
            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");

            int index = 0;
            // 获取最大长度值，缺少的位按0处理
            int minLen = Math.max(version1Array.length, version2Array.length);
            int diff = 0;
            // 循环判断每位的大小
            while (index < minLen
                    && (diff = Integer.parseInt(index < version1Array.length ? version1Array[index] : "0") - Integer.parseInt(index < version2Array.length ? version2Array[index] : "0")) == 0) {
                index++;
            }
            if (diff > 0) {
                return 1;
            } else if (diff < 0) {
                return -1;
            } else {
                return 0;
            }
        }catch (Throwable ex){
            handleError(ex);
        }
        return -1;
    }
    /**
     * Maps SdkConfig.sdkName to a class name and calls that class's static getVersion(Context) by
     * reflection. An unrecognized name leaves no class to load, so the lookup fails and the method
     * returns an empty string. An empty or null result from the call also produces "".
     */
    public static String getVersion(Context context) {
        try {
            String className = "sofire".equals(SdkConfig.sdkName) ? "com.baidu.sofire.ac.FH" : "techain".equals(SdkConfig.sdkName) ? "com.baidu.techain.ac.TH" : "puying".equals(SdkConfig.sdkName) ? "com.baidu.puying.ac.HH" : "xenv".equals(SdkConfig.sdkName) ? "com.baidu.xenv.ac.XEH" : "liantian".equals(SdkConfig.sdkName) ? "com.baidu.liantian.ac.LH" : "xshield".equals(SdkConfig.sdkName) ? "com.baidu.xshield.ac.XH" : "xsecurity".equals(SdkConfig.sdkName) ? "com.baidu.xsecurity.ac.XSH" : "haotian".equals(SdkConfig.sdkName) ? "com.baidu.haotian.ac.HTH" : "tvshield".equals(SdkConfig.sdkName) ? "com.baidu.tvshield.ac.TVH" : "enan".equals(SdkConfig.sdkName) ? "com.baidu.enan.ac.FH" : "xface".equals(SdkConfig.sdkName) ? "com.baidu.xface.ac.LH" : "mshield".equals(SdkConfig.sdkName) ? "com.baidu.mshield.ac.MH" : "";
            Class cls = Class.forName(className);
            Method m = cls.getMethod("getVersion", Context.class);
            if (m != null) {
                m.setAccessible(true);
                String ut = (String) m.invoke(null, context);
                if (!TextUtils.isEmpty(ut)) {
                    return ut;
                }
            }
        }catch (Throwable ex){
            handleError(ex);
        }
        return "";
    }

    /**
     * The first call fixes the answer for the whole process. Any later call returns the stored
     * flag, even if the installed version changes. A version that compareVersion cannot parse
     * counts as older than 3.5.5.0.
     */
    public static boolean isVersionSupported(Context context) {
        try {
            if (sVersionChecked) {
                return sVersionOk;
            }

            String minVersion = "3.5.5.0";
            String curVersion = getVersion(context);

            boolean result = compareVersion(curVersion, minVersion) >= 0;
            sVersionChecked = true;
            sVersionOk = result;
            return result;
        }catch (Throwable ex){
            handleError(ex);
        }
        return false;
    }

    /**
     * Every error passed here is discarded, because the body does nothing.
     */
    public static void handleError(Throwable ex) {

    }
    /**
     * Without GET_TASKS the method answers true, meaning the app is assumed to be on top. An empty
     * task list makes get(0) throw, which is caught and gives false.
     */
    public static boolean isTopActivityOwn(Context context) {
        try {
            if (!PermissionChecker.hasPermissions(context, new String[]{"android.permission.GET_TASKS"})) {
                return true;
            }
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager.getRunningTasks(1) == null) {
                return false;
            }
            ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
            if (null == runningTaskInfo) {
                return false;
            }
            String packageName = runningTaskInfo.topActivity.getPackageName();

            return context.getPackageName().equals(packageName);
        } catch (Throwable ex) {
            handleError(ex);
            return false;
        }
    }
    /**
     * When enabled, the SDK security state decides first: 2 means foreground and 1 means
     * background. Any other value, including -1 on failure, falls through to the platform checks
     * below.
     */
    public static boolean isAppInForeground(final Context context) {
        try {
            if(SdkConfig.isSecurityStateEnabled()){
                int state = getSecurityState();
                if(state == 2){
                    return true;
                }else if(state == 1){
                    return false;
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return isTopActivityOwn(context);
            } else {
                if (context == null) {
                    return false;
                }
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
                // A process counts only if it is at foreground importance, has REASON_UNKNOWN as
                // its importance reason and lists this app's package. A null process list throws
                // inside the loop and gives false.
                for (ActivityManager.RunningAppProcessInfo appProcess : processList) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        if(appProcess.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN) {
                            String[] pkgList = appProcess.pkgList;
                            if (pkgList != null && pkgList.length != 0) {
                                if( Arrays.asList(pkgList).contains(context.getPackageName())){
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
        } catch (Throwable ex) {
            handleError(ex);
        }
        return false;
    }
    /**
     * Accepts either address family. InetAddress.getByName resolves a non-literal string as a host
     * name, so a name that resolves can also pass.
     */
    public static boolean isIpAddress(String ip) {
        boolean result = false;
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        try {
            return isIpv4(ip) || isIpv6(ip);
        } catch (Throwable ex) {
            handleError(ex);
        }

        return result;
    }

    public static boolean isIpv4(String ip) {
        boolean result = false;
        try {
            if (TextUtils.isEmpty(ip)) {
                return false;
            }
            InetAddress address = InetAddress.getByName(ip);
            if (address instanceof Inet4Address) {
                return true;
            }
        } catch (Throwable ex) {
            handleError(ex);
        }
        return result;
    }

    public static boolean isIpv6(String ip) {
        boolean result = false;
        try {
            if (TextUtils.isEmpty(ip)) {
                return false;
            }
            InetAddress address = InetAddress.getByName(ip);
            if (address instanceof Inet6Address) {
                return true;
            }
        } catch (Throwable ex) {
            handleError(ex);
        }
        return result;
    }
    /**
     * Returns the host's answer for the "location"/"other" scene. The comment below covers a
     * missing class; if the class exists but the call fails, fclass is set and the result is
     * false.
     */
    public static boolean checkLocationPermissionFallback() {
        Class<?> fclass = null;
        try {
            fclass = Class.forName("com.baidu.haokan.scene.PermissionSceneUtils");
            return (boolean) fclass.getDeclaredMethod("getScenePermissionState", String.class, String.class)
                    .invoke(null, "location", "other");
        } catch (Throwable ex) {
            handleError(ex);
        }
        // 宿主类不存在时视为允许
        return fclass == null;
    }

    public static boolean checkLocationPermission() {
        Class<?> fclass = null;
        try {
            fclass = Class.forName("com.baidu.searchbox.scene.IPermissionSceneApi");
            Object api = null;
            try {
                // The static getApi accessor is tried first. If it fails, the implementation's
                // INSTANCE singleton is read instead and used as the receiver.
                api = fclass.getDeclaredMethod("getApi").invoke(null);
            } catch (Throwable ex) {
                handleError(ex);
                Class<?> cls = Class.forName("com.baidu.searchbox.scene.inter.PermissionSceneImpl");
                Field field1 = cls.getDeclaredField("INSTANCE");
                field1.setAccessible(true);
                api = field1.get(null);
            }
            return (boolean) fclass.getDeclaredMethod("getScenePermissionState", String.class, String.class)
                    .invoke(api, "location", "other");
        } catch (Throwable ex) {
            handleError(ex);
        }
        // 宿主类不存在时视为允许
        return fclass == null;
    }
    /**
     * Builds the class name from SdkConfig.sdkName and calls getInstance() and then fg() on it.
     * The result is -1 if the class, either method or the instance is unavailable.
     */
    public static int getSecurityState(){
        try {
            String className = "com.baidu." + SdkConfig.sdkName + ".ac.F";
            Class cls = Class.forName(className);
            Object f = cls.getDeclaredMethod("getInstance").invoke(cls);
            if(f != null){
                return (int) cls.getDeclaredMethod("fg").invoke(f);
            }
        }catch (Throwable ex){
            handleError(ex);
        }
        return -1;
    }
    public static boolean isScreenOn2(Context context) {
        try {
            PowerManager pm = ((PowerManager)context.getSystemService(Context.POWER_SERVICE));
            return pm.isScreenOn();
        }catch (Throwable ex){
            handleError(ex);
        }
        return false;
    }

    /**
     * Example: a check at t=10,000 ms is reused for calls at t=10,500. A call at t=11,000 computes
     * again. When the screen is off, the && skips isAppInForeground entirely.
     */
    public static boolean isForegroundCached(Context context) {
        try {
            long curTime = System.currentTimeMillis();

            // 1秒内直接返回上次的检测结果
            if (curTime - sLastCheckTime < 1000) {
                return sCurrentState;
            }
            sCurrentState = isScreenOn2(context) && isAppInForeground(context);
            sLastCheckTime = curTime;
        }catch (Throwable ex){
            handleError(ex);
        }

        return sCurrentState;
    }

}

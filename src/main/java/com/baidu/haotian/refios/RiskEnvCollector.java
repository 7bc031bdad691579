/*
 * Gathers runtime-environment signals: hook-framework traces, mock-location settings and apps,
 * input methods, memory and storage sizes, CPU info, and the packages loaded into or installed
 * beside this app. Everything is static and stateless apart from the openRead list, which
 * onAuthenticationSucceeded fills lazily before getLatestTimestamp matches mapped APK paths
 * against it. Aggregators build on the single checks: getViewIdResourceName(Context) ORs several
 * "1"/"0" checks into one mask, getCurrentItem(Context) concatenates per-method hook bits into a
 * binary number, and getThreadStatsTag(Context) chains putAll, performActionForHost or
 * openTransaction, and getActionCount(Context, long). Most methods catch every Throwable, pass it
 * to SwitchAndErrorHelper and return a neutral value such as "", "0", null, false or 0.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.ImageReader;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;

/**
 * Static collection of environment checks; each public method can be called on its own, and
 * failures stay inside the method and show up as neutral results.
 */
public class RiskEnvCollector {

    /**
     * Pattern for whole numbers, used when getActionCount(long, boolean) is asked for a whole
     * number; 1.5 formats as "2".
     */
    public static DecimalFormat getActionCount = new DecimalFormat("#0");

    /**
     * Pattern with at most one decimal digit, used otherwise; 1.5 formats as "1.5" and 3.0 as "3".
     */
    public static DecimalFormat dispatchOnScrollStateChanged = new DecimalFormat("#0.#");

    /**
     * Shared, process-wide list of marker substrings decoded from SdkGlobals.make; empty until
     * onAuthenticationSucceeded fills it, and getLatestTimestamp only keeps mapped APK paths that
     * contain one of its entries.
     */
    public static List<String> openRead = new ArrayList<>();

    public static final int onNestedScrollAccepted = 6;

    /**
     * Scans the installed packages (flag 128 asks for meta-data) for the two package names listed
     * below and returns each match followed by ';', such as "com.googlecode.android_scripting;";
     * the result is "" when none match, when there is no PackageManager, or on any error.
     */
    public static String computeHorizontalScrollOffset(Context context) {
        String result = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                Iterator<PackageInfo> it = InstalledPackagesHelper.getActionCount(context, packageManager, 128).iterator();
                result = "";
                while (it.hasNext()) {
                    PackageInfo packageInfo = it.next();
                    if (packageInfo.packageName.equals("com.googlecode.pythonforandroid") || packageInfo.packageName.equals("com.googlecode.android_scripting")) {
                        result = result + packageInfo.packageName + ";";
                    }
                }
            }
            return result;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    /**
     * Reads the private mPackages map of the current ActivityThread, whose keys are the package
     * names loaded into this process, and returns those that pass the name filters and whose
     * /data/data directory exists and is writable here.
     */
    public static String delete(Context context) {
        try {
            Object activityThread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field declaredField = activityThread.getClass().getDeclaredField("mPackages");
            declaredField.setAccessible(true);
            Map map = (Map) declaredField.get(activityThread);
            if (map != null && map.size() > 0) {
                List<String> packageNames = new ArrayList<>();
                for (Object key : map.keySet()) {
                    String name = key.toString();
                    // The own package and single-character keys are always dropped; the other two
                    // tests use literals and are kept as they stand.
                    if (key.toString().length() > 1 && !name.equals(context.getPackageName()) && !name.endsWith("") && !name.startsWith(HiddenStringDecoder.getActionCount("", 4))) {
                        PackageInfoUtils.getActionCount(context, key.toString(), 0);
                        File file = new File("/data/data/" + key.toString());
                        // Only directories this process can write to are kept, so another app's
                        // data directory shows up only if its permissions are open to this
                        // process.
                        if (file.exists() && file.canWrite()) {
                            packageNames.add(key.toString());
                        }
                    }
                }
                // Joins with ';' between names and none at the end: ["a", "b"] gives "a;b". An
                // empty map, no survivors or an error all give "".
                StringBuffer stringBuffer = new StringBuffer();
                boolean first = true;
                for (String packageName : packageNames) {
                    if (!first) {
                        stringBuffer.append(";");
                    }
                    stringBuffer.append(packageName);
                    first = false;
                }
                return stringBuffer.toString();
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return "";
    }

    /**
     * Returns "1" when the string form of ActivityThread.handleBindApplication(AppBindData)
     * contains "native" after its first character, meaning the method reports the native modifier;
     * a missing class or method, or any error, gives "0".
     */
    public static String dispatchOnScrollStateChanged() {
        try {
            Method declaredMethod = Class.forName("android.app.ActivityThread").getDeclaredMethod("handleBindApplication", Class.forName("android.app.ActivityThread$AppBindData"));
            // indexOf must be greater than 0 because Method.toString starts with the access
            // modifier, as in "private native void ..."; the nested negations reduce to: method
            // present, string present, "native" found after index 0.
            if (!(declaredMethod == null || declaredMethod.toString() == null || declaredMethod.toString().indexOf("native") <= 0)) {
                return "1";
            }
        } catch (ClassNotFoundException e) {
            SwitchAndErrorHelper.getActionCount(e);
        } catch (NoSuchMethodException e) {
            SwitchAndErrorHelper.getActionCount(e);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return "0";
    }

    /**
     * Encodes mock-location state as a decimal flag: 2 when the secure setting is on, plus 1 when
     * some other app requests the mock-location permission, followed by that app list. Setting on
     * with apps "a;b" gives "3;a;b"; setting off with no apps gives "0".
     */
    public static String dispatchOnScrollStateChanged(Context context) {
        try {
            String mockLocationApps = onCreateContextMenu(context);
            int flags = ensureMotionHistorySizeForId(context) ? 2 : 0;
            if (mockLocationApps.length() > 0) {
                return String.valueOf(flags | 1) + ";" + mockLocationApps;
            }
            return String.valueOf(flags);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "0";
        }
    }

    /**
     * True for any non-empty class name other than android.os.BinderProxy; isLongClickable passes
     * the class of the object returned for the "phone" service, so any other class reads as a
     * replaced binder.
     */
    public static boolean dispatchOnScrollStateChanged(String className) {
        try {
            if (TextUtils.isEmpty(className) || className.equals("android.os.BinderProxy")) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return false;
        }
    }

    /**
     * True unless the secure setting "mock_location" is exactly "0". If DeviceInfo.getSecureString
     * returns null, the equals call throws, the catch runs and the result is false.
     */
    public static boolean ensureMotionHistorySizeForId(Context context) {
        try {
            return !Boolean.valueOf(DeviceInfo.getSecureString(context, "mock_location").equals("0")).booleanValue();
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return false;
        }
    }

    @SuppressLint({"DefaultLocale"})
    public static int getActionCount(Context context, long totalMemory) {
        try {
            if (stopLoading(context)) {
                String upperCase = Build.BOARD.trim().toUpperCase();
                if (upperCase.startsWith("")) {
                    return 3072;
                }
                if (upperCase.startsWith("") || upperCase.startsWith("") || upperCase.startsWith("") || upperCase.startsWith("") || upperCase.startsWith("") || upperCase.startsWith("") || upperCase.startsWith("") || upperCase.startsWith("STR100-")) {
                    return 2048;
                }
                if (upperCase.startsWith("")) {
                    return 1536;
                }
            }
            // f is gigabytes. 3800 MB gives 3.71, inside (3.49, 4.0), so 4096; 3276 MB gives 3.2,
            // inside (3.0, 3.5), so 3584.
            float f = ((float) totalMemory) / 1024.0f;
            // Above 3 GB a value is only accepted in the half gigabyte below a whole number, so
            // 6.2 GB (6348 MB) matches no range and falls through to 0, as do exact boundaries, 10
            // GB or more, and 0.25 GB or less.
            if (f > 9.49f && f < 10.0f) {
                return 10240;
            }
            if (f > 8.49f && f < 9.0f) {
                return 9216;
            }
            if (f > 7.49f && f < 8.0f) {
                return 8192;
            }
            if (f > 6.49f && f < 7.0f) {
                return 7168;
            }
            if (f > 5.49f && f < 6.0f) {
                return 6144;
            }
            if (f > 4.49f && f < 5.0f) {
                return 5120;
            }
            if (f > 3.49f && f < 4.0f) {
                return 4096;
            }
            if (f > 3.0f && f < 3.5f) {
                return 3584;
            }
            if (f > 2.5f && f < 3.0f) {
                return 3072;
            }
            if (f > 2.0f && f < 2.5f) {
                return 2560;
            }
            if (f > 1.5f && f < 2.0f) {
                return 2048;
            }
            if (f > 1.0f && f < 1.5f) {
                return 1536;
            }
            if (f > 0.75f && f < 1.0f) {
                return 1024;
            }
            if (f > 0.5f && f < 0.75f) {
                return 768;
            }
            if (f > 0.25f && f < 0.5f) {
                return 512;
            }
        } catch (Throwable th) {
            getActionCount(th);
        }
        // 0 means no nominal size matched or an error occurred; getThreadStatsTag treats 0 as "no
        // result".
        return 0;
    }

    /**
     * Depth-first search below path for the first entry whose name contains name, returning that
     * File or null. depth counts levels already descended; a call made with depth 6 or more
     * returns null at once, so starting at 0 lists at most six directory levels.
     */
    public static File getActionCount(String path, String name, int depth) {
        try {
            File file = new File(path);
            int nextDepth = depth + 1;
            if (nextDepth > 6) {
                return null;
            }
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    for (File child : listFiles) {
                        // The test is on the parent's name, so the whole listing of any directory
                        // called "cache" is skipped: neither its entries match nor are its
                        // subdirectories entered.
                        if (!child.getParentFile().getName().equals("cache")) {
                            if (child.getName().contains(name)) {
                                return child;
                            }
                            if (child.isDirectory()) {
                                // The child path is rebuilt from the string path rather than taken
                                // from child, so a trailing '/' on path produces a double slash,
                                // which File normalises.
                                File found = getActionCount(path + "/" + child.getName(), name, nextDepth);
                                if (found != null) {
                                    return found;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return null;
    }

    /**
     * Walks the main thread's current stack and returns "1" for a frame of the bridge class's main
     * method, "2" for a frame of a class starting with com.saurik.substrate.MS in its invoked
     * method, or "0"; the first matching frame decides.
     */
    public static String getActionCount() {
        try {
            Thread thread = Looper.getMainLooper().getThread();
            if (thread != null) {
                for (StackTraceElement stackTraceElement : thread.getStackTrace()) {
                    if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                        return "1";
                    }
                    if (stackTraceElement.getClassName().startsWith("com.saurik.substrate.MS") && stackTraceElement.getMethodName().equals("invoked")) {
                        return "2";
                    }
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return "0";
    }

    /**
     * Scales a byte count to the largest fitting binary unit (1024 steps) and appends that unit's
     * label; 1572864 bytes with wholeNumber false is 1.5 in the third branch and formats as "1.5".
     * Returns null on error.
     */
    public static String getActionCount(long size, boolean wholeNumber) {
        try {
            DecimalFormat format = wholeNumber ? RiskEnvCollector.getActionCount : dispatchOnScrollStateChanged;
            StringBuilder builder = new StringBuilder();
            String unit;
            // Zero and negative sizes fail this test and land in the kilobyte branch, so 0 formats
            // as "0".
            if (size < 1024L && size > 0L) {
                builder.append(format.format((double) size));
                unit = "";
            } else if (size < 1048576L) {
                builder.append(format.format(size / 1024.0d));
                unit = "";
            } else if (size < 1073741824L) {
                builder.append(format.format(size / 1048576.0d));
                unit = "";
            } else {
                builder.append(format.format(size / 1.073741824E9d));
                unit = "";
            }
            return builder.append(unit).toString();
        } catch (Throwable th) {
            getActionCount(th);
            return null;
        }
    }

    /**
     * Returns the trimmed value from ProcessSettingsUtils.getViewIdResourceName, or "" on error;
     * stopLoading compares this value.
     */
    public static String getActionCount(Context context) {
        try {
            return Build.VERSION.SDK_INT >= 4 ? ProcessSettingsUtils.getViewIdResourceName(context).trim() : "";
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    @SuppressLint({"DefaultLocale"})
    public static String getActionCount(Context context, Long size) {
        try {
            if (size >= 10240L) {
                return String.format("", Float.valueOf(size.longValue() / 1024.0f), "");
            }
            return String.format("", size, "");
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    /**
     * Returns "1" when the named method is declared native, or when some key of the helper class's
     * static methodCache map contains "className#methodName", such as
     * "android.hardware.Camera#setPreviewCallback"; otherwise "0".
     */
    public static String getActionCount(String className, String methodName, Class... parameterTypes) {
        try {
            Method declaredMethod = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
            if (declaredMethod != null && Modifier.isNative(declaredMethod.getModifiers())) {
                return "1";
            }
        } catch (Throwable th) {
            // A missing class or method only skips the first test; the methodCache lookup still
            // runs.
            EngineCommonUtils.dispatchOnScrollStateChanged(th);
        }
        try {
            // Loaded through the system class loader with initialisation; when the class is absent
            // the catch below runs and the result stays "0".
            Field declaredField = Class.forName("de.robv.android.xposed.XposedHelpers", true, ClassLoader.getSystemClassLoader()).getDeclaredField("methodCache");
            declaredField.setAccessible(true);
            HashMap methodCache = (HashMap) declaredField.get(null);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(className);
            stringBuffer.append("#");
            stringBuffer.append(methodName);
            for (Object key : methodCache.keySet()) {
                if (((String) key).contains(stringBuffer.toString())) {
                    return "1";
                }
            }
        } catch (Throwable th) {
            EngineCommonUtils.dispatchOnScrollStateChanged(th);
        }
        return "0";
    }

    /**
     * Returns the strings of the JSON array that also occur in list, in array order and keeping
     * repeats: ["a","b","a"] with list [a] gives [a, a]. An empty json, a null list or a parse
     * error gives null.
     */
    public static List<String> getActionCount(String json, List<String> list) {
        try {
            if (!TextUtils.isEmpty(json) && list != null) {
                JSONArray jSONArray = new JSONArray(json);
                List<String> matches = new ArrayList<>();
                for (int i = 0; i < jSONArray.length(); i++) {
                    String string = jSONArray.getString(i);
                    if (list.contains(string)) {
                        matches.add(string);
                    }
                }
                return matches;
            }
            return null;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    /**
     * Local shortcut so callers here can report errors through SwitchAndErrorHelper.
     */
    public static void getActionCount(Throwable th) {
        SwitchAndErrorHelper.getActionCount(th);
    }

    /**
     * Returns whether the archive at the given path contains an Xposed module entry point.
     */
    public static boolean getActionCount(String path) {
        // Scans the archive entry by entry and stops at the first file whose name ends in
        // assets/xposed_init under any prefix; directories are skipped.
        ZipInputStream zipInputStream = null;
        boolean found = false;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }
            zipInputStream = new ZipInputStream(new FileInputStream(file));
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                if (!nextEntry.isDirectory()) {
                    String name = nextEntry.getName();
                    if (Pattern.compile(".*(assets/xposed_init)$").matcher(name).matches()) {
                        found = true;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            SwitchAndErrorHelper.getActionCount(e);
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        }
        return found;
    }

    /**
     * True when the first name is set and differs from android.app.Instrumentation, or when the
     * second is set and differs from android.app.ActivityManagerProxy; two nulls, as
     * setRampDownDuration(Context) returns when it gets no answer, give false.
     */
    public static boolean getActionCount(String[] classNames) {
        if (classNames == null) {
            return false;
        }
        try {
            // Array elements are read without a length check; an array shorter than needed throws,
            // the catch runs and the result is false.
            if (classNames[0] != null && !classNames[0].equals("android.app.Instrumentation")) {
                return true;
            }
            if (classNames[1] != null && !classNames[1].equals("android.app.ActivityManagerProxy")) {
                return true;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return false;
    }

    /**
     * Lists packages (flag 4 asks for services) that declare a service protected by
     * BIND_INPUT_METHOD, i.e. input method apps, as "3-a;b;"; with no such package, no
     * PackageManager or an error the result is "".
     */
    public static String getCollectionInfoRowCount(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packages;
            String result;
            if (packageManager != null && (packages = InstalledPackagesHelper.getActionCount(context, packageManager, 4)) != null) {
                result = "";
                for (PackageInfo packageInfo : packages) {
                    ServiceInfo[] services = packageInfo.services;
                    if (services == null) {
                        continue;
                    }
                    for (ServiceInfo serviceInfo : services) {
                        String permission = serviceInfo.permission;
                        if (permission != null && permission.equals("android.permission.BIND_INPUT_METHOD")) {
                            result = result + packageInfo.packageName + ";";
                            // One matching service is enough, so each package appears at most
                            // once.
                            break;
                        }
                    }
                }
            } else {
                result = "";
            }
            return !result.equals("") ? "3-" + result : result;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    /**
     * True on API 26 and later.
     */
    public static boolean getCollectionInfoRowCount() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return false;
        }
    }

    /**
     * Returns the first field of the first line of /proc/self/maps, the address range of the
     * lowest mapping, such as "12c00000-12e00000"; "" if the file is missing, empty or unreadable.
     */
    public static String getCurrentItem() {
        String result = "";
        try {
            File file = new File("/proc/self/maps");
            if (!file.exists() || file.isDirectory()) {
                return "";
            }
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                String readLine = bufferedReader.readLine();
                if (!TextUtils.isEmpty(readLine)) {
                    String[] split = readLine.split(" ");
                    if (split != null && split.length > 0) {
                        result = split[0];
                    }
                }
            } catch (Throwable th) {
                SwitchAndErrorHelper.getActionCount(th);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        SwitchAndErrorHelper.getActionCount(e);
                    }
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return result;
    }

    /**
     * Builds a bit string of hook checks for camera, telephony and settings methods and returns it as a decimal number.
     */
    public static String getCurrentItem(Context context) {
        // Bits are appended in a fixed order and parsed as base 2 at the end, so a bit's value
        // depends on its position: seven method checks (six below API 19), six methodCache flags,
        // then four telephony and settings checks.
        StringBuilder sb;
        try {
            sb = new StringBuilder();
            sb.append(getActionCount(Camera.class.getName(), "setPreviewCallback", new Class[]{Camera.PreviewCallback.class}));
            sb.append(getActionCount(Camera.class.getName(), "setPreviewCallbackWithBuffer", new Class[]{Camera.PreviewCallback.class}));
            sb.append(getActionCount("android.hardware.Camera$EventHandler", "handleMessage", new Class[]{Message.class}));
            sb.append(getActionCount("android.media.ImageReader$ListenerHandler", "handleMessage", new Class[]{Message.class}));
            if (Build.VERSION.SDK_INT >= 19) {
                sb.append(getActionCount(ImageReader.class.getName(), "setOnImageAvailableListener", ImageReader.OnImageAvailableListener.class, Handler.class));
            }
            sb.append(getActionCount(SurfaceTexture.class.getName(), "setOnFrameAvailableListener", new Class[]{SurfaceTexture.OnFrameAvailableListener.class}));
            sb.append(getActionCount(SurfaceTexture.class.getName(), "setOnFrameAvailableListener", SurfaceTexture.OnFrameAvailableListener.class, Handler.class));
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
        try {
            boolean firstMatch = false;
            boolean secondMatch = false;
            boolean thirdMatch = false;
            boolean settingsHooked = false;
            boolean stringBuilderHooked = false;
            boolean sixthMatch = false;
            // The helper class is fetched through the system class loader, first by loadClass and
            // then through the protected loadClass(String, boolean) without initialisation.
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            if (systemClassLoader != null) {
                Method declaredMethod = ClassLoader.class.getDeclaredMethod("loadClass", String.class, boolean.class);
                Class<?> cls = null;
                try {
                    cls = systemClassLoader.loadClass("de.robv.android.xposed.XposedHelpers");
                } catch (Throwable th) {
                }
                if (cls == null && declaredMethod != null) {
                    declaredMethod.setAccessible(true);
                    cls = (Class<?>) declaredMethod.invoke(systemClassLoader, "de.robv.android.xposed.XposedHelpers", Boolean.FALSE);
                }
                if (cls != null) {
                    Object newInstance = cls.newInstance();
                    if (newInstance != null) {
                        Field declaredField = newInstance.getClass().getDeclaredField("methodCache");
                        declaredField.setAccessible(true);
                        // methodCache keys look like "class#method"; each key sets at most one
                        // flag, the first branch whose test it passes.
                        Iterator it = ((Map) declaredField.get(newInstance)).keySet().iterator();
                        String keys = "";
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            if (keys.length() < 160) {
                                keys = keys + key;
                            }
                            if (key.contains("")) {
                                firstMatch = true;
                            } else if (key.contains("")) {
                                secondMatch = true;
                            } else if (key.contains("")) {
                                thirdMatch = true;
                            } else if (key.contains("android.provider.Settings$Secure#getString")) {
                                settingsHooked = true;
                            } else if (key.contains("java.lang.StringBuilder#")) {
                                stringBuilderHooked = true;
                            } else if (key.contains("")) {
                                sixthMatch = true;
                            }
                        }
                    }
                }
            }
            // The six flags are written in this order, which differs from the order they are
            // tested in: StringBuilder, sixth, first, second, third, Settings.
            if (stringBuilderHooked) {
                sb.append("1");
            } else {
                sb.append("0");
            }
            if (sixthMatch) {
                sb.append("1");
            } else {
                sb.append("0");
            }
            if (firstMatch) {
                sb.append("1");
            } else {
                sb.append("0");
            }
            if (secondMatch) {
                sb.append("1");
            } else {
                sb.append("0");
            }
            if (thirdMatch) {
                sb.append("1");
            } else {
                sb.append("0");
            }
            if (settingsHooked) {
                sb.append("1");
            } else {
                sb.append("0");
            }
            // The method checks use the runtime class of the TelephonyManager instance; if
            // getSystemService returns null the call throws and the catch returns zero.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            StringBuilder append = sb.append(getActionCount(telephonyManager.getClass().getName(), "getDeviceId", new Class[0]))
                    .append(getActionCount(telephonyManager.getClass().getName(), "getSimSerialNumber", new Class[0]))
                    .append(getActionCount(telephonyManager.getClass().getName(), "getSubscriberId", new Class[0]))
                    .append(getActionCount(Settings.Secure.class.getName(), "getString", ContentResolver.class, String.class));
            // Base 2 to decimal: with all seventeen bits, "10000000000000000" gives "65536" and a
            // string whose only 1 is the last bit gives "1".
            return new BigInteger(append.toString(), 2).toString();
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            // Seventeen zeros, one for each bit on API 19 and later, always parse to "0".
            return new BigInteger("00000000000000000", 2).toString();
        }
    }

    /**
     * Free space on the data partition as available blocks times block size, formatted with one
     * decimal: 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, 3.81 in the largest unit,
     * shown as "3.8". Null on error.
     */
    public static String getInProgressLabel() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = (long) statFs.getBlockSize();
            return getActionCount(((long) statFs.getAvailableBlocks()) * blockSize, false);
        } catch (Throwable th) {
            getActionCount(th);
            return null;
        }
    }

    /**
     * Lists the APK paths mapped into this process, except the app's own.
     */
    public static List<String> getInProgressLabel(Context context) {
        List<String> arrayList = new ArrayList<>();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            // Reads this process's memory map; each line ends with the mapped file's path after
            // the last space.
            File file = new File("/proc/" + android.os.Process.myPid() + "/maps");
            if (file.exists()) {
                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // The line must end in ".apk"; the "/system" test is applied to the whole
                    // line, not to the path field.
                    if (readLine.endsWith(".apk") && !readLine.startsWith("/system")) {
                        String[] split = readLine.split(" ");
                        if (split != null && split.length > 0) {
                            String path = split[split.length - 1];
                            // Paths containing this app's package name are dropped, and a set-like
                            // contains check keeps each path once in first-seen order.
                            if (!TextUtils.isEmpty(path) && !path.contains(context.getPackageName()) && !arrayList.contains(path)) {
                                arrayList.add(path);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            getActionCount(th);
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns "1" when the system class loader can load the helper class, "0" when it throws
     * ClassNotFoundException; that early "0" means the reflective loadClass below runs only when
     * no exception was thrown and no class came back.
     */
    public static String getLatestTimestamp() {
        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            if (systemClassLoader != null) {
                try {
                    if (systemClassLoader.loadClass("de.robv.android.xposed.XposedHelpers") != null) {
                        return "1";
                    }
                } catch (ClassNotFoundException e) {
                    return "0";
                }
            }
            Method declaredMethod = ClassLoader.class.getDeclaredMethod("loadClass", String.class, boolean.class);
            if (!(declaredMethod == null || systemClassLoader == null)) {
                declaredMethod.setAccessible(true);
                if (((Class) declaredMethod.invoke(systemClassLoader, "de.robv.android.xposed.XposedHelpers", Boolean.FALSE)) != null) {
                    return "1";
                }
            }
            return "0";
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "0";
        }
    }

    /**
     * Fills openRead if needed, then for each mapped APK path containing one of its markers
     * extracts package-like names from the path segments; null when no APK paths are mapped,
     * possibly an empty list otherwise.
     */
    public static List<String> getLatestTimestamp(Context context) {
        try {
            onAuthenticationSucceeded(context);
            List<String> arrayList = new ArrayList<>();
            List<String> inProgressLabel = getInProgressLabel(context);
            if (inProgressLabel != null && inProgressLabel.size() != 0) {
                for (String path : inProgressLabel) {
                    boolean matched = false;
                    Iterator<String> it = openRead.iterator();
                    while (it.hasNext()) {
                        if (path.contains(it.next())) {
                            matched = true;
                            break;
                        }
                    }
                    if (matched && path.contains("/")) {
                        // Paths under /data/app keep every segment that has a '-', cut at the
                        // first '-': "/data/app/com.x.y-1/base.apk" yields "com.x.y". Other paths
                        // keep segments containing ".apk", cut at ".apk" and then at '-':
                        // "/mnt/foo-2.apk" yields "foo".
                        boolean startsWith = path.startsWith("/data/app");
                        String[] split = path.split("/");
                        if (split != null && split.length > 0) {
                            for (String part : split) {
                                if (!startsWith) {
                                    if (!part.contains(".apk")) {
                                        continue;
                                    }
                                    part = part.substring(0, part.indexOf(".apk"));
                                    if (part.contains("-")) {
                                        part = part.substring(0, part.indexOf("-"));
                                    }
                                } else {
                                    if (!part.contains("-")) {
                                        continue;
                                    }
                                    part = part.substring(0, part.indexOf("-"));
                                }
                                arrayList.add(part);
                            }
                        }
                    }
                }
                return arrayList;
            }
            return null;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    /**
     * Opens /proc/cpuinfo for writing and writes zero bytes; "1" only when opening, writing and
     * closing all succeed, "0" on any exception.
     */
    public static String getMediaSession() {
        try {
            File file = new File("/proc/cpuinfo");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write("".getBytes());
            fileOutputStream.flush();
            fileOutputStream.close();
            return "1";
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "0";
        }
    }

    /**
     * Base64-decodes SdkGlobals.make (flag 2 is NO_WRAP, no line breaks), runs the bytes and
     * CuidHelper.KEY_BYTES through HiddenStringDecoder, and builds a String in the default
     * charset; onAuthenticationSucceeded parses the result as a JSON array. "" on error.
     */
    public static String getMediaSession(Context context) {
        try {
            return new String(HiddenStringDecoder.getActionCount(Base64.decode(SdkGlobals.make, 2), CuidHelper.KEY_BYTES));
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    /**
     * Returns the entries of the JSON text from AppEnvUtils.getViewIdResourceName that also occur
     * in the list from AppEnvUtils.onNestedScrollAccepted(context), via getActionCount(String,
     * List); null on error or when either input is missing.
     */
    public static List<String> getResultsFromIntent(Context context) {
        try {
            List<String> packageNames = AppEnvUtils.onNestedScrollAccepted(context);
            List<String> actionCount = getActionCount(AppEnvUtils.getViewIdResourceName(), packageNames);
            if (actionCount != null && actionCount.size() > 0) {
                for (String str : actionCount) {
                }
            }
            return actionCount;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    /**
     * Returns the first /proc/cpuinfo line containing "model name" with tabs and spaces removed:
     * "model name\t: ARMv7 Processor" becomes "modelname:ARMv7Processor". Null if no such line or
     * on error.
     */
    public static String getThreadStatsTag() {
        BufferedReader bufferedReader = null;
        String result = null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(new File("/proc/cpuinfo")), "utf-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (readLine.indexOf("model name") >= 0) {
                    result = readLine.replaceAll("\t", "").replaceAll(" ", "").trim();
                    break;
                }
            }
        } catch (Throwable th) {
            getActionCount(th);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                    getActionCount(th);
                }
            }
        }
        return result;
    }

    @SuppressLint({"DefaultLocale"})
    public static String getThreadStatsTag(Context context) {
        try {
            int actionCount = getActionCount(context, putAll(context));
            if (actionCount <= 0) {
                return null;
            }
            if (actionCount % 1024 == 0) {
                return String.format("", Integer.valueOf(actionCount / 1024), "");
            } else if (actionCount >= 1024 && actionCount % 512 == 0) {
                return String.format("", Float.valueOf(((float) actionCount) / 1024.0f), "");
            } else {
                return getActionCount(context, Long.valueOf((long) actionCount));
            }
        } catch (Throwable th) {
            getActionCount(th);
            return null;
        }
    }

    /**
     * Returns the names of system features that do not contain "android", which leaves features
     * outside the android.* namespace; null features and names are skipped, and errors give null.
     */
    public static ArrayList<String> getTitle(Context context) {
        try {
            FeatureInfo[] systemAvailableFeatures = context.getPackageManager().getSystemAvailableFeatures();
            ArrayList<String> arrayList = new ArrayList<>();
            if (systemAvailableFeatures != null && systemAvailableFeatures.length > 0) {
                for (FeatureInfo featureInfo : systemAvailableFeatures) {
                    if (!(featureInfo == null || featureInfo.name == null || featureInfo.name.contains("android"))) {
                        arrayList.add(featureInfo.name);
                    }
                }
            }
            return arrayList;
        } catch (Throwable th) {
            getActionCount(th);
            return null;
        }
    }

    @TargetApi(14)
    @SuppressLint({"NewApi"})
    public static String getViewIdResourceName() {
        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            if (systemClassLoader != null && (systemClassLoader instanceof BaseDexClassLoader)) {
                BaseDexClassLoader baseDexClassLoader = (BaseDexClassLoader) systemClassLoader;
                // All declared fields are made accessible, but only pathList is read.
                for (Field field : BaseDexClassLoader.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    if (field.getName().equals("pathList") && field.get(baseDexClassLoader).toString().contains("XposedBridge")) {
                        return "1";
                    }
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return "0";
    }

    /**
     * Combines the individual hook checks into one bit mask, one bit per check.
     */
    public static String getViewIdResourceName(Context context) {
        try {
            // Bits: 1 native handleBindApplication, 2 installer APK present, 4 module meta-data, 8
            // /proc/cpuinfo writable, 16 helper class loadable, 32 pathList hit, 64 bridge frame
            // on the main stack.
            int i = 0;
            if (dispatchOnScrollStateChanged().equals("1")) {
                i = 1;
            }
            if (onNestedScrollAccepted().equals("1")) {
                i |= 2;
            }
            if (onNestedScrollAccepted(context).equals("1")) {
                i |= 4;
            }
            if (getMediaSession().equals("1")) {
                i |= 8;
            }
            if (getLatestTimestamp().equals("1")) {
                i |= 0x10;
            }
            if (getViewIdResourceName().equals("1")) {
                i |= 0x20;
            }
            // Only the "1" result counts; a "2" from the stack scan adds nothing.
            if (getActionCount().equals("1")) {
                i |= 0x40;
            }
            // openRead() returns 1, 2 or both bits as a decimal string; "3" sets 0x80 and 0x100.
            // Example: only bit 1 and a "1" here give 1 | 0x80 = "129".
            String mappedLibraries = openRead();
            if (mappedLibraries.equals("3")) {
                i |= 0x80 | 0x100;
            } else if (mappedLibraries.equals("1")) {
                i |= 0x80;
            } else if (mappedLibraries.equals("2")) {
                i |= 0x100;
            }
            // The mask is built as a decimal string; "" means an error, not an empty mask.
            return "" + i;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    /**
     * Combines a replaced-service check, the main-thread class-name check and the digit count of
     * the calling UID into one code. A UID of 10123 has five digits and one of 1010123 has seven.
     */
    public static int isLongClickable(Context context) {
        try {
            String serviceClassName = mLastOffset(context);
            // May wait up to 100 ms; when called on the main thread the posted message cannot run
            // during the wait, so both names stay null and getActionCount(String[]) reports false.
            String[] classNames = setRampDownDuration(context);
            int callingUid;
            try {
                callingUid = Binder.getCallingUid();
            } catch (Throwable th) {
                SwitchAndErrorHelper.getActionCount(th);
                callingUid = 0;
            }
            int length = String.valueOf(callingUid).length();
            // 1: both checks hit and UID under six digits; 2: either check clear and UID of six or
            // more digits; 3: both hit and UID of six or more; 0: either clear with a short UID,
            // or an error.
            if (getActionCount(classNames) && dispatchOnScrollStateChanged(serviceClassName) && length < 6) {
                return 1;
            }
            if ((!getActionCount(classNames) || !dispatchOnScrollStateChanged(serviceClassName)) && length >= 6) {
                return 2;
            }
            if (getActionCount(classNames) && dispatchOnScrollStateChanged(serviceClassName) && length >= 6) {
                return 3;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return 0;
    }

    /**
     * Loads the class from ProcessSettingsUtils.mLastOffset, creates an instance, calls its
     * getService("phone") and returns the canonical class name of the object it gets back; null if
     * the class is missing or any step throws.
     */
    public static String mLastOffset(Context context) {
        try {
            Class cls = ProcessSettingsUtils.mLastOffset(context);
            if (cls != null) {
                return cls.getMethod("getService", String.class).invoke(cls.newInstance(), "phone").getClass().getCanonicalName();
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return null;
    }

    /**
     * Fills openRead once from the decoded JSON array, skipping values already present; later
     * calls do nothing while the list is non-empty, so a bad first decode leaves it empty and the
     * next call retries.
     */
    public static void onAuthenticationSucceeded(Context context) {
        try {
            if (openRead == null || openRead.size() == 0) {
                String mediaSession = getMediaSession(context);
                if (!TextUtils.isEmpty(mediaSession)) {
                    JSONArray jSONArray = new JSONArray(mediaSession);
                    if (jSONArray.length() > 0) {
                        for (int i = 0; i < jSONArray.length(); i++) {
                            if (openRead != null && !openRead.contains(jSONArray.get(i))) {
                                openRead.add(jSONArray.getString(i));
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    /**
     * Lists packages other than this app and the named exclusion whose requested permissions
     * include ACCESS_MOCK_LOCATION, joined by ';'; flag 4096 asks for permissions. An exception on
     * any package aborts the whole scan and returns "".
     */
    public static String onCreateContextMenu(Context context) {
        try {
            Iterator<ApplicationInfo> it = PackageInfoUtils.getActionCount(context, 128).iterator();
            String result = "";
            while (it.hasNext()) {
                ApplicationInfo applicationInfo = it.next();
                String[] requestedPermissions = PackageInfoUtils.dispatchOnScrollStateChanged(context, applicationInfo.packageName, 4096).requestedPermissions;
                if (requestedPermissions != null) {
                    for (int i = 0; i < requestedPermissions.length; i++) {
                        // A package that lists the permission more than once is appended once per
                        // listing.
                        if (requestedPermissions[i].equals("android.permission.ACCESS_MOCK_LOCATION") && !applicationInfo.packageName.equals(context.getPackageName()) && !applicationInfo.packageName.equals("com.kingroot.kinguser")) {
                            if (result.length() > 0) {
                                result = result + ";";
                            }
                            result = result + applicationInfo.packageName;
                        }
                    }
                }
            }
            return result;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    /**
     * Returns "1" if either fixed installer APK path, with suffix -1 or -2, exists in /data/app;
     * "0" otherwise or when the directory cannot be checked.
     */
    public static String onNestedScrollAccepted() {
        try {
            if (new File("/data/app/de.robv.android.xposed.installer" + "-1.apk").exists()) {
                return "1";
            }
            if (new File("/data/app/de.robv.android.xposed.installer" + "-2.apk").exists()) {
                return "1";
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return "0";
    }

    /**
     * Returns "1" as soon as an installed package has an application meta-data key "xposedmodule";
     * flag 128 is needed for metaData to be filled. A null context gives "0".
     */
    public static String onNestedScrollAccepted(Context context) {
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    for (PackageInfo packageInfo : InstalledPackagesHelper.getActionCount(context, packageManager, 128)) {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        if (applicationInfo != null) {
                            Bundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.containsKey("xposedmodule")) {
                                return "1";
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                SwitchAndErrorHelper.getActionCount(th);
            }
        }
        return "0";
    }

    /**
     * Parses a decimal long and returns Long.MIN_VALUE on bad input, including null, which
     * Long.valueOf rejects with NumberFormatException; openTransaction ignores anything not above
     * 0.
     */
    public static long openRead(String value) {
        try {
            return Long.valueOf(value).longValue();
        } catch (NumberFormatException e) {
            SwitchAndErrorHelper.getActionCount(e);
            return Long.MIN_VALUE;
        }
    }

    /**
     * Collects the distinct path fields from this process's map lines that pass the suffix filter,
     * then sets bit 2 for a path containing com.saurik.substrate and bit 1 for XposedBridge.jar;
     * returns "0" to "3" as a string.
     */
    public static String openRead() {
        int i = 0;
        try {
            Set<String> paths = new HashSet<>();
            String path = "/proc/" + android.os.Process.myPid() + "/maps";
            BufferedReader bufferedReader = new BufferedReader(new FileReader(path));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (!readLine.endsWith("") && !readLine.endsWith(".jar")) {
                    continue;
                }
                // The text after the last space is the path; lines without a path give the whole
                // line, which matches neither test.
                paths.add(readLine.substring(readLine.lastIndexOf(" ") + 1));
            }
            for (String name : paths) {
                if (name.contains("com.saurik.substrate")) {
                    i |= 2;
                }
                if (name.contains("XposedBridge.jar")) {
                    i |= 1;
                }
            }
            bufferedReader.close();
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return String.valueOf(i);
    }

    /**
     * Two passes over installed packages build "flags;entries". Pass one (flag 129 asks for
     * activities and meta-data) inspects activity names; pass two (flag 64 asks for signatures)
     * compares a SHA digest of each package's signatures with a known value. No hits return "".
     */
    public static String openRead(Context context) {
        try {
            List<String> hookPackages = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return "";
            }
            String result = "";
            int flags = 0;
            Iterator<PackageInfo> it = InstalledPackagesHelper.getActionCount(context, packageManager, 129).iterator();
            while (it.hasNext()) {
                PackageInfo packageInfo = it.next();
                try {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // Skip system apps
                    if (applicationInfo != null && (applicationInfo.flags & 1) > 0) {
                        continue;
                    }
                    ActivityInfo[] activities = packageInfo.activities;
                    if (activities == null) {
                        continue;
                    }
                    // Only the first matching activity per package is recorded: a prefix hit sets
                    // bit 1 and remembers the package for pass two, a name containing "apkhooker"
                    // sets bit 2.
                    for (ActivityInfo activityInfo : activities) {
                        if (activityInfo.name.startsWith("")) {
                            flags |= 1;
                            hookPackages.add(activityInfo.packageName);
                            result = result + activityInfo.packageName + "-" + activityInfo.name + "-" + "" + ";";
                            break;
                        } else if (activityInfo.name.contains("apkhooker")) {
                            flags |= 2;
                            result = result + activityInfo.packageName + "-" + activityInfo.name + ";";
                            break;
                        }
                    }
                    // This named package sets both bit 1 and bit 2, as flags |= 3.
                    if (packageInfo.packageName.equals("com.touchsprite.android")) {
                        flags |= 3;
                        result = result + packageInfo.packageName + ";";
                    }
                } catch (Throwable th) {
                    SwitchAndErrorHelper.getActionCount(th);
                }
            }
            Iterator<PackageInfo> it2 = InstalledPackagesHelper.getActionCount(context, packageManager, 64).iterator();
            while (it2.hasNext()) {
                PackageInfo packageInfo2 = it2.next();
                try {
                    // All signatures of a package are fed into one digest, so the fingerprint
                    // covers the whole set; a package without signatures throws here and only that
                    // package is skipped.
                    MessageDigest instance = MessageDigest.getInstance("SHA");
                    if (instance == null) {
                        continue;
                    }
                    Signature[] signatureArr = packageInfo2.signatures;
                    for (Signature signature : signatureArr) {
                        instance.update(signature.toByteArray());
                    }
                    byte[] digest = instance.digest();
                    if (digest != null) {
                        BigInteger bigInteger = new BigInteger(1, digest);
                        // The digest is formatted as a number through the format literal; an exact
                        // match sets bit 4, and packages remembered from pass one get their
                        // fingerprint appended as "pkg-fingerprint;".
                        String fingerprint = String.format("", bigInteger);
                        if (fingerprint.equals("")) {
                            flags |= 4;
                            result = result + packageInfo2.packageName + ";";
                        } else if (hookPackages.contains(packageInfo2.packageName)) {
                            result = result + packageInfo2.packageName + "-" + fingerprint + ";";
                        }
                    }
                    instance.reset();
                } catch (Throwable th) {
                    SwitchAndErrorHelper.getActionCount(th);
                }
            }
            if (flags == 0) {
                return "";
            }
            // Example: a single "apkhooker" activity gives "2;pkg-pkg.apkhookerActivity;".
            return flags + ";" + result;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    @SuppressLint({"DefaultLocale"})
    public static long openTransaction() {
        long total = 0;
        try {
            File file = new File("/proc/meminfo");
            if (file.exists()) {
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(new FileReader(file));
                    String readLine;
                    do {
                        readLine = bufferedReader.readLine();
                    } while (readLine != null && !readLine.startsWith("MemTotal:"));
                    // substring(9) drops "MemTotal:"; if no such line exists readLine is null,
                    // which throws a NullPointerException that only the outer catch handles, still
                    // returning 0.
                    String upperCase = readLine.substring(9).trim().toUpperCase();
                    int indexOf = upperCase.indexOf("");
                    if (indexOf > 0) {
                        long value = openRead(upperCase.substring(0, indexOf));
                        if (value > 0) {
                            total = value / 1024;
                        }
                    }
                } catch (IOException e) {
                    // Read errors leave the total at 0; the reader is still closed below
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            SwitchAndErrorHelper.getActionCount(e);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return total;
    }

    /**
     * Concatenates the helper class's methodCache keys, with the substrings "android", "java",
     * "lang" and "exact" removed and each followed by '-', so the hooked method names are readable
     * at a glance; "" when the class is not present.
     */
    public static String openTransaction(Context context) {
        String str = "";
        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            if (systemClassLoader != null) {
                Method declaredMethod = ClassLoader.class.getDeclaredMethod("loadClass", String.class, boolean.class);
                Class<?> cls;
                try {
                    cls = systemClassLoader.loadClass("de.robv.android.xposed.XposedHelpers");
                } catch (Throwable th) {
                    SwitchAndErrorHelper.getActionCount(th);
                    cls = null;
                }
                if (cls == null && declaredMethod != null) {
                    declaredMethod.setAccessible(true);
                    cls = (Class<?>) declaredMethod.invoke(systemClassLoader, "de.robv.android.xposed.XposedHelpers", Boolean.FALSE);
                }
                if (cls != null) {
                    // Constructors are made accessible before newInstance so a non-public
                    // no-argument constructor can still be used.
                    for (Constructor constructor : cls.getDeclaredConstructors()) {
                        constructor.setAccessible(true);
                    }
                    Object newInstance = cls.newInstance();
                    if (newInstance != null) {
                        Field declaredField = newInstance.getClass().getDeclaredField("methodCache");
                        declaredField.setAccessible(true);
                        for (Object key : ((Map) declaredField.get(newInstance)).keySet()) {
                            // The length is checked before appending, so the result can exceed
                            // 3072 by the last key; the next key after that returns the string.
                            if (str.length() < 3072) {
                                str = str + ((String) key).replace("android", "").replace("java", "").replace("lang", "").replace("exact", "");
                                str = str + "-";
                                continue;
                            }
                            return str;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return str;
    }

    @SuppressLint({"NewApi"})
    public static long performActionForHost(Context context) {
        long total = 0;
        if (context != null) {
            try {
                if (Build.VERSION.SDK_INT >= 16) {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    if (activityManager != null) {
                        activityManager.getMemoryInfo(memoryInfo);
                        total = memoryInfo.totalMem / 1048576L;
                    }
                    return total;
                }
            } catch (Throwable th) {
                SwitchAndErrorHelper.getActionCount(th);
            }
        }
        return 0;
    }

    /**
     * Prefers the ActivityManager figure and falls back to /proc/meminfo when it is 0; both are in
     * megabytes.
     */
    public static long putAll(Context context) {
        try {
            long performActionForHost = performActionForHost(context);
            return performActionForHost > 0 ? performActionForHost : openTransaction();
        } catch (Throwable th) {
            getActionCount(th);
            return 0;
        }
    }

    /**
     * Describes input methods as "1-<default IME>;2-" followed by
     * "package-settingsActivity-launchMode;" for each enabled IME, with "null" for missing parts.
     * A null context gives "", and any exception, such as an unknown settings activity, discards
     * the partial string and returns "".
     */
    public static String resultKey(Context context) {
        String str = "";
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                String defaultInputMethod = DeviceInfo.getSecureString(context, "default_input_method");
                str = "1-" + (defaultInputMethod == null ? "null" : defaultInputMethod) + ";";
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    List<InputMethodInfo> enabledInputMethodList = inputMethodManager.getEnabledInputMethodList();
                    if (enabledInputMethodList != null) {
                        str = str + "2-";
                        // launchMode starts at -1 and is only updated when the settings activity
                        // can be resolved.
                        int launchMode = -1;
                        for (InputMethodInfo inputMethodInfo : enabledInputMethodList) {
                            String packageName = inputMethodInfo.getPackageName();
                            if (packageName == null) {
                                packageName = "null";
                            }
                            String settingsActivity = inputMethodInfo.getSettingsActivity();
                            if (settingsActivity == null) {
                                settingsActivity = "null";
                            }
                            if (!(packageManager == null || packageName.equals("null") || settingsActivity.equals("null"))) {
                                ActivityInfo activityInfo = packageManager.getActivityInfo(new ComponentName(packageName, settingsActivity), 0);
                                if (activityInfo != null) {
                                    launchMode = activityInfo.launchMode;
                                }
                            }
                            str = new StringBuilder().append(str).append(packageName).append("-").append(settingsActivity).append("-").append(String.format("", Integer.valueOf(launchMode))).append(";").toString();
                        }
                    }
                }
            } catch (Throwable th) {
                SwitchAndErrorHelper.getActionCount(th);
                return "";
            }
        }
        return str;
    }

    /**
     * Same intersection as getResultsFromIntent, using the JSON from AppEnvUtils.openRead.
     */
    public static List<String> setHasMipMap(Context context) {
        try {
            List<String> packageNames = AppEnvUtils.onNestedScrollAccepted(context);
            List<String> actionCount = getActionCount(AppEnvUtils.openRead(), packageNames);
            if (actionCount != null && actionCount.size() > 0) {
                for (String str : actionCount) {
                }
            }
            return actionCount;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    /**
     * Reads all of /proc/cpuinfo in 1024-character chunks; "" if the file is missing, and whatever
     * was read before an error otherwise.
     */
    public static String setRampDownDuration() {
        StringBuilder stringBuilder = new StringBuilder();
        new ArrayList<>();
        try {
            char[] buffer = new char[1024];
            File file = new File("/proc/cpuinfo");
            if (file.exists()) {
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file));
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    stringBuilder.append(buffer, 0, read);
                }
                bufferedReader.close();
                inputStreamReader.close();
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return stringBuilder.toString();
    }

    /**
     * Reads the class names of the current Instrumentation and ActivityManager proxy on the main thread.
     */
    public static String[] setRampDownDuration(Context context) {
        // Both slots start as null and are filled by the handler on the main thread; the caller
        // polls them.
        final String[] classNames = new String[2];
        try {
            // When this SwitchAndErrorHelper check returns true, two nulls are returned without
            // touching the main thread.
            if (SwitchAndErrorHelper.getActionCount(context, "", true)) {
                return classNames;
            }
            long currentTimeMillis = System.currentTimeMillis();
            Handler handler = new Handler(context.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    try {
                        Class<?> cls = Class.forName("android.app.ActivityThread");
                        // Slot 0 gets the class of ActivityThread.mInstrumentation and slot 1 the
                        // class of ActivityManagerNative.getDefault(); if the second lookup
                        // throws, slot 1 stays null and the caller waits the full 100 ms.
                        Object activityThread = cls.getMethod("currentActivityThread").invoke(null);
                        Field declaredField = cls.getDeclaredField("mInstrumentation");
                        declaredField.setAccessible(true);
                        String canonicalName = declaredField.get(activityThread).getClass().getCanonicalName();
                        classNames[0] = canonicalName;
                        Method declaredMethod = Class.forName("android.app.ActivityManagerNative").getDeclaredMethod("getDefault");
                        declaredMethod.setAccessible(true);
                        String canonicalName2 = declaredMethod.invoke(null).getClass().getCanonicalName();
                        classNames[1] = canonicalName2;
                    } catch (Throwable th) {
                        SwitchAndErrorHelper.getActionCount(th);
                    }
                    super.handleMessage(message);
                }
            };
            handler.sendEmptyMessage(1);
            // Wait up to 100 ms for the main thread to fill in both class names
            while (System.currentTimeMillis() - currentTimeMillis < 100) {
                Thread.sleep(10);
                if (!TextUtils.isEmpty(classNames[0]) && !TextUtils.isEmpty(classNames[1])) {
                    break;
                }
            }
            // Drops the message if the main thread has not run it yet, so a late run cannot write
            // into the array after return.
            handler.removeCallbacksAndMessages(null);
            return classNames;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return classNames;
        }
    }

    /**
     * Same intersection as getResultsFromIntent, using the JSON from
     * AppEnvUtils.onNestedScrollAccepted().
     */
    public static List<String> setReplyAction(Context context) {
        try {
            List<String> packageNames = AppEnvUtils.onNestedScrollAccepted(context);
            List<String> actionCount = getActionCount(AppEnvUtils.onNestedScrollAccepted(), packageNames);
            if (actionCount != null && actionCount.size() > 0) {
                for (String str : actionCount) {
                }
            }
            return actionCount;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    @SuppressLint({"DefaultLocale"})
    public static boolean stopLoading(Context context) {
        try {
            if (!getActionCount(context).toUpperCase().equals("BLACKBERRY") && !getActionCount(context).equals("")) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return false;
        }
    }

    /**
     * Total size of the data partition as block count times block size, formatted with one decimal
     * as in getInProgressLabel(); null on error.
     */
    public static String throwException() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = (long) statFs.getBlockSize();
            return getActionCount(((long) statFs.getBlockCount()) * blockSize, false);
        } catch (Throwable th) {
            getActionCount(th);
            return null;
        }
    }

    /**
     * Same intersection as getResultsFromIntent, using the JSON from
     * AppEnvUtils.dispatchOnScrollStateChanged().
     */
    public static List<String> throwException(Context context) {
        try {
            List<String> packageNames = AppEnvUtils.onNestedScrollAccepted(context);
            List<String> actionCount = getActionCount(AppEnvUtils.dispatchOnScrollStateChanged(), packageNames);
            if (actionCount != null && actionCount.size() > 0) {
                for (String str : actionCount) {
                }
            }
            return actionCount;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    /**
     * True as soon as one APK mapped into this process, outside this app, contains the module
     * entry checked by getActionCount(String); false when none are mapped or on error.
     */
    public static boolean waitForCancelFinishedLocked(Context context) {
        try {
            List<String> inProgressLabel = getInProgressLabel(context);
            if (inProgressLabel != null && inProgressLabel.size() != 0) {
                for (String path : inProgressLabel) {
                    if (getActionCount(path)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (Throwable th) {
            getActionCount(th);
            return false;
        }
    }
}

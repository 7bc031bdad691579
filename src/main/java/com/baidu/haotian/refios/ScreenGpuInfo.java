package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;

public class ScreenGpuInfo {
    /**
     * Integer.MIN_VALUE is the failure sentinel. Null also lands here, because
     * Integer.valueOf(null) throws NumberFormatException.
     */
    public static int parseDecimal(String str) {
        int result = Integer.MIN_VALUE;
        try {
            result = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            logError(e);
        }
        return result;
    }

    /**
     * Smaller dpi first, so rotation does not change the result, e.g. xdpi 420.0, ydpi 401.0 gives
     * "401.0/420.0". Returns null on failure.
     */
    public static String getDpiString(Context context) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            return displayMetrics.xdpi > displayMetrics.ydpi ?
                    displayMetrics.ydpi + "/" + displayMetrics.xdpi : displayMetrics.xdpi + "/" + displayMetrics.ydpi;
        } catch (Throwable e) {
            logError(e);
        }
        return null;
    }

    @SuppressLint("DefaultLocale")
    public static int getGpuCoreCount() {
        int cores = -1;
        try {
            RandomAccessFile reader = new RandomAccessFile("/sys/class/misc/mali0/device/core_mask", "r");
            String line;
            while ((line = reader.readLine()) != null) {
                // Upper-casing makes the prefix match case-insensitive and turns a "0x" prefix
                // into the "0X" tested below.
                line = line.trim().toUpperCase();
                if (line.startsWith("AVAILABLE CORE MASK : ")) {
                    // 22 = "AVAILABLE CORE MASK : "
                    String value = line.substring(22).trim();
                    int core_mask = (value.startsWith("0X")) ? parseHex(value.substring(2)) : parseDecimal(value);
                    cores = countBits(core_mask);
                    break;
                }
            }
            reader.close();
        } catch (Throwable ignored) {
        }
        return cores;
    }

    /**
     * Negative input, including the MIN_VALUE parse sentinel, counts as 0. Otherwise bits 0–30
     * cover every set bit, e.g. 0xF gives 4.
     */
    public static int countBits(int number) {
        if (number < 0) {
            return 0;
        } else {
            int count = 0;
            for (int i = 0; i < 31; i++) {
                count += (number >> i) & 1;
            }
            return count;
        }
    }

    /**
     * A value above 0x7FFFFFFF, such as "FFFFFFFF", overflows int and yields MIN_VALUE. countBits
     * then reports 0 for it.
     */
    public static int parseHex(String str) {
        int result = Integer.MIN_VALUE;
        try {
            result = Integer.valueOf(str, 16);
        } catch (NumberFormatException e) {
            logError(e);
        }
        return result;
    }

    public static String getDensityDpiString(Context context) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            return displayMetrics.densityDpi + "";
        } catch (Throwable e) {
            logError(e);
        }
        return null;
    }

    public static void logError(Throwable t) {
        EngineCommonUtils.dispatchOnScrollStateChanged(t);
    }

    @SuppressWarnings("deprecation")
    public static int getConfigGlEsVersion(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ConfigurationInfo info = am.getDeviceConfigurationInfo();
                if (info != null) {
                    int glEsVersion = info.reqGlEsVersion;
                    if (glEsVersion != 0) {
                        return glEsVersion;
                    }
                }
            }
        } catch (Throwable e) {
            logError(e);
        }
        return -1;
    }

    @SuppressLint("InlinedApi")
    public static int getFeatureGlEsVersion(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                final FeatureInfo[] info = pm.getSystemAvailableFeatures();
                if (info != null) {
                    for (FeatureInfo f : info) {
                        // The system feature entry with a null name is the one that carries the
                        // OpenGL ES version.
                        if (f != null
                                && f.name == null
                                && f.reqGlEsVersion != 0) {
                            return f.reqGlEsVersion;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            logError(e);
        }
        return -1;
    }

    public static int getMaxGlEsVersion(final Context context) {
        try {
            int featureVersion = getFeatureGlEsVersion(context);
            int configVersion = getConfigGlEsVersion(context);
            // Because of the packed major/minor layout, a plain int comparison orders versions
            // correctly. The result is -1 only when both sources fail.
            return featureVersion > configVersion ? featureVersion : configVersion;
        } catch (Throwable e) {
            logError(e);
        }

        return -1;
    }

    public static String getScreenDiagonalInches(Context context) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            // density * 160 approximates dpi. For example, 1080x2340 at density 3.0 gives
            // sqrt(6642000) ≈ 2577.2 / 480 ≈ 5.37, formatted "5.4". The decimal separator follows
            // the default locale.
            return decimalFormat.format(Math.sqrt(Math.pow(displayMetrics.widthPixels, 2) + Math.pow(displayMetrics.heightPixels, 2)) / (displayMetrics.density * 160f));
        } catch (Throwable e) {
            logError(e);
        }
        return null;
    }

    public static String getScreenResolution(Context context) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            // Shorter side first, so rotation does not change the string, e.g. "1080x2340".
            return displayMetrics.widthPixels > displayMetrics.heightPixels ?
                    displayMetrics.heightPixels + "x" + displayMetrics.widthPixels : displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        } catch (Throwable e) {
            logError(e);
        }
        return null;
    }

    public static String getScreenSizeMm(Context context) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            int widthMM = (int) ((widthPixels / displayMetrics.xdpi) * 25.4f);
            int heightMM = (int) ((heightPixels / displayMetrics.ydpi) * 25.4f);
            // Smaller dimension first, as in the resolution string.
            return widthMM > heightMM ?
                    heightMM + " mm x " + widthMM + " mm" : widthMM + " mm x " + heightMM + " mm";
        } catch (Throwable e) {
            logError(e);
        }
        return null;
    }

    public static int getScreenOrientation(Context context) {
        // Landscape maps to 0. Portrait, undefined and any other value, as well as a failure, map
        // to 1.
        int orientation = 1;
        try {
            orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientation = 0;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                orientation = 1;
            } else {
                orientation = 1;
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return orientation;
    }
}

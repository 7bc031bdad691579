/*
 * Static facade that turns each call into a lookup on the DeviceIdentifier instance for the given
 * Context, plus a few calls into ContextProvider and one direct PowerManager query. Many wrappers
 * fix a boolean argument before delegating, and short forms such as getGlobalString chain to their
 * WithFallback counterpart with the last flag set to false. Some wrappers map a null result to an
 * empty string, and some also catch any Throwable, log it through ExceptionHandler and return an
 * empty or false default. The rest pass results and exceptions through unchanged.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Pair;

import com.baidu.haotian.DeviceIdentifier;
import com.baidu.haotian.ContextProvider;

import java.io.File;

import org.json.JSONArray;

public class DeviceInfo {
    public static final byte[] KEY = {};

    /**
     * Substitutes a pair of two empty strings when the identifier returns null, so callers can
     * read first and second without a null check.
     */
    public static Pair<String, String> getDefaultPair(Context context) {
        Pair<String, String> pair = DeviceIdentifier.getInstance(context).getDefaultPair();
        return pair == null ? new Pair<>("", "") : pair;
    }

    public static Uri getSystemUri(Context context, String name) {
        return DeviceIdentifier.getInstance(context).getSystemUri(name);
    }

    public static int getSystemInt(Context context, String name) {
        return DeviceIdentifier.getInstance(context).getSystemInt(name, false);
    }

    /**
     * Passes false through; a null result and any Throwable, Errors included, both give an empty
     * string, the latter after logging.
     */
    public static String getIdFile(Context context) {
        try {
            String value = DeviceIdentifier.getInstance(context).getIdFile(false);
            return value == null ? "" : value;
        } catch (Throwable e) {
            ExceptionHandler.logException(e);
            return "";
        }
    }

    public static String getModel(Context context) {
        return DeviceIdentifier.getInstance(context).getModel();
    }

    /**
     * Resolves /proc through openFile and returns an empty array if that gives null, but listFiles
     * itself can still return null when the path is not a readable directory.
     */
    public static File[] listProcFiles(Context context) {
        File procDir = openFile(context, "/proc");
        return procDir != null ? procDir.listFiles() : new File[0];
    }

    /**
     * Same as getGlobalStringWithFallback with flag false, so the identifier receives (name, true,
     * false).
     */
    public static String getGlobalString(Context context, String name) {
        return getGlobalStringWithFallback(context, name, false);
    }

    /**
     * Unlike the int getters, this passes true as the second argument.
     */
    public static String getSecureString(Context context, String name) {
        return DeviceIdentifier.getInstance(context).getSecureString(name, true);
    }

    public static Uri getSecureUri(Context context, String name) {
        return DeviceIdentifier.getInstance(context).getSecureUri(name);
    }

    /**
     * Loads android.os.ServiceManager through the context's class loader; only
     * ClassNotFoundException is caught and turned into a logged null, so callers must handle null.
     */
    public static Class loadServiceManagerClass(Context context) {
        try {
            return DeviceIdentifier.getInstance(context).loadClass(context.getClassLoader(), "android.os.ServiceManager");
        } catch (ClassNotFoundException e) {
            ExceptionHandler.logException(e);
            return null;
        }
    }

    public static String getServiceInstance(Context context) {
        return DeviceIdentifier.getInstance(context).getServiceInstance();
    }

    public static String getManufacturer(Context context) {
        return DeviceIdentifier.getInstance(context).getManufacturer();
    }

    public static String getBrand(Context context) {
        return DeviceIdentifier.getInstance(context).getBrand();
    }

    /**
     * The second argument is fixed at true; only the last flag comes from the caller.
     */
    public static String getGlobalStringWithFallback(Context context, String name, boolean flag) {
        return DeviceIdentifier.getInstance(context).getGlobalStringWithFallback(name, true, flag);
    }

    public static String getSystemString(Context context, String name) {
        return getSystemStringWithFallback(context, name, false);
    }

    /**
     * Same null and Throwable handling as getIdFile, with false passed through.
     */
    public static String getEngineGoh(Context context) {
        try {
            String value = DeviceIdentifier.getInstance(context).getEngineGoh(false);
            return value == null ? "" : value;
        } catch (Throwable e) {
            ExceptionHandler.logException(e);
            return "";
        }
    }

    /**
     * Shorthand for the two-argument overload with flag false.
     */
    public static String getDefaultValue(Context context) {
        return getDefaultValue(context, false);
    }

    /**
     * Storage goes through ContextProvider's static saveValue rather than the DeviceIdentifier
     * instance.
     */
    public static void saveValue(Context context, String value) {
        ContextProvider.saveValue(context, value);
    }

    public static String getEngineGom(Context context) {
        try {
            String value = DeviceIdentifier.getInstance(context).getEngineGom(false);
            return value == null ? "" : value;
        } catch (Throwable e) {
            ExceptionHandler.logException(e);
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        return DeviceIdentifier.getInstance(context).getAndroidId();
    }

    /**
     * Any Throwable from getting the instance or from the check is logged and reported as
     * unsupported.
     */
    public static boolean isSupported(Context context) {
        try {
            return DeviceIdentifier.getInstance(context).isSupported();
        } catch (Throwable e) {
            ExceptionHandler.logException(e);
            return false;
        }
    }

    /**
     * Comes from the ContextProvider instance, not from DeviceIdentifier.
     */
    public static JSONArray getJsonArray(Context context) {
        return ContextProvider.getInstance(context).getJsonArray();
    }

    /**
     * The second argument is fixed at true; getSystemString calls this with flag false.
     */
    public static String getSystemStringWithFallback(Context context, String name, boolean flag) {
        return DeviceIdentifier.getInstance(context).getSystemStringWithFallback(name, true, flag);
    }

    /**
     * No try/catch here: exceptions propagate, and only a null result becomes an empty string.
     */
    public static String getOaid(Context context) {
        String value = DeviceIdentifier.getInstance(context).getOaid(false);
        return value == null ? "" : value;
    }

    public static File openFile(Context context, String path) {
        return DeviceIdentifier.getInstance(context).openFile(path);
    }

    public static int getSecureInt(Context context, String name) {
        return DeviceIdentifier.getInstance(context).getSecureInt(name, false);
    }

    public static String getDevice(Context context) {
        return DeviceIdentifier.getInstance(context).getDevice();
    }

    /**
     * Only the sort order is set; projection, selection and selection arguments are passed as
     * null.
     */
    public static Cursor queryWithSortOrder(Context context, Uri uri, String sortOrder) {
        return DeviceIdentifier.getInstance(context).queryResolver(uri, null, null, null, sortOrder);
    }

    /**
     * Only the projection is set; selection, selection arguments and sort order are passed as
     * null.
     */
    public static Cursor queryWithProjection(Context context, Uri uri, String[] projection) {
        return DeviceIdentifier.getInstance(context).queryResolver(uri, projection, null, null, null);
    }

    public static boolean isPluginAvailable(Context context) {
        return DeviceIdentifier.getInstance(context).isPluginAvailable();
    }

    /**
     * Passes true, unlike getOaid which passes false; null becomes an empty string but exceptions
     * propagate.
     */
    public static String getSerialNo(Context context) {
        String value = DeviceIdentifier.getInstance(context).getSerialNo(true);
        return value == null ? "" : value;
    }

    public static boolean checkFlagOrVersion(Context context) {
        return DeviceIdentifier.getInstance(context).checkFlagOrVersion();
    }

    public static boolean getGTalkServiceStatus(Context context) {
        return DeviceIdentifier.getInstance(context).getGTalkServiceStatus();
    }

    public static boolean checkFlag(Context context) {
        return DeviceIdentifier.getInstance(context).checkFlag();
    }

    /**
     * Hands the context's own ContentResolver to the identifier along with the provider name.
     */
    public static boolean isLocationProviderEnabled(Context context, String provider) {
        return DeviceIdentifier.getInstance(context).isLocationProviderEnabled(context.getContentResolver(), provider);
    }

    public static void writeSystemSetting(Context context, String name, String value) {
        DeviceIdentifier.getInstance(context).writeSystemSetting(name, value);
    }

    /**
     * "power" is the value of Context.POWER_SERVICE; a null service throws inside the try and
     * yields false after logging.
     */
    public static boolean isScreenOn(Context context) {
        try {
            return ((PowerManager)context.getSystemService("power")).isScreenOn();
        } catch (Throwable e) {
            ExceptionHandler.logException(e);
            return false;
        }
    }

    public static String getDefaultValue(Context context, boolean flag) {
        return DeviceIdentifier.getInstance(context).getDefaultValue(flag);
    }

    public static String getDefaultValueAlt(Context context, boolean flag) {
        return DeviceIdentifier.getInstance(context).getDefaultValueAlt(flag);
    }

    /**
     * Shorthand with flag false, mirroring getDefaultValue(Context).
     */
    public static String getDefaultValueAlt(Context context) {
        return getDefaultValueAlt(context, false);
    }

    /**
     * Passes true; null becomes an empty string, but exceptions are not caught.
     */
    public static String getAndroidIdOrDefault(Context context) {
        String value = DeviceIdentifier.getInstance(context).getAndroidIdOrDefault(true);
        return value == null ? "" : value;
    }
}

package com.baidu.haotian;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import com.baidu.xclient.oaid.OpenIdManager;

import java.io.File;

/**
 * Device facts and settings for the host and its plugins. Identifiers, settings, files and
 * queries pass ItemPermissionChecker first and give "", 0, false or null when not allowed. The
 * boolean "refresh" arguments are accepted for the callers' sake; nothing here is cached.
 */
public class DeviceIdentifier {
    public static volatile DeviceIdentifier instance;
    public final Context context;

    public DeviceIdentifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceIdentifier getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdentifier.class) {
                if (instance == null) {
                    instance = new DeviceIdentifier(context);
                }
            }
        }
        return instance;
    }

    public String getManufacturer() { return Build.MANUFACTURER; }
    public String getBrand() { return Build.BRAND; }
    public String getModel() { return Build.MODEL; }
    public String getDevice() { return Build.DEVICE; }
    public Uri getSystemUri(String name) { return Settings.System.getUriFor(name); }
    public Uri getSecureUri(String name) { return Settings.Secure.getUriFor(name); }

    public Class loadClass(ClassLoader loader, String name) throws ClassNotFoundException {
        return loader.loadClass(name);
    }

    public String getAndroidId() {
        return getSecureString(Settings.Secure.ANDROID_ID, false);
    }

    public String getAndroidIdOrDefault(boolean refresh) {
        String id = getAndroidId();
        return TextUtils.isEmpty(id) ? getDefaultValue(refresh) : id;
    }

    /** The stored cuid, and the stored token. */
    public String getDefaultValue(boolean refresh) { return ConfigStore.getInstance(context).getXyus(); }
    public String getDefaultValueAlt(boolean refresh) { return ConfigStore.getInstance(context).getXytkM(); }

    public Pair<String, String> getDefaultPair() {
        return new Pair<>(getDefaultValue(false), getDefaultValueAlt(false));
    }

    public String getSecureString(String name, boolean refresh) {
        if (!ItemPermissionChecker.isAllowed(context, 60)) {
            return "";
        }
        String value = Settings.Secure.getString(context.getContentResolver(), name);
        return value == null ? "" : value;
    }

    public int getSecureInt(String name, boolean refresh) {
        return ItemPermissionChecker.isAllowed(context, 60) ? Settings.Secure.getInt(context.getContentResolver(), name, 0) : 0;
    }

    public int getSystemInt(String name, boolean refresh) {
        return ItemPermissionChecker.isAllowed(context, 61) ? Settings.System.getInt(context.getContentResolver(), name, 0) : 0;
    }

    /** The global setting, else with fallback the system one. */
    public String getGlobalStringWithFallback(String name, boolean refresh, boolean fallback) {
        if (!ItemPermissionChecker.isAllowed(context, 61)) {
            return "";
        }
        String value = Settings.Global.getString(context.getContentResolver(), name);
        if (value == null && fallback) {
            value = Settings.System.getString(context.getContentResolver(), name);
        }
        return value == null ? "" : value;
    }

    /** The system setting, else with fallback the global one. */
    public String getSystemStringWithFallback(String name, boolean refresh, boolean fallback) {
        if (!ItemPermissionChecker.isAllowed(context, 61)) {
            return "";
        }
        String value = Settings.System.getString(context.getContentResolver(), name);
        if (value == null && fallback) {
            value = Settings.Global.getString(context.getContentResolver(), name);
        }
        return value == null ? "" : value;
    }

    public void writeSystemSetting(String name, String value) {
        try {
            Settings.System.putString(context.getContentResolver(), name, value);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
    }

    public boolean isLocationProviderEnabled(ContentResolver resolver, String provider) {
        return ItemPermissionChecker.isAllowed(context, 62) && Settings.Secure.isLocationProviderEnabled(resolver, provider);
    }

    public boolean getGTalkServiceStatus() {
        return getSecureInt("gtalk_service_connected", false) == 1;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSerialNo(boolean refresh) {
        if (!ItemPermissionChecker.isAllowed(context, 63)) {
            return "";
        }
        try {
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (Throwable e) {
            return Build.SERIAL;
        }
    }

    public String getOaid(boolean refresh) {
        return ItemPermissionChecker.isAllowed(context, 64) ? OpenIdManager.getInstance().getOAID() : "";
    }

    public boolean isSupported() {
        return OpenIdManager.getInstance().isSupported();
    }

    /** The saved OAID file entry. */
    public String getIdFile(boolean refresh) {
        return ItemPermissionChecker.isAllowed(context, 64) ? SecureIdStore.getInstance(context).getSavedOaid() : "";
    }

    public String getEngineGoh(boolean refresh) { return engineString("goh"); }
    public String getEngineGom(boolean refresh) { return engineString("gom"); }

    public String engineString(String method) {
        Pair<Integer, Object> result = ReportManager.getInstance(context).invokeEngine(ReceiverRegistry.lastCode, method, new Class[0]);
        return result.first == 0 && result.second != null ? result.second.toString() : "";
    }

    /** The names of the system services, joined by ",". */
    public String getServiceInstance() {
        try {
            Class<?> cls = loadClass(context.getClassLoader(), "android.os.ServiceManager");
            return TextUtils.join(",", (String[]) cls.getMethod("listServices").invoke(null));
        } catch (Throwable e) {
            return "";
        }
    }

    public File openFile(String path) {
        return ItemPermissionChecker.isAllowed(context, 65) ? new File(path) : null;
    }

    public Cursor queryResolver(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (!ItemPermissionChecker.isAllowed(context, 65)) {
            return null;
        }
        return context.getContentResolver().query(uri, projection, selection, args, sortOrder);
    }

    public boolean isPluginAvailable() {
        return ReceiverRegistry.lastCode != 0;
    }

    public boolean checkFlag() {
        return SdkConfig.isSecurityStateEnabled();
    }

    public boolean checkFlagOrVersion() {
        return checkFlag() || CommonUtils.isVersionSupported(context);
    }
}

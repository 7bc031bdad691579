package com.baidu.haotian.refios;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.x0.EngineImpl;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.security.PublicKey;
import java.util.List;
import java.util.UUID;

public class AppDeviceUtils {

    public static String getVersionPart() {
        String result = "";
        try {
            String[] split = StaticPluginInfo.getActionCount.split("\\.");
            if (split != null && split.length > 3) {
                result = split[2];
            }

            return result;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return result;
    }

    /**
     * Reads this app's own package through PackageInfoUtils.dispatchOnScrollStateChanged with flags 0.
     * Returns "" if that throws.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = PackageInfoUtils.dispatchOnScrollStateChanged(context, context.getPackageName(), 0).versionName;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return versionName;
    }

    /**
     * The key comes from the APK at sourceDir only while flag "plc105" is on (default false).
     * Otherwise, or if that lookup gives null, it comes from the first entry of
     * packageInfo.signatures. Returns "" when no key or encoding is found, or on any error.
     */
    public static String getSignatureHash(PackageInfo packageInfo) {
        String result = "";
        try {
            String sourceDir = packageInfo.applicationInfo.sourceDir;
            PublicKey publicKey = null;

            if (SwitchAndErrorHelper.getActionCount(EngineImpl.mContext, "plc105", false)) {
                publicKey = SignerKeyReader.getActionCount(sourceDir);
            }

            if (publicKey == null) {
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0 && signatures[0] != null) {
                    publicKey = SignerKeyReader.getActionCount(signatures[0]);
                }
            }

            if (publicKey != null) {
                byte[] encoded = publicKey.getEncoded();
                if (encoded != null) {
                    // Base64 flag 0 wraps lines, so line breaks are stripped to hand a single
                    // unbroken line to BackStackRecord.getActionCount.
                    result = BackStackRecord.getActionCount(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", ""));
                }
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return result;
    }

    /**
     * Chooses its path with the same version test as readEncodedContent. Both sides must keep
     * identical branches, or the reader looks at a different file.
     */
    public static void writeEncodedContent(Context context, String content) {
        FileWriter fileWriter = null;
        try {
            String path;
            if (compareVersions(EngineBridgeUtils.onNestedScrollAccepted(context), "3.6.0.2") >= 0) {
                path = SdkDirUtils.getDirPath(context);
            } else {
                path = SdkDirUtils.getBaseDirPath(context);
            }

            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            // HiddenStringDecoder.openRead with key CuidHelper.KEY_BYTES
            // is undone in readEncodedContent by HiddenStringDecoder.getActionCount with the
            // same key.
            byte[] bytes = HiddenStringDecoder.openRead(content.getBytes(), CuidHelper.KEY_BYTES);
            // Base64.DEFAULT splits the output into lines. readEncodedContent joins them again
            // before decoding.
            String encoded = new String(Base64.encode(bytes, Base64.DEFAULT));
            // FileWriter without append mode replaces any earlier content rather than adding to
            // it.
            fileWriter = new FileWriter(path);
            fileWriter.append(encoded);
            fileWriter.flush();
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Throwable t) {
                    SwitchAndErrorHelper.getActionCount(t);
                }
            }
        }
    }

    /**
     * Returns 1 when both strings contain a dot and the numeric major part of version is larger.
     * Otherwise the dot-separated parts are compared as numbers from left to right, with a missing
     * part counted as 0. Example: "10.0" against "9.9" gives 1 through the numeric check, where
     * compareTo alone would give a negative result. A non-numeric part throws, is logged, and falls
     * back to String.compareTo.
     */
    public static int compareVersions(String version, String other) {
        try {
            String otherMajor = "";
            String versionMajor = version.contains(".") ? version.split("\\.")[0] : otherMajor;
            if (other.contains(".")) {
                otherMajor = other.split("\\.")[0];
            }
            if (!TextUtils.isEmpty(versionMajor) && (!TextUtils.isEmpty(otherMajor) && Integer.parseInt(versionMajor) > Integer.parseInt(otherMajor))) {
                return 1;
            }
            String[] versionParts = version.split("\\.");
            String[] otherParts = other.split("\\.");
            for (int i = 0; i < Math.max(versionParts.length, otherParts.length); i++) {
                int versionPart = i < versionParts.length ? Integer.parseInt(versionParts[i]) : 0;
                int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
                if (versionPart != otherPart) {
                    return versionPart > otherPart ? 1 : -1;
                }
            }
            return 0;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return version.compareTo(other);
    }

    public static String randomUuid() {
        String uuid = "";
        try {
            uuid = UUID.randomUUID().toString();
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return uuid;
    }

    /**
     * Finds the key the same way as getSignatureHash, but passes the single-line Base64 text to
     * Md5Utils.getActionCount instead.
     */
    public static String getSignatureDigest(PackageInfo packageInfo) {
        String result = "";

        try {
            String sourceDir = packageInfo.applicationInfo.sourceDir;
            PublicKey publicKey = null;

            if (SwitchAndErrorHelper.getActionCount(EngineImpl.mContext, "plc105", false)) {
                publicKey = SignerKeyReader.getActionCount(sourceDir);
            }
            if (publicKey == null) {
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0 && signatures[0] != null) {
                    publicKey = SignerKeyReader.getActionCount(signatures[0]);
                }
            }
            if (publicKey != null) {
                byte[] encoded = publicKey.getEncoded();
                if (encoded != null) {
                    return Md5Utils.getActionCount(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", ""));
                }
                return result;
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return result;
    }

    /**
     * Longer runs are replaced first, so any run of up to six spaces collapses to a single ";".
     * Example: "12.5   40.1" becomes "12.5;40.1". A run of seven spaces becomes ";;". Null input
     * returns null.
     */
    public static String replaceSpacesWithSemicolon(String text) {
        String result = null;
        try {
            return text.replace("      ", ";").replace("     ", ";").replace("    ", ";").replace("   ", ";").replace("  ", ";").replace(" ", ";");
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return result;
    }

    /**
     * The value sits between the two strings. For example, ("a", "b", 5) passes "a5b" to
     * Md5Utils.getActionCount. Returns null on failure.
     */
    public static String makeKey(String prefix, String suffix, long value) throws UnsupportedEncodingException {
        String result = null;
        try {
            return Md5Utils.getActionCount(prefix + value + suffix);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return result;
    }

    /**
     * Returns false only when all of these hold: the version is below "3.1.6", flag "plc90" is on,
     * the stored content is non-empty, and neither that content nor the package name equals
     * InstalledPackagesHelper.openRead. An empty store is seeded with that value, so
     * later calls pass. Any error yields true.
     */
    public static boolean isAllowed(Context context) {
        try {
            String encodedContent;
            if (compareVersions(EngineBridgeUtils.onNestedScrollAccepted(context), "3.1.6") < 0 &&
                    SwitchAndErrorHelper.getActionCount(context, "plc90", false)) {
                encodedContent = readEncodedContent(context);
                if (!TextUtils.isEmpty(encodedContent)) {
                    String packageName = context.getApplicationContext().getPackageName();
                    if (!(encodedContent.equals(InstalledPackagesHelper.openRead) || packageName.equals(InstalledPackagesHelper.openRead))) {
                        return false;
                    }
                } else {
                    writeEncodedContent(context, InstalledPackagesHelper.openRead);
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return true;
    }

    /**
     * Only checks that a connection object can be built. openConnection does not connect, so no
     * request is sent. A malformed URL or any other error yields false.
     */
    public static boolean canOpenUrl(Context context, String urlString) {
        try {
            boolean skipProxy;
            HttpURLConnection connection;
            URL url = new URL(urlString);
            boolean useProxy = true;
            String proxyHost = null;
            int port = 80;
            if (EngineBridgeUtils.openTransaction(context)) {
                skipProxy = true;
            } else if (Build.VERSION.SDK_INT >= 13) {
                proxyHost = System.getProperties().getProperty("http.proxyHost");
                String proxyPort = System.getProperties().getProperty("http.proxyPort");
                int parsedPort;
                if (TextUtils.isEmpty(proxyPort)) {
                    parsedPort = -1;
                } else {
                    try {
                        parsedPort = Integer.parseInt(proxyPort);
                    } catch (Throwable t) {
                        parsedPort = -1;
                    }
                }
                skipProxy = false;
                port = parsedPort;
            } else {
                skipProxy = false;
                proxyHost = Proxy.getHost(context);
                port = Proxy.getPort(context);
            }
            // A proxy is used only when there is a host and a positive port. An unparsable or
            // absent port becomes -1, which turns the proxy off.
            if (skipProxy || proxyHost == null || port <= 0) {
                useProxy = false;
            }
            if (useProxy) {
                // createUnresolved avoids a DNS lookup of the proxy host at this point.
                InetSocketAddress address = InetSocketAddress.createUnresolved(proxyHost, port);
                connection = (HttpURLConnection) url.openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP, address));
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            if (connection != null) {
                return true;
            }
            return false;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return false;
    }

    /**
     * Registering a null receiver returns the sticky battery broadcast without keeping a
     * registration. A "plugged" value of 0 means the device runs on battery. A null intent throws,
     * is logged, and yields 0.
     */
    public static int getPluggedState(Context context) {
        int plugged = 0;
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, intentFilter);
            if (batteryIntent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                return batteryIntent.getIntExtra("plugged", 0);
            }
            return 0;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return plugged;
    }

    public static boolean isAdbEnabled(Context context) {
        boolean enabled = false;
        try {
            // True only for a positive result. Errors yield false.
            if (ProcessSettingsUtils.dispatchOnScrollStateChanged(context, "adb_enabled") > 0) {
                enabled = true;
            }
            return enabled;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return enabled;
    }

    /**
     * Returns null on failure, and DevicePolicyManager also returns null when no admin is active,
     * so callers must check for null.
     */
    public static List<ComponentName> getActiveAdmins(Context context) {
        try {
            return ((DevicePolicyManager) context.getSystemService("device_policy")).getActiveAdmins();
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }

        return null;
    }

    public static String getBatteryLevelPercent(Context context) {
        String result = "";
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            Intent batteryIntent = context.getApplicationContext().registerReceiver(null, intentFilter);
            if (!batteryIntent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                return result;
            }
            // Multiplying before dividing keeps integer precision. For example, level 3 with scale
            // 4 gives 300 / 4 = "75%". A missing scale defaults to 100. A scale of 0 throws, is
            // logged, and yields "".
            return batteryIntent.getIntExtra("level", 0) * 100 / batteryIntent.getIntExtra("scale", 100) + "%";
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return result;
    }

    /**
     * Returns 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            return PackageInfoUtils.dispatchOnScrollStateChanged(context, context.getPackageName(), 0).versionCode;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return versionCode;
    }

    // Boot time in milliseconds, derived from the uptime in /proc/uptime; -1 on failure.
    public static long getBootTime() {
        DataInputStream dataInputStream = null;
        BufferedReader bufferedReader = null;
        long bootTime = -1;
        try {
            Process process = Runtime.getRuntime().exec("cat /proc/uptime");
            dataInputStream = new DataInputStream(process.getInputStream());
            double uptimeSeconds = 0.0d;
            bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));
            // /proc/uptime holds one line such as "3600.25 7000.10". Its first field, uptime in
            // seconds, is used, and a later non-empty line would overwrite it.
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                String[] split = replaceSpacesWithSemicolon(line).split(";");
                if (split != null && split.length != 0) {
                    uptimeSeconds = Double.valueOf(split[0]);
                }
            }
            // Example: an uptime of 3600.25 s subtracts 3600250 ms from now. If no line is read,
            // the uptime stays 0 and the current time is returned.
            bootTime = System.currentTimeMillis() - ((long) (uptimeSeconds * 1000.0d));
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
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
        return bootTime;
    }

    /**
     * Returns "" when the file is absent or on any error. Reading stops at the first empty line.
     */
    public static String readEncodedContent(Context context) {
        String result = "";
        BufferedReader bufferedReader = null;

        try {
            String path;
            if (compareVersions(EngineBridgeUtils.onNestedScrollAccepted(context), "3.6.0.2") >= 0) {
                path = SdkDirUtils.getDirPath(context);
            } else {
                path = SdkDirUtils.getBaseDirPath(context);
            }

            if (!new File(path).exists()) {
                return result;
            }
            bufferedReader = new BufferedReader(new FileReader(path));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String line = bufferedReader.readLine();
                if (TextUtils.isEmpty(line)) {
                    break;
                }
                stringBuffer.append(line);
            }
            byte[] decoded = Base64.decode(stringBuffer.toString(), Base64.DEFAULT);
            result = new String(HiddenStringDecoder.getActionCount(decoded, CuidHelper.KEY_BYTES));
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable t) {
                    SwitchAndErrorHelper.getActionCount(t);
                }
            }
        }
        return result;
    }
}

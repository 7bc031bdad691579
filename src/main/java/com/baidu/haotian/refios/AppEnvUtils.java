package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.baidu.haotian.x0.EngineImpl;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the app's signing key, device fields, system properties and package lists. Every failure
 * is passed to SwitchAndErrorHelper.getActionCount(Throwable) and turned into an empty or null
 * result, never thrown.
 */
public class AppEnvUtils {

    /**
     * 获取APP签名公钥
     */
    public static Pair<String, String> dispatchOnScrollStateChanged(Context context) {
        try {
            PackageInfo packageInfo = null;
            try {
                String packageName = context.getApplicationInfo().packageName;
                packageInfo = PackageInfoUtils.dispatchOnScrollStateChanged(context, packageName, PackageManager.GET_SIGNATURES);
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
            if (packageInfo == null) {
                return Pair.create("", "");
            }

            PublicKey publickey = null;
            try {
                Signature[] signatures = packageInfo.signatures;
                publickey = SignerKeyReader.getActionCount(signatures[0]);
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
            String pk = "";
            if (publickey != null) {
                byte[] bytePublicKey = publickey.getEncoded();
                if (bytePublicKey != null) {
                    pk = Base64.encodeToString(bytePublicKey, Base64.DEFAULT);
                    // Base64.DEFAULT breaks lines every 76 characters. Stripping CR and LF makes
                    // the key a single line before it goes to Md5Utils.
                    pk = pk.replace("\n", "").replace("\r", "");
                    pk = Md5Utils.getActionCount(pk);
                }
            }

            return Pair.create(packageInfo.packageName, pk);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return Pair.create("", "");
    }


    public static void openRead(Context context, String extra) {
        try {
            ReportParams CI = new ReportParams();
            CI.dispatchOnScrollStateChanged = "";
            CI.openRead = "";
            CI.onNestedScrollAccepted = EngineImpl.sAppkey;
            CI.getViewIdResourceName = 0;
            CI.throwException = StaticPluginInfo.setRampDownDuration;
            CI.openTransaction = EngineImpl.sLoadVersion;

            // extra must be JSON object text. Anything else throws inside the try, is logged, and
            // nothing is handed to SwitchAndErrorHelper.
            JSONObject jsonObject = new JSONObject(extra);
            JSONArray root = new JSONArray();
            // The single object is wrapped in a one-element array.
            root.put(jsonObject);
            SwitchAndErrorHelper.getActionCount(context, CI, root, "fEB2lHS3");
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }


    /**
     * 从APK文件解析签名公钥
     */
    public static Pair<String, String> openRead(Context context) {
        try {
            PackageInfo packageInfo = null;
            String devType = android.os.Build.ID;
            // When Build.ID, trimmed, equals this exact value, the APK is not parsed and the
            // method returns ("", "").
            if (!devType.trim().equals("OPR1.170623.026")) {
                String path = context.getApplicationInfo().sourceDir;
                packageInfo = ApkInfoParser.getActionCount(path);
            }
            if (packageInfo == null) {
                return Pair.create("", "");
            }
            PublicKey publickey = null;
            try {
                Signature[] signatures = packageInfo.signatures;
                publickey = SignerKeyReader.getActionCount(signatures[0]);
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
            String pk = "";
            if (publickey != null) {
                byte[] bytePublicKey = publickey.getEncoded();
                if (bytePublicKey != null) {
                    pk = Base64.encodeToString(bytePublicKey, Base64.DEFAULT);
                    pk = pk.replace("\n", "").replace("\r", "");
                    pk = Md5Utils.getActionCount(pk);
                }
            }
            return Pair.create(packageInfo.packageName, pk);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return Pair.create("", "");
    }


    /**
     * Unlike the other two key readers, this returns null rather than ("", "") when the package
     * info cannot be read. It also names the package from context.getPackageName().
     */
    public static Pair<String, String> getActionCount(Context context) {
        String packageName = null;
        PublicKey certificate = null;
        try {
            packageName = context.getPackageName();
            PackageInfo packageInfo = null;

            try {
                packageInfo = PackageInfoUtils.dispatchOnScrollStateChanged(context, packageName, PackageManager.GET_SIGNATURES);
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }

            if (packageInfo == null) {
                return null;
            }

            String sourceDir = packageInfo.applicationInfo.sourceDir;

            // When the "plc105" setting is on (default false), the key is read from the APK at
            // sourceDir first. The signature array is used only if that yields null.
            if (SwitchAndErrorHelper.getActionCount(EngineImpl.mContext, "plc105", false)) {
                certificate = SignerKeyReader.getActionCount(sourceDir);
            }
            if (certificate == null) {
                Signature[] signatures = packageInfo.signatures;
                // Only this reader guards against a null, empty or null-first signature array. The
                // other two rely on the catch block, which leaves the key as "".
                if (null != signatures && signatures.length > 0 && signatures[0] != null) {
                    try {
                        certificate = SignerKeyReader.getActionCount(signatures[0]);
                    } catch (Throwable e) {
                        SwitchAndErrorHelper.getActionCount(e);
                    }
                }

            }

            String pk = "";
            if (certificate != null) {
                byte[] publicKey = certificate.getEncoded();

                if (publicKey != null) {

                    pk = Base64.encodeToString(publicKey, Base64.DEFAULT).replace("\n", "").replace("\r", "");
                    pk = Md5Utils.getActionCount(pk);
                }
            }

            return Pair.create(packageName, pk);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return null;
    }

    public static String getActionCount(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            if (url.contains("?")) {
                int location = url.indexOf("?");
                // A '?' at index 0 leaves the string unchanged. For example, "a/b?x=1" gives
                // "a/b", but "?x=1" stays "?x=1".
                if (location > 0) {
                    url = url.substring(0, location);
                }
            }
            return url;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    /**
     * 获取设备信息
     */
    public static JSONObject getActionCount() {
        int sdkVersion = Build.VERSION.SDK_INT;
        try {
            JSONObject deviceInfo = new JSONObject();
            try {
                String abi = Build.CPU_ABI;
                if (TextUtils.isEmpty(abi)) {
                    // CPU_ABI2 exists only from API 8. On older releases an empty CPU_ABI leaves
                    // key "0" out of the result.
                    if (sdkVersion >= 8) {
                        abi = Build.CPU_ABI2;
                        deviceInfo.put("0", String.valueOf(abi));
                    }
                } else {
                    deviceInfo.put("0", String.valueOf(abi));
                }
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
            try {
                deviceInfo.put("2", String.valueOf(sdkVersion));
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
            try {
                deviceInfo.put("3", String.valueOf(Build.DISPLAY));
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
            try {
                deviceInfo.put("4", String.valueOf(Build.PRODUCT));
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
            try {
                deviceInfo.put("6", String.valueOf(Build.BOARD));
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
            try {
                deviceInfo.put("10", String.valueOf(Build.BOOTLOADER));
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
            try {
                deviceInfo.put("11", String.valueOf(Build.HARDWARE));
            } catch (Throwable t) {
                SwitchAndErrorHelper.getActionCount(t);
            }
            return deviceInfo;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return null;
    }

    /**
     * 获取系统属性
     */
    public static String onNestedScrollAccepted(String propName) {
        String line = null;
        try {
            // This returns null, not "", when the property lookup fails.
            line = SystemProperties.get(propName);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return line;
    }


    /**
     * 获取除已更新系统应用外的所有应用包名
     */
    public static List<String> onNestedScrollAccepted(Context context) {
        try {
            List<String> packageNames = new ArrayList<String>();
            PackageManager packageManager = context.getPackageManager();

            List<PackageInfo> packageInfos = InstalledPackagesHelper.getActionCount(context, packageManager, 0);
            // A package with null applicationInfo throws here, and the whole method then returns
            // null.
            for (PackageInfo packageInfo : packageInfos) {
                boolean isSystem = false;
                // Only updated system apps are skipped. System apps that were never updated are
                // still listed.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                    isSystem = true;
                }
                if (isSystem) {
                    continue;
                }
                String packName = packageInfo.packageName;
                packageNames.add(packName);
            }
            return packageNames;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return null;
    }

    /**
     * 判断是否为系统应用软件
     */
    public static boolean getActionCount(Context context, String pkg) {
        if (context == null) {
            return false;
        }
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            PackageInfo packageInfo = PackageInfoUtils.dispatchOnScrollStateChanged(context, pkg, 0);

            if (packageInfo == null) {
                return false;
            }

            // Updated system apps also carry FLAG_SYSTEM, so they count as system here.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return true;
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return false;
    }

    public static void dispatchOnScrollStateChanged(Context context, String data) {
    }


    public static String dispatchOnScrollStateChanged(String text) {
        try {
            // An empty input, or any failure while decoding, returns "" without logging.
            if (TextUtils.isEmpty(text))
                return "";
            byte[] bytes = Base64.decode(text, 0);
            // Uses the same CuidHelper key as openRead(String). Bytes become text in the
            // platform default charset.
            bytes = HiddenStringDecoder.getActionCount(bytes, CuidHelper.KEY_BYTES);
            return new String(bytes);
        } catch (Throwable t) {
            return "";
        }
    }

    public static byte[] getViewIdResourceName(String str) {
        byte[] bytes;
        // The input must have even length, since index i + 1 is read. Each pair of hex digits
        // gives one byte, so "0aff" yields {0x0a, 0xff}.
        bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2)   //为什么要跳2，因为两个16进制才组成一个byte
        {
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
                    + Character.digit(str.charAt(i + 1), 16));
        }
        return bytes;
    }


    public static String openRead(String str) {
        try {
            if (TextUtils.isEmpty(str))
                return "";
            // getBytes uses the platform default charset. The output carries Base64.DEFAULT line
            // breaks.
            byte[] b = str.getBytes();
            b = HiddenStringDecoder.openRead(b, CuidHelper.KEY_BYTES);
            return Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return "";
    }

    /**
     * This and the next three methods share one pattern: Base64-decode a SdkGlobals
     * constant, pass it through HiddenStringDecoder with the shared key, and return "" on
     * failure.
     */
    public static String dispatchOnScrollStateChanged() {
        try {
            byte[] bytes = Base64.decode(SdkGlobals.setContentInfo, Base64.NO_WRAP);
            bytes = HiddenStringDecoder.getActionCount(bytes, CuidHelper.KEY_BYTES);
            return new String(bytes);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return "";
    }

    public static String getViewIdResourceName() {
        try {
            byte[] bytes = Base64.decode(SdkGlobals.hasStableIds, Base64.NO_WRAP);
            bytes = HiddenStringDecoder.getActionCount(bytes, CuidHelper.KEY_BYTES);
            return new String(bytes);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return "";
    }

    public static String onNestedScrollAccepted() {
        try {
            byte[] bytes = Base64.decode(SdkGlobals.recomputeScrollPosition, Base64.NO_WRAP);
            bytes = HiddenStringDecoder.getActionCount(bytes, CuidHelper.KEY_BYTES);
            return new String(bytes);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return "";
    }

    public static String openRead() {
        try {
            byte[] bytes = Base64.decode(SdkGlobals.getPageMargin, Base64.NO_WRAP);
            bytes = HiddenStringDecoder.getActionCount(bytes, CuidHelper.KEY_BYTES);
            return new String(bytes);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }
        return "";
    }
}

package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.ac.SdkEntry;

import java.io.File;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkEntryUtils {
    public static final int getActionCount = 0x1;
    public static final int dispatchOnScrollStateChanged = 0x2;

    public static String getActionCount() {
        try {
            Field versionField = Class.forName(HiddenStringDecoder.getActionCount("", 4)).getDeclaredField("VERSION_NAME");
            versionField.setAccessible(true);
            return (String) versionField.get(null);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public static String dispatchOnScrollStateChanged() {
        String result = "";
        try {
            Random random = new Random();
            int choice = random.nextInt(10);
            // picks one of three encoded values at random
            if (choice < 4) {
                result = "";
            } else if (choice < 8) {
                result = "";
            } else {
                result = "";
            }

            byte[] decoded = Base64Codec.getActionCount(result, 0);
            result = new String(HiddenStringDecoder.getActionCount(decoded, CuidHelper.KEY_BYTES));
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return result;
    }

    public static int getActionCount(File from, File to, byte[] key) {
        try {
            Class sdkClass = Class.forName(HiddenStringDecoder.getActionCount("", 4));
            SdkEntry instance = (SdkEntry) sdkClass.getDeclaredMethod("getInstance").invoke(sdkClass);
            return instance != null ? (Integer) sdkClass.getDeclaredMethod("", File.class, File.class, byte[].class).invoke(instance, from, to, key) : -1;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return -1;
        }
    }

    public static String getActionCount(Context context) {
        try {
            Class sdkClass = Class.forName(HiddenStringDecoder.getActionCount("", 4));
            SdkEntry instance = (SdkEntry) sdkClass.getDeclaredMethod("getInstance").invoke(sdkClass);
            return instance != null ? (String) sdkClass.getDeclaredMethod("", Context.class).invoke(instance, context) : "";
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public static String dispatchOnScrollStateChanged(Context context) {
        try {
            Class sdkClass = Class.forName(HiddenStringDecoder.getActionCount("", 4));
            SdkEntry instance = (SdkEntry) sdkClass.getDeclaredMethod("getInstance").invoke(sdkClass);
            return instance != null ? (String) sdkClass.getDeclaredMethod("", Context.class).invoke(instance, context) : "";
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public static void onNestedScrollAccepted() {
        try {
            Class sdkClass = Class.forName(HiddenStringDecoder.getActionCount("", 4));
            SdkEntry instance = (SdkEntry) sdkClass.getDeclaredMethod("getInstance").invoke(sdkClass);
            if (instance != null) {
                sdkClass.getDeclaredMethod("", new Class[]{Integer.TYPE, String.class}).invoke(instance, new Object[]{Integer.valueOf(StaticPluginInfo.dispatchOnScrollStateChanged), StaticPluginInfo.getActionCount});
            }

            DebugTraceLog.getActionCount("setStaticPluginInfo done ");
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public static void getActionCount(Context context, int type, String message) {
        getActionCount(context, type, message, "");
    }

    public static boolean openRead = false;
    public static boolean onNestedScrollAccepted = false;

    public static boolean openRead() {
        try {
            // the result is cached after the first successful query
            if (onNestedScrollAccepted) {
                return openRead;
            } else {
                Class sdkClass = Class.forName(HiddenStringDecoder.getActionCount("", 4));
                SdkEntry instance = (SdkEntry) sdkClass.getDeclaredMethod("getInstance").invoke(sdkClass);
                openRead = instance != null && ((Integer) sdkClass.getDeclaredMethod("").invoke(instance)).intValue() == dispatchOnScrollStateChanged;
                onNestedScrollAccepted = true;
                return openRead;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    public static void getActionCount(Context context, int type, String message, int code) {
        try {
            JSONObject object = new JSONObject();
            object.put("1", String.valueOf(type));
            object.put("7", message);
            object.put("8", String.valueOf(code));
            SwitchAndErrorHelper.getActionCount(context, new ReportParams(), new JSONArray().put(object), "");
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public static void getActionCount(Context context, int type, String message, String extra) {
        try {
            if (!getActionCount(context, false)) {
                return;
            }

            JSONObject object = new JSONObject();
            object.put("0", message);
            object.put("1", type);
            object.put("2", extra);
            JSONArray unused = new JSONArray();
            unused.put(object);
            SwitchAndErrorHelper.getActionCount(context, new JSONArray().put(object), "");
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /** Total size in bytes of a file or of all files below a directory. */
    public static long dispatchOnScrollStateChanged(final File file) {
        try {
            if (file.isFile()) {
                return file.length();
            }

            long total = 0L;
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                int count = children.length;

                for (int index = 0; index < count; ++index) {
                    File child = children[index];
                    total += dispatchOnScrollStateChanged(child);
                }
            }

            return total;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return 0L;
        }
    }

    /** Deletes a path recursively unless it contains one of the two excluded parts. */
    public static void getActionCount(final String path, final String excluded, final String excludedOther) {
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }

            if (!TextUtils.isEmpty(excluded) && path.contains(excluded)) {
                return;
            }

            if (!TextUtils.isEmpty(excludedOther) && path.contains(excludedOther)) {
                return;
            }

            File root = new File(path);
            if (!root.exists()) {
                return;
            }

            File[] children = root.listFiles();
            if (children != null && children.length > 0) {
                int count = children.length;

                for (int index = 0; index < count; ++index) {
                    File child = children[index];
                    if (child.isDirectory()) {
                        getActionCount(child.getAbsolutePath(), excluded, excludedOther);
                    } else {
                        boolean deleted = child.delete();
                        DebugTraceLog.getActionCount(child.getAbsolutePath() + "" + deleted);
                    }
                }
            }

            boolean deleted = root.delete();
            DebugTraceLog.getActionCount(root.getAbsolutePath() + "" + deleted);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /** Number of files in a file or below a directory. */
    public static long getActionCount(File file) {
        try {
            if (file.isFile()) {
                return 1L;
            }

            long total = 0L;
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                int count = children.length;

                for (int index = 0; index < count; ++index) {
                    File child = children[index];
                    total += getActionCount(child);
                }
            }

            return total;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return 0L;
        }
    }

    public static boolean getActionCount(Context context, boolean defaultValue) {
        try {
            return SwitchAndErrorHelper.getActionCount(context, "", "21", defaultValue);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return defaultValue;
        }
    }

    public static String getActionCount(String value) {
        return "";
    }

    public static byte[] dispatchOnScrollStateChanged(byte[] data, byte[] key) {
        byte[] result = new byte[0];

        try {
            Class sdkClass = Class.forName(HiddenStringDecoder.getActionCount("", 4));
            SdkEntry instance = (SdkEntry) sdkClass.getDeclaredMethod("getInstance").invoke(sdkClass);
            if (instance != null) {
                result = (byte[]) sdkClass.getDeclaredMethod("", new Class[]{byte[].class, byte[].class}).invoke(instance, data, key);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return result;
    }

    public static byte[] getActionCount(byte[] data, byte[] key) {
        byte[] result = new byte[0];

        try {
            Class sdkClass = Class.forName(HiddenStringDecoder.getActionCount("", 4));
            SdkEntry instance = (SdkEntry) sdkClass.getDeclaredMethod("getInstance").invoke(sdkClass);
            if (instance != null) {
                result = (byte[]) sdkClass.getDeclaredMethod("", new Class[]{byte[].class, byte[].class}).invoke(instance, data, key);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return result;
    }

    public static JSONObject getActionCount(X509Certificate certificate) {
        JSONObject object = new JSONObject();

        try {
            object.put("1", certificate.getNotBefore().toString());
            object.put("2", certificate.getNotAfter().toString());
            object.put("3", certificate.getSubjectDN().toString());
            byte[] encoded = certificate.getPublicKey().getEncoded();
            if (encoded != null) {
                String encodedKey = Base64Codec.openRead(encoded, 0).replace("\n", "").replace("\r", "");
                String keyDigest = Md5Utils.getActionCount(encodedKey);
                object.put("4", keyDigest);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return object;
    }

    public static JSONArray openRead(Context context) {
        JSONArray array = new JSONArray();

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            if (keyStore != null) {
                keyStore.load(null, null);

                Enumeration aliases = keyStore.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = (String) aliases.nextElement();
                    X509Certificate certificate = (X509Certificate) keyStore.getCertificate(alias);
                    if (SwitchAndErrorHelper.getActionCount(context, "", "3", false) && certificate.getIssuerDN().getName().contains("system")) {
                        array.put(getActionCount(certificate));
                    }

                    if (SwitchAndErrorHelper.getActionCount(context, "", "4", false) && certificate.getIssuerDN().getName().contains("user")) {
                        array.put(getActionCount(certificate));
                    }

                    boolean otherEnabled = SwitchAndErrorHelper.getActionCount(context, "", "5", false);
                    boolean isUser = certificate.getIssuerDN().getName().contains("user");
                    boolean isSystem = certificate.getIssuerDN().getName().contains("system");
                    if (otherEnabled && !isUser && !isSystem) {
                        array.put(getActionCount(certificate));
                    }
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return array;
    }

    public static synchronized void getActionCount(final Context context, final SharedPrefStore compat, final String mid, final String extra, final long... values) {
    }
}

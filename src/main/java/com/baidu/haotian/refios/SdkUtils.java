/*
 * Static helpers that read feature flags from remote config, build JSON reports and pass them to
 * an SDK entry class located by reflection, and gather device attributes such as network type,
 * ring volume, wallpaper and ringtone digests, kernel version, installed apps and file access
 * times. Event reports go through the sendEvent overloads: each builds a "Common_section" object
 * plus a one-element "Module_section" array and hands the string to pushSdkConfig. Shared state
 * lives in statics: sdkResources is filled by loadSdkResources, sdkChecked and sdkResult memoize
 * checkSdkInitialized, and CacheStore fields are written by applyRemoteConfig and read lazily by
 * the getCached methods. Most methods catch Throwable, log it through logError and return "", -1,
 * null or a caller default rather than throwing.
 */
package com.baidu.haotian.refios;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.system.Os;
import android.system.StructUtsname;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x6.EngineImpl;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkUtils
{
    /**
     * Resources built over the SDK file's assets. loadSdkResources sets it at most once on
     * success; while loading fails it stays null, so each later getResources call tries to load it
     * again.
     */
    public static Resources sdkResources;
    public static String appKeyCache;
    /**
     * Memo flag for checkSdkInitialized. It is set together with sdkResult only after a probe
     * finishes without an exception, so sdkResult means nothing while this is false.
     */
    public static boolean sdkChecked;
    public static boolean sdkResult;
    /**
     * loadDebugFlag passes the literals "fp.properties" and "debug" rather than these constants,
     * so changing a constant here does not change what that method reads.
     */
    public static final String PROPERTIES_FILE = "fp.properties";
    public static final String DEBUG_PROPERTY_KEY = "debug";
    public static final String DOMAIN_PROPERTY_KEY= "domain";
    public static final String EMPTY_TEXT = "";
    public static final String SDK_VERSION_KEY="sdk_version";
    public static final int PROPERTY_ZERO = 0;
    public static final int PROPERTY_ONE = 1;
    public static final int PROPERTY_TWO = 2;
    public static final int PROPERTY_FOUR = 4;
    public static final int PROPERTY_FIVE = 5;
    public static final int PROPERTY_SIX = 6;
    public static final int PROPERTY_TWO_ALT = 2;
    public static final int PROPERTY_ONE_ALT = 1;
    public static final int DELETE_INDEX = 3;

    /**
     * Reading the static field can trigger SdkConstants' class initialization, and the catch turns
     * an initialization failure into an empty token instead of an error.
     */
    public static String getSdkToken (Context context)
    {
        try
        {
            return SdkConstants.SDK_TOKEN;
        }
        catch (Throwable e)
        {
            return "";
        }
    }

    /**
     * Parses the whole remote config and looks in group "5" for key "22". For example
     * {"5":{"22":1}} gives true, {"5":{"22":0}} gives false, and {"5":{}} gives the default. A
     * missing group "5" makes getJSONObject throw, and the catch turns that into the default. This
     * flag gates the seven-argument sendEvent.
     */
    public static boolean isFeatureEnabled22(Context ctx, boolean defaultValue) {
        try {
            String cfgJson = getRemoteConfig(ctx, "");
            if (TextUtils.isEmpty(cfgJson)) return defaultValue;
            JSONObject group5 = new JSONObject(cfgJson).getJSONObject("5");
            if (!group5.has("22")) return defaultValue;
            return group5.optInt("22") == 1;
        } catch (Throwable t) {
            logError(t);
            return defaultValue;
        }
    }

    /**
     * Stream 2 is AudioManager.STREAM_RING and "audio" is Context.AUDIO_SERVICE. A failure returns
     * -1, so callers can tell it apart from 0, which means a silent ring stream.
     */
    public static int getAudioVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager)context.getSystemService("audio");
            int volume = audioManager.getStreamVolume(2);
            return volume;
        } catch (Throwable e) {
            logError(e);
            return -1;
        }
    }

    public static String getSecKey()
    {
        return EngineImpl.sSecKey != null ? EngineImpl.sSecKey : "";
    }

    /**
     * A new SdkSettings is built on every call. Any failure collapses to "", which the
     * feature-flag methods treat as absent config and answer with their default.
     */
    public static String getRemoteConfig(Context context, String key)
    {
        try
        {
            SdkSettings settings = new SdkSettings(context);
            return settings.getValue(key);
        }
        catch (Throwable e)
        {
            logError(e);
            return "";
        }
    }

    /**
     * Uses the platform default charset for the bytes and Base64 flag 0 (DEFAULT), which adds line
     * breaks to long output. decryptBase64 reverses it with the same key. Null or empty input
     * returns "" without calling the cipher.
     */
    public static String encryptToBase64(String text) {
        String result = "";

        try {
            if (TextUtils.isEmpty(text)) {
                return "";
            }

            byte[] encrypted = CryptoUtil.encrypt(text.getBytes(), SdkConstants.KEY_BYTES);
            result = Base64.encodeToString(encrypted, 0);
            return result;
        } catch (Throwable e) {
            logError(e);
            return result;
        }
    }

    /**
     * The final handler for every catch block here. It swallows anything Logger throws, so the
     * error path of each caller can never raise a second exception.
     */
    public static void logError(Throwable error)
    {
        try
        {
            Logger.log(error);
        }
        catch (Throwable ignored) {}
    }

    /**
     * Same lookup as isFeatureEnabled22, but for key "21" of group "5". This flag gates the
     * name/detail sendEvent overloads.
     */
    public static boolean isFeatureEnabled21(Context context, boolean defaultValue)
    {
        try
        {
            String cfgJson = getRemoteConfig(context, "");

            if (!TextUtils.isEmpty(cfgJson))
            {
                JSONObject group5 = (new JSONObject(cfgJson)).getJSONObject("5");

                if (group5.has("21"))
                {
                    return group5.optInt("21") == 1;
                }
            }

            return defaultValue;
        }
        catch (Throwable e)
        {
            logError(e);
            return defaultValue;
        }
    }

    /**
     * getInstance is static, so passing the class as the receiver is ignored. The target method is
     * picked by its two byte[] parameters. A missing class, a null instance or a failed call all
     * give an empty array, which callers cannot tell apart from an empty result.
     */
    public static byte[] encryptWithSdk(byte[] data, byte[] key) {
        byte[] result = new byte[0];

        try {
            // the SDK entry class is resolved and called by reflection
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance");
            FI instance = (FI)getInstance.invoke(sdkClass);

            if (instance != null)
            {
                Method method = sdkClass.getDeclaredMethod("", new Class[] {byte[].class, byte[].class});
                result = (byte[])method.invoke(instance, data, key);
            }
        } catch (Throwable e) {
            logError(e);
        }

        return result;
    }

    /**
     * Passes code -1, so the module holds only "type", "989" and "988" and none of the per-event
     * fields.
     */
    public static int sendEvent(Context context, String tag, int type)
    {
        return sendEvent(context, tag, type, -1, 0L, 0, "");
    }

    /**
     * Returns -1 when flag 22 is off or anything throws. Otherwise it returns pushSdkConfig's
     * result, which is always 0. The module's "4" uses the fine-grained getNetworkType, while the
     * common "6" uses the coarse getNetworkKind.
     */
    public static int sendEvent(Context context, String tag, int type, int code, long value, int count, String message)
    {
        try
        {
            if (!isFeatureEnabled22(context, false))
            {
                return -1;
            }
            else
            {
                JSONObject module = new JSONObject ();

                // A type of -1 leaves the "type" key out.
                if (type != -1)
                {
                    module.put("type", type);
                }

                // The per-event fields "0" to "4" are added only when this is not the first run
                // and a real code (not -1) was passed.
                boolean firstRun = (new SdkTask(context)).isFirstRun();

                if (!firstRun && code != -1)
                {
                    module.put("0", code);
                    module.put("1", String.valueOf(value));

                    // A negative count leaves key "2" out. The value is always written, as a
                    // decimal string.
                    if (count >= 0)
                    {
                        module.put("2", String.valueOf(count));
                    }

                    module.put("3", message);
                    int networkType = getNetworkType(context);
                    module.put("4", networkType);
                }

                String sdkVersion = getSdkVersion(context);
                module.put("989", sdkVersion);
                String extraInfo = ExtraInfo.collect(context);
                module.put("988", extraInfo);
                JSONObject report = new JSONObject ();
                JSONObject common = new JSONObject ();
                // Milliseconds since the epoch, stored as a decimal string rather than a number.
                long now = System.currentTimeMillis();
                common.put("0", Long.toString(now));
                common.put("1", "");
                common.put("2", "");
                String appKey = getAppKey();
                common.put("3", appKey);
                common.put("4", 0);
                common.put("5", 0);
                int networkKind = getNetworkKind(context);
                common.put("6", networkKind);
                common.put("7", 0);
                String loadVersion = EngineImpl.sLoadVersion;

                if (TextUtils.isEmpty(loadVersion))
                {
                    common.put("8", HiddenStringResolver.resolve("", 4));
                    common.put("9", "0");
                }
                else
                {
                    // the load version may hold two parts separated by '/'
                    String[] parts = loadVersion.split("/");
                    // String.split never returns null. "a/b" gives "8"="a" and "9"="b". "b" gives
                    // the resolved name and "9"="b". "a/b/c" has three parts and "/" gives an
                    // empty array, so both fall to the last branch with "9"="0".
                    if (parts != null && parts.length == 2)
                    {
                        common.put("8", parts[0]);
                        common.put("9", parts[1]);
                    }
                    else if (parts != null && parts.length == 1)
                    {
                        common.put("8", HiddenStringResolver.resolve("", 4));
                        common.put("9", parts[0]);
                    }
                    else
                    {
                        common.put("8", HiddenStringResolver.resolve("", 4));
                        common.put("9", "0");
                    }
                }

                common.put("10", tag);
                report.put("Common_section", common);
                JSONArray modules = new JSONArray().put(module);
                report.put("Module_section", modules);
                return pushSdkConfig(context, report.toString());
            }
        }
        catch (Throwable e)
        {
            logError(e);
            return -1;
        }
    }

    public static int sendEvent(Context context, String tag, int type, String name)
    {
        return sendEvent(context, tag, type, name, "");
    }

    /**
     * Gated by flag 21 instead of 22. The module holds only name, type and detail, and the common
     * section is built exactly as in the seven-argument version.
     */
    public static int sendEvent(Context context, String tag, int type, String name, String detail) {
        try {
            if (!isFeatureEnabled21(context, false)) {
                return -1;
            } else {
                JSONObject module = new JSONObject();
                module.put("0", name);
                module.put("1", type);
                module.put("2", detail);
                JSONObject report = new JSONObject();
                JSONObject common = new JSONObject();
                long now = System.currentTimeMillis();
                common.put("0", Long.toString(now));
                common.put("1", "");
                common.put("2", "");
                String appKey = getAppKey();
                common.put("3", appKey);
                common.put("4", 0);
                common.put("5", 0);
                int networkKind = getNetworkKind(context);
                common.put("6", networkKind);
                common.put("7", 0);
                String loadVersion = EngineImpl.sLoadVersion;

                if (TextUtils.isEmpty(loadVersion)) {
                    common.put("8", HiddenStringResolver.resolve("", 4));
                    common.put("9", "0");
                } else {
                    // Leading empty parts are kept and trailing ones are dropped: "/x" gives ["",
                    // "x"], so "8" becomes "", while "x/" gives ["x"], so "9" becomes "x".
                    String[] parts = loadVersion.split("/");

                    if (parts != null && parts.length == 2) {
                        common.put("8", parts[0]);
                        common.put("9", parts[1]);
                    } else if (parts != null && parts.length == 1) {
                        common.put("8", HiddenStringResolver.resolve("", 4));
                        common.put("9", parts[0]);
                    } else {
                        common.put("8", HiddenStringResolver.resolve("", 4));
                        common.put("9", "0");
                    }
                }

                common.put("10", tag);
                report.put("Common_section", common);
                JSONArray modules = new JSONArray().put(module);
                report.put("Module_section", modules);
                return pushSdkConfig(context, report.toString());
            }
        } catch (Throwable e) {
            logError(e);
            return -1;
        }
    }

    /**
     * Not gated by any feature flag. The caller's module is sent as is, as the only element of
     * "Module_section".
     */
    public static int sendEvent(Context context, String tag, JSONObject module) {
        try {
            JSONObject report = new JSONObject ();
            JSONObject common = new JSONObject ();
            long now = System.currentTimeMillis();
            common.put("0", Long.toString(now));
            common.put("1", "");
            common.put("2", "");
            String appKey = getAppKey();
            common.put("3", appKey);
            common.put("4", 0);
            common.put("5", 0);
            int networkKind = getNetworkKind(context);
            common.put("6", networkKind);
            common.put("7", 0);
            String loadVersion = EngineImpl.sLoadVersion;

            if (TextUtils.isEmpty(loadVersion)) {
                common.put("8", HiddenStringResolver.resolve("", 4));
                common.put("9", "0");
            } else {
                String[] parts = loadVersion.split("/");

                if (parts != null && parts.length == 2) {
                    common.put("8", parts[0]);
                    common.put("9", parts[1]);
                } else if (parts != null && parts.length == 1) {
                    common.put("8", HiddenStringResolver.resolve("", 4));
                    common.put("9", parts[0]);
                } else {
                    common.put("8", HiddenStringResolver.resolve("", 4));
                    common.put("9", "0");
                }
            }

            common.put("10", tag);
            report.put("Common_section", common);
            JSONArray modules = new JSONArray().put(module);
            report.put("Module_section", modules);
            return pushSdkConfig(context, report.toString());
        } catch (Throwable e) {
            logError(e);
            return -1;
        }
    }

    /**
     * Mode 0 gives a JSON array of objects. Any other mode gives a SECMSG array of hand-built
     * escaped strings. AppScanner.scan runs outside any try, so its exceptions reach the caller.
     * In mode 0 a failing entry stops the loop but keeps the entries already added. The non-zero
     * branch has no catch at all.
     */
    public static JsonBuilder buildAppList(int mode, Context context)
    {
        List apps = AppScanner.scan(context);
        int index = 0;
        JsonBuilder builder;

        if (mode == 0)
        {
            builder = new JsonBuilder (JsonBuilder.Kind.JSON_ARRAY, context);

            if (apps != null && apps.size() > 0)
            {
                try
                {
                    for (; index < apps.size(); ++index)
                    {
                        AppEntry app = (AppEntry)apps.get(index);
                        JsonBuilder item = new JsonBuilder (JsonBuilder.Kind.JSON_OBJECT, context);
                        item.put("0", app.packageName);
                        item.put("1", app.versionName);
                        item.put("2", app.signature);
                        item.put("3", app.channel);
                        item.put("4", app.extra);
                        builder.put("", item);
                    }
                }
                catch (Throwable e)
                {
                    logError(e);
                }
            }
        }
        else
        {
            builder = new JsonBuilder (JsonBuilder.Kind.SECMSG_ARRAY, context);

            if (apps != null && apps.size() > 0)
            {
                while (index < apps.size())
                {
                    AppEntry app = (AppEntry)apps.get(index);
                    // hand-built JSON object with escaped quotes
                    StringBuffer buffer = new StringBuffer ();
                    // The Java literal "{\\\"" yields the characters {\" so one item reads
                    // {\"0\":\"com.x\",\"1\":\"1.0\",...}. Field values are appended as they are,
                    // and a null field appears as the text null between the escaped quotes.
                    buffer.append("{\\\"");
                    buffer.append("0");
                    buffer.append("\\\":");
                    buffer.append("\\\"");
                    buffer.append(app.packageName);
                    buffer.append("\\\"");
                    buffer.append(",");
                    buffer.append("\\\"");
                    buffer.append("1");
                    buffer.append("\\\":");
                    buffer.append("\\\"");
                    buffer.append(app.versionName);
                    buffer.append("\\\"");
                    buffer.append(",");
                    buffer.append("\\\"");
                    buffer.append("2");
                    buffer.append("\\\":");
                    buffer.append("\\\"");
                    buffer.append(app.signature);
                    buffer.append("\\\"");
                    buffer.append(",");
                    buffer.append("\\\"");
                    buffer.append("3");
                    buffer.append("\\\":");
                    buffer.append("\\\"");
                    buffer.append(app.channel);
                    buffer.append("\\\"");
                    buffer.append(",");
                    buffer.append("\\\"");
                    buffer.append("4");
                    buffer.append("\\\":");
                    buffer.append("\\\"");
                    buffer.append(app.extra);
                    buffer.append("\\\"");
                    buffer.append("}");
                    String item = buffer.toString();
                    // Logs every app item, so the log grows with the number of installed apps.
                    Logger.log("04002 item:" + item);
                    builder.put("", item);
                    ++index;
                }
            }
        }

        return builder;
    }

    /**
     * Builds the report header in the format chosen by mode and wraps modules in a matching array
     * under KEY_MODULES. The version split works as in sendEvent, but the fallback part comes from
     * defaultVersion. A failed put leaves a partly filled report, which is still returned. When
     * modules is null, no modules key is written.
     */
    public static JsonBuilder buildReport(Context context, JsonBuilder modules, String value, String defaultVersion, int mode)
    {
        JsonBuilder report = null;

        if (mode == 0)
        {
            report = new JsonBuilder (JsonBuilder.Kind.JSON_OBJECT, context);
        }
        else
        {
            report = new JsonBuilder (JsonBuilder.Kind.SECMSG, context);
        }

        long now = System.currentTimeMillis();
        String versionName = "";

        try
        {
            // A failed lookup leaves versionName as "", so the report is still built.
            versionName = PackageUtil.getPackageInfo(context, context.getPackageName(), 0).versionName;
        }
        catch (Throwable e)
        {
            logError(e);
        }

        try
        {
            report.put(Keys.KEY_PLATFORM_TAG, "");
            report.put(Keys.KEY_PACKAGE, context.getPackageName());
            report.put(Keys.KEY_VERSION, versionName);
            report.put(Keys.KEY_CLIENT_INFO, DeviceInfo.getDefaultValue(context));
            report.put(Keys.KEY_VALUE, value);
            report.put(Keys.KEY_TIME, now);
            report.put(Keys.KEY_EMPTY, "");
            report.put(Keys.KEY_SDK_ID, getAppKey());
            String loadVersion = EngineImpl.sLoadVersion;

            if (TextUtils.isEmpty(loadVersion))
            {
                report.put(Keys.KEY_SDK_VERSION_A, defaultVersion);
                report.put(Keys.KEY_SDK_VERSION_B, "0");
            }
            else
            {
                String[] parts = loadVersion.split("/");

                if (parts != null && parts.length == 2)
                {
                    report.put(Keys.KEY_SDK_VERSION_A, parts[0]);
                    report.put(Keys.KEY_SDK_VERSION_B, parts[1]);
                }
                else if (parts != null && parts.length == 1)
                {
                    report.put(Keys.KEY_SDK_VERSION_A, defaultVersion);
                    report.put(Keys.KEY_SDK_VERSION_B, parts[0]);
                }
                else
                {
                    report.put(Keys.KEY_SDK_VERSION_A, defaultVersion);
                    report.put(Keys.KEY_SDK_VERSION_B, "0");
                }
            }

            SdkSettings settings = new SdkSettings(context);
            report.put(Keys.KEY_DEVICE, settings.getDeviceId());
            report.put(Keys.KEY_CHANNEL, settings.getChannel());
            // KEY_ROOTED receives 1 when settings.isEmulator() is true and 0 otherwise.
            int emulator = settings.isEmulator() ? 1 : 0;
            report.put(Keys.KEY_ROOTED, emulator);
            int networkKind = getNetworkKind(context);
            report.put(Keys.KEY_NETWORK, networkKind);

            if (modules != null)
            {
                // The two ids are added only when value is empty. They are written into the
                // caller's modules builder, so that object is changed for the caller as well.
                if ("".equals(value))
                {
                    String primaryId = SettingsReader.getPrimaryId(context, true);
                    String secondaryId = SettingsReader.getSecondaryId(context, true);
                    StringBuffer errors = new StringBuffer ();

                    // "-1000" and "-1001" are error codes, reported separately
                    if ("-1000".equals(primaryId) || "-1001".equals(primaryId))
                    {
                        // The "_" separator follows only the primary code. Both failing gives
                        // "-1000_-1001", only the secondary failing gives "-1001", and only the
                        // primary gives "-1000_".
                        errors.append(primaryId);
                        errors.append("_");
                        primaryId = "";
                    }

                    if ("-1000".equals(secondaryId) || "-1001".equals(secondaryId))
                    {
                        errors.append(secondaryId);
                        secondaryId = "";
                    }

                    modules.put(Keys.KEY_SIM, primaryId);
                    modules.put(Keys.KEY_SIM_EXTRA, secondaryId);
                    modules.put(Keys.KEY_INFO, errors.toString());
                }

                JsonBuilder moduleArray = null;

                // The array's kind follows mode, so the array and the report around it use the
                // same encoding.
                if (mode == 0)
                {
                    moduleArray = new JsonBuilder (JsonBuilder.Kind.JSON_ARRAY, context);
                }
                else
                {
                    moduleArray = new JsonBuilder (JsonBuilder.Kind.SECMSG_ARRAY, context);
                }

                moduleArray.put("", modules);
                report.put(Keys.KEY_MODULES, moduleArray);
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return report;
    }

    public static String getAppKey()
    {
        // A null app key becomes "", so the reports always carry a string.
        return !(EngineImpl.sAppkey == null) ? EngineImpl.sAppkey : "";
    }

    public static String getAppVersion(Context context)
    {
        try
        {
            String packageName = context.getPackageName();
            String versionName = PackageUtil.getPackageInfo(context, packageName, 0).versionName;
            return versionName;
        }
        catch (Throwable e)
        {
            logError(e);
            return "";
        }
    }

    /**
     * Returns an MD5 digest of the default sound file of the given ringtone type, or null. A null
     * URI throws and ends up as null. The case values are the String hash codes of "file" and
     * "content", and the equals checks guard against hash collisions.
     */
    public static String getRingtoneHash(final Context context, int type)
    {
        try
        {
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, type);
            String scheme = uri.getScheme();
            byte schemeKind = -1;
            switch(scheme.hashCode())
            {
            case 3143036:
                if(scheme.equals("file"))
                {
                    schemeKind = 1;
                }
                break;

            case 951530617:
                if(scheme.equals("content"))
                {
                    schemeKind = 0;
                }
            }

            switch(schemeKind)
            {
            case 0:
                // For content URIs the file path is read from the "_data" column.
                String[] projection = new String[] {"_data"};
                Cursor cursor = SettingsReader.queryUri(context, uri, projection);
                if(cursor == null)
                {
                    return null;
                }

                try
                {
                    // The result of moveToFirst is not checked. On an empty cursor getString
                    // throws, the catch logs it, and the method falls through to return null.
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(projection[0]);

                    // A provider without the "_data" column also leads to null.
                    if(columnIndex > -1)
                    {
                        String path = cursor.getString(columnIndex);
                        File file = new File(path);
                        String hash = Md5Utils.getActionCount(file);
                        return hash;
                    }
                }
                catch (Exception e)
                {
                    logError(e);
                }
                finally
                {
                    // The finally runs before the return of the hash as well, so the cursor is
                    // closed in every outcome of this branch.
                    try
                    {
                        cursor.close();
                    }
                    catch (Throwable e)
                    {
                        logError(e);
                    }
                }
                break;
            case 1:
                // For file URIs the path goes through SettingsReader.getFileForPath instead of
                // straight to new File.
                String path = uri.getPath();
                File file = SettingsReader.getFileForPath(context, path);
                String hash = Md5Utils.getActionCount(file);
                return hash;
            default:
                break;
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return null;
    }

    /**
     * Unlike decryptBase64, this uses DeviceInfo.KEY and logs nothing. A null or malformed input
     * returns "" silently.
     */
    public static String decodeAndDecrypt(Context context, String encoded)
    {
        try
        {
            byte[] data = Base64.decode(encoded, 0);
            byte[] decrypted = CryptoUtil.decrypt(data, DeviceInfo.KEY);
            return new String (decrypted);
        }
        catch (Throwable e)
        {
            return "";
        }
    }

    /**
     * Reads from getResources, meaning the SDK file's assets and not the host app's. A missing key
     * returns null, because Properties.getProperty does so. Any failure, including null resources,
     * returns "". The stream is closed in every case.
     */
    public static String readAssetProperty(Context context, String fileName, String key)
    {
        Properties properties = new Properties ();
        String defaultValue = "";
        InputStream stream = null;

        String value;

        try
        {
            Resources resources = getResources(context);
            AssetManager assets = resources.getAssets();
            stream = assets.open(fileName);
            properties.load(stream);
            value = properties.getProperty(key);
            return value;
        }
        catch (Throwable e)
        {
            logError(e);
            value = defaultValue;
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    logError(e);
                }
            }
        }

        return value;
    }

    public static String decryptBase64(String encoded) {
        String result = "";

        try {
            if (TextUtils.isEmpty(encoded)) {
                return "";
            }

            byte[] data = Base64.decode(encoded, 0);
            byte[] decrypted = CryptoUtil.decrypt(data, SdkConstants.KEY_BYTES);
            result = new String(decrypted);
            return result;
        } catch (Throwable e) {
            logError(e);
            return result;
        }
    }

    /**
     * Joins in the order prefix, number, suffix: ("a", "b", 42) hashes "a42b".
     */
    public static String buildDigest(String prefix, String suffix, long value) throws UnsupportedEncodingException
    {
        String text = prefix + value + suffix;
        return Md5Utils.getActionCount(text);
    }

    /**
     * Turns a stack trace into one line. Each tab and newline becomes ";", so "X: m\n\tat A.b\n"
     * becomes "X: m;;at A.b;". It returns "" for null, or when any cause in the chain is an
     * UnknownHostException, which keeps plain offline failures out of reports.
     */
    public static String stackTraceText(Throwable error)
    {
        if (error == null)
        {
            return "";
        }
        else
        {
            boolean unknownHost = false;

            try
            {
                for (Throwable cause = error; cause != null; cause = cause.getCause())
                {
                    if (cause instanceof UnknownHostException)
                    {
                        unknownHost = true;
                        break;
                    }
                }

                if (unknownHost)
                {
                    return "";
                }
                else
                {
                    StringWriter stringWriter = new StringWriter ();
                    PrintWriter printWriter = new PrintWriter (stringWriter);
                    error.printStackTrace(printWriter);
                    String trace = stringWriter.toString();
                    printWriter.close();
                    String result = trace.replaceAll("\t", ";");
                    result = result.replaceAll("\n", ";");
                    return result;
                }
            }
            catch (Throwable e)
            {
                logError(e);
                return "";
            }
        }
    }

    /**
     * Masking with 255 makes negative bytes unsigned, and single digits are padded to two. {0x0A,
     * -1} gives "0AFF". There is no try here, so a null array throws to the caller.
     */
    public static String toHex(byte[] bytes)
    {
        String hex = "";
        int index = 0;

        while (index < bytes.length)
        {
            String digits = Integer.toHexString(bytes[index] & 255);

            if (digits.length() == 1)
            {
                digits = "0" + digits;
            }

            hex = hex + digits.toUpperCase();
            ++index;
        }

        return hex;
    }

    /**
     * Uses the resolved class name as the fallback version part.
     */
    public static JSONObject buildCommonPayload(Context context, JSONObject module, String value)
    {
        String defaultVersion = HiddenStringResolver.resolve("", 4);
        return buildCommonPayload(context, module, value, defaultVersion);
    }

    /**
     * Same fields as buildReport, but as a plain JSONObject with numeric keys. The module array is
     * stored under lower-case "module_section", not the "Module_section" that sendEvent uses. When
     * value is empty, the caller's module is changed with keys "985", "971" and "970".
     */
    public static JSONObject buildCommonPayload(Context context, JSONObject module, String value, String defaultVersion) {
        String secondaryValue = "";
        JSONObject payload = new JSONObject ();

        long now = System.currentTimeMillis();
        String versionName = "";

        try
        {
            versionName = PackageUtil.getPackageInfo(context, context.getPackageName(), 0).versionName;
        }
        catch (Throwable e)
        {
            logError(e);
        }

        try
        {
            payload.put("1", "");
            payload.put("2", context.getPackageName());
            payload.put("3", versionName);
            payload.put("4", DeviceInfo.getDefaultValue(context));
            payload.put("5", value);
            payload.put("6", now);
            payload.put("7", "");
            payload.put("8", getAppKey());
            String loadVersion = EngineImpl.sLoadVersion;

            if (!TextUtils.isEmpty(loadVersion))
            {
                String[] parts = loadVersion.split("/");

                if (parts != null && parts.length == 2)
                {
                    payload.put("9", parts[0]);
                    payload.put("10", parts[1]);
                }
                else if (parts != null && parts.length == 1)
                {
                    payload.put("9", defaultVersion);
                    payload.put("10", parts[0]);
                }
                else
                {
                    payload.put("9", defaultVersion);
                    payload.put("10", "0");
                }
            }
            else
            {
                payload.put("9", defaultVersion);
                payload.put("10", "0");
            }

            SdkSettings settings = new SdkSettings(context);
            payload.put("11", settings.getDeviceId());
            payload.put("12", settings.getChannel());
            int emulator = settings.isEmulator() ? 1 : 0;
            payload.put("13", emulator);
            int networkKind = getNetworkKind(context);
            payload.put("14", networkKind);

            if (module != null)
            {
                if ("".equals(value))
                {
                    String primaryId = SettingsReader.getPrimaryId(context, true);
                    String secondaryId = SettingsReader.getSecondaryId(context, true);
                    StringBuffer errors = new StringBuffer ();

                    // "-1000" and "-1001" are error codes, reported separately
                    if ("-1000".equals(primaryId) || "-1001".equals(primaryId))
                    {
                        errors.append(primaryId);
                        errors.append("_");
                        primaryId = "";
                    }

                    // Unlike buildReport, a failing secondary id leaves secondaryValue at "" and
                    // adds its code to the errors without a separator.
                    if (!"-1000".equals(secondaryId) && !"-1001".equals(secondaryId))
                    {
                        secondaryValue = secondaryId;
                    }
                    else
                    {
                        errors.append(secondaryId);
                    }

                    module.put("985", primaryId);
                    module.put("971", secondaryValue);
                    module.put("970", errors.toString());
                }

                JSONArray modules = new JSONArray();
                modules.put(module);
                payload.put("module_section", modules);
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return payload;
    }

    /**
     * The default is returned only when the value is empty or parsing fails. A valid object
     * without key "1" returns false, not the default, because optInt yields 0.
     */
    public static boolean getBooleanConfig(Context context, String key, boolean defaultValue)
    {
        try
        {
            SdkSettings settings = new SdkSettings(context);
            String json = settings.getValue(key);

            if (!TextUtils.isEmpty(json))
            {
                JSONObject config = new JSONObject(json);
                int flag = config.optInt("1");
                return flag == 1;
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return defaultValue;
    }

    /**
     * Flag 34 of group "5". getLocalOrDefault and applyRemoteConfig both use it to choose between
     * SdkTask and CacheStore.cachedPayload.
     */
    public static boolean isFeatureEnabled34(Context ctx, boolean defaultValue) {
        try {
            String cfgJson = getRemoteConfig(ctx, "");
            if (TextUtils.isEmpty(cfgJson)) return defaultValue;
            JSONObject group5 = new JSONObject(cfgJson).getJSONObject("5");
            if (!group5.has("34")) return defaultValue;
            return group5.optInt("34") == 1;
        } catch (Throwable t) {
            logError(t);
            return defaultValue;
        }
    }

    /**
     * PNG is lossless and ignores the quality value of 100. A null bitmap or a failed compress
     * gives an empty array.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap)
    {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            return bytes;
        } catch (Throwable e) {
            logError(e);
            return new byte[0];
        }
    }

    /**
     * Same reflective path as encryptWithSdk, with the method picked by two byte[] parameters.
     * Every failure gives an empty array.
     */
    public static byte[] decryptWithSdk(byte[] data, byte[] key) {
        byte[] result = new byte[0];

        try {
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance");
            FI instance = (FI) getInstance.invoke(sdkClass);

            if (instance != null)
            {
                Method method = sdkClass.getDeclaredMethod("", new Class[] {byte[].class, byte[].class});
                result = (byte[])method.invoke(instance, data, key);
            }
        } catch (Throwable e) {
            logError(e);
        }

        return result;
    }

    /**
     * getVersion is called as a static method with a null receiver. An empty or null version falls
     * through to "", the same as a failure.
     */
    public static String getSdkVersion(Context context) {
        try {
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method method = sdkClass.getMethod("getVersion", new Class[] {Context.class});

            if (method != null) {
                method.setAccessible(true);
                String version = (String)method.invoke((Object)null, new Object[] {context});

                if (!TextUtils.isEmpty(version)) {
                    return version;
                }
            }
        } catch (Throwable e) {
            logError(e);
        }

        return "";
    }

    /**
     * Returns 0 when there is no network, it is unavailable, or an error occurs. It returns 1 for
     * Wi-Fi (TYPE_WIFI), 2 to 5 for mobile subtypes and 6 for other types or unknown subtypes. The
     * subtype comes from NetworkHelper.getNetworkInfo(context, 0) rather than from the active
     * network's info.
     */
    public static int getNetworkType(Context context)
    {
        try
        {
            NetworkInfo networkInfo = NetworkHelper.getActiveNetworkInfo(context);

            if (networkInfo != null && networkInfo.isAvailable())
            {
                if (networkInfo.getType() == 1)
                {
                    return 1;
                }
                else
                {
                    if (networkInfo.getType() == 0)
                    {
                        int subtype = NetworkHelper.getNetworkInfo(context, 0).getSubtype();

                        // mobile subtypes grouped into generations
                        switch (subtype)
                        {
                        // These are TelephonyManager network-type codes. In a switch a case label
                        // matches wherever it sits, so 19 and 20 listed after default are still
                        // reached.
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            return 2;

                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            return 3;

                        case 13:
                            return 4;

                        default:
                            return 6;

                        case 19:
                            return 4;

                        case 20:
                            return 5;
                        }
                    }
                    else
                    {
                        return 6;
                    }
                }
            }
            else
            {
                return 0;
            }
        }
        catch (Throwable e)
        {
            logError(e);
            return 0;
        }
    }

    /**
     * Gives the third dot-separated segment only when there are more than three. "a.b.c.d" gives
     * "c", while "a.b.c" gives "".
     */
    public static String getSdkMajor()
    {
        try
        {
            String className = HiddenStringResolver.resolve("", 4);
            String[] parts = className.split("\\.");

            if (parts != null && parts.length > 3)
            {
                return parts[2];
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return "";
    }

    /**
     * Returns the path only when a file exists there. A null instance or a null path throws, and
     * the catch turns that into "".
     */
    public static String getSdkFilePath()
    {
        String path;
        boolean exists;

        try
        {
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance");
            FI instance = (FI)getInstance.invoke(sdkClass);
            path = instance.p(SdkConstants.PROPERTY_DOMAIN);
            exists = (new File (path)).exists();
        }
        catch (Throwable e)
        {
            logError(e);
            return "";
        }

        if (exists)
        {
            return path;
        }

        return "";
    }

    public static String getSdkString(Context context)
    {
        try
        {
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance");
            FI instance = (FI)getInstance.invoke(sdkClass);

            if (instance != null)
            {
                Method method = sdkClass.getDeclaredMethod("", new Class[] {Context.class});
                String result = (String)method.invoke(instance, context);
                return result;
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return "";
    }

    public static String getSettingsTitle(Context context)
    {
        String title = SettingsReader.getTitleText(context);
        return title;
    }

    /**
     * Synchronized, so concurrent first callers do not build two instances. The AssetManager is
     * created reflectively and pointed at the SDK file with addAssetPath, whose return value is
     * ignored. On failure it returns null and leaves the cache empty for the next attempt.
     */
    public static synchronized Resources loadSdkResources(Context context)
    {
        if (sdkResources != null)
        {
            return sdkResources;
        }
        else
        {
            String path = getSdkFilePath();

            if (TextUtils.isEmpty(path))
            {
                return null;
            }
            else
            {
                Resources resources = context.getResources();

                try
                {
                    // load the SDK file's resources through a private AssetManager
                    AssetManager assetManager = (AssetManager)AssetManager.class.newInstance();
                    Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", new Class[] {String.class});
                    addAssetPath.invoke(assetManager, path);
                    sdkResources = new Resources (assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
                }
                catch (Throwable e)
                {
                    logError(e);
                }

                return sdkResources;
            }
        }
    }

    /**
     * Unlike the other network checks, this has no try, so an exception from NetworkHelper reaches
     * the caller.
     */
    public static boolean isWifi(Context context)
    {
        NetworkInfo networkInfo = NetworkHelper.getActiveNetworkInfo(context);

        if (networkInfo == null)
        {
            return false;
        }

        return 1 == networkInfo.getType();
    }

    /**
     * The setting is in milliseconds and integer division truncates: 30000 gives 30 and 1500 gives
     * 1. A failed read gives -1.
     */
    public static int getScreenTimeoutSeconds(Context context) {
        try {
            int timeout = DeviceInfo.getSystemInt(context, "screen_off_timeout");
            return timeout / 1000;
        } catch (Throwable e) {
            logError(e);
            return -1;
        }
    }

    public static String getSdkTitle(Context context) {
        try {
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance");
            FI instance = (FI)getInstance.invoke(sdkClass);

            if (instance == null)
            {
                return "";
            }

            String title = instance.gzd(context);
            return title;
        } catch (Throwable e) {
            logError(e);
            return "";
        }
    }

    /**
     * Returns only what applyRemoteConfig last stored. Unlike getCachedInfo, it never triggers
     * loading.
     */
    public static String getCachedName()
    {
        return CacheStore.cachedName;
    }

    /**
     * Base64 flag 2 is NO_WRAP. The context is not used, and failures return "".
     */
    public static String getBaseName(Context context)
    {
        try
        {
            byte[] data = Base64.decode(SdkConstants.ENCODED_PROPERTIES, 2);
            byte[] decrypted = CryptoUtil.decrypt(data, DeviceInfo.KEY);
            return new String (decrypted);
        }
        catch (Throwable e)
        {
            logError(e);
            return "";
        }
    }

    /**
     * Runs on every call, so a missing file or key turns debugging off. Only the exact text "true"
     * turns it on, and "TRUE" does not.
     */
    public static void loadDebugFlag(Context context)
    {
        String value = readAssetProperty(context, "fp.properties", "debug");
        Logger.debug = !TextUtils.isEmpty(value) && "true".equals(value);
    }

    /**
     * Same keys as mode 0 of buildAppList. An empty list, a null list or a failure mid-loop
     * returns null rather than an empty or partial array.
     */
    public static JSONArray buildAppsArray(Context context)
    {
        try
        {
            List apps = AppScanner.scan(context);

            if (apps != null && apps.size() > 0)
            {
                JSONArray array = new JSONArray ();

                for (int index = 0; index < apps.size(); ++index)
                {
                    AppEntry app = (AppEntry)apps.get(index);
                    JSONObject item = new JSONObject ();
                    item.put("0", app.packageName);
                    item.put("1", app.versionName);
                    item.put("2", app.signature);
                    item.put("3", app.channel);
                    item.put("4", app.extra);
                    array.put(item);
                }

                return array;
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return null;
    }

    /**
     * Only MD5 digests of the two preferences are stored, never the raw values. Each is written
     * only when that preference is non-empty.
     */
    public static void saveCachedPrefs(Context context) {
        try {
            String first = PrefStore.readFirstPref(context);
            String second = PrefStore.readSecondPref(context);
            SdkTask task = new SdkTask(context);
            if (!TextUtils.isEmpty(first)) {
                task.setAppKey(Md5Utils.getActionCount(first));
            }

            if (!TextUtils.isEmpty(second)) {
                task.setLocalKey(Md5Utils.getActionCount(second));
            }
        } catch (Throwable e) {
            logError(e);
        }
    }

    /**
     * Uses the getInstance(Context) overload. It returns 0 whether or not the call succeeded.
     */
    public static int setSdkConfig(Context context, String value)
    {
        try
        {
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance", new Class[] {Context.class});
            Object instance = getInstance.invoke(sdkClass, context);

            if (instance != null)
            {
                Method method = sdkClass.getDeclaredMethod("", new Class[] {String.class});
                method.invoke(instance, value);
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return 0;
    }

    public static String getCachedKey()
    {
        return CacheStore.cachedKey;
    }

    /**
     * Loads lazily. When the cache is empty it runs applyRemoteConfig and returns whatever that
     * left, which can still be empty.
     */
    public static String getCachedInfo(Context context)
    {
        try
        {
            if (!TextUtils.isEmpty(CacheStore.cachedInfo))
            {
                return CacheStore.cachedInfo;
            }

            applyRemoteConfig(context);
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return CacheStore.cachedInfo;
    }

    /**
     * Always returns 0, so a sendEvent call that reaches it also returns 0, even if the reflective
     * call failed.
     */
    public static int pushSdkConfig(Context context, String value)
    {
        try
        {
            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance", new Class[] {Context.class});
            Object instance = getInstance.invoke(sdkClass, context);

            if (instance != null)
            {
                Method method = sdkClass.getDeclaredMethod("", new Class[] {String.class});
                method.invoke(instance, value);
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return 0;
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, joined without
     * padding. Month index 1 with day 11 and month index 11 with day 1 both append "111", so the
     * stamp is not unique.
     */
    public static String getDateStamp()
    {
        try
        {
            Calendar calendar = Calendar.getInstance();
            String stamp = "" + calendar.get(1) + calendar.get(2) + calendar.get(5);
            return stamp;
        }
        catch (Throwable e)
        {
            logError(e);
            return "";
        }
    }

    /**
     * There is no try here, but applyRemoteConfig catches its own failures, so this returns
     * whatever cachedJson holds afterwards.
     */
    public static String getCachedTitle(Context context)
    {
        if (!TextUtils.isEmpty(CacheStore.cachedJson))
        {
            return CacheStore.cachedJson;
        }
        else
        {
            applyRemoteConfig(context);
            return CacheStore.cachedJson;
        }
    }

    /**
     * Runs stat on an existing file and returns the text after "Access:" on lines that do not also
     * contain "Uid". That skips the permissions line and keeps the access-time line. When several
     * lines match, the last one wins. A missing file returns "".
     */
    public static String readProcStat(String path)
    {
        String accessTime = "";

        try
        {
            File file = new File (path);
            boolean exists = file.exists();

            if (exists)
            {
                String command = "stat " + file.getAbsolutePath();
                String output = ShellRunner.run(command, false).output;
                // The output is split on '|', so the line breaks are expected to arrive from
                // ShellRunner as '|' characters.
                String[] lines = output.split("\\|");
                int count = lines.length;
                int index = 0;

                while (index < count)
                {
                    String line = lines[index];

                    if (line.contains("Access") && !line.contains("Uid"))
                    {
                        String[] parts = line.split("Access:");

                        if (parts.length > 1)
                        {
                            accessTime = parts[1].trim();
                        }
                    }

                    ++index;
                }
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return accessTime;
    }

    /**
     * Mirrors the last step of applyRemoteConfig: with flag 34 on, the value comes from SdkTask's
     * login token, and with it off, from CacheStore.cachedPayload.
     */
    public static String getLocalOrDefault(Context context)
    {
        try
        {
            boolean enabled = isFeatureEnabled34(context, false);

            if (enabled)
            {
                SdkTask task = new SdkTask(context);
                String token = task.getLoginToken();
                return token;
            }
            else
            {
                return CacheStore.cachedPayload;
            }
        }
        catch (Throwable e)
        {
            logError(e);
            return "";
        }
    }

    /**
     * True only when both the app's targetSdkVersion and the device's API level are at least 31.
     */
    public static boolean isTargetingSdk31(Context context)
    {
        try
        {
            int targetSdk = context.getApplicationInfo().targetSdkVersion;

            if (targetSdk >= 31 && Build.VERSION.SDK_INT >= 31)
            {
                return true;
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return false;
    }

    /**
     * Steps run in a fixed order: Initializer.init, report(3) when needsSetup is false, the
     * one-time saveCachedPrefs guarded by isReady, the flag write, a first-run or later-run
     * report(1, ...), then report() when hasUpdate is false. An exception at any step skips all
     * the steps after it.
     */
    public static void runSetup(Context context)
    {
        try
        {
            Initializer.init(context);
            SdkTask task = new SdkTask(context);

            if (!task.needsSetup())
            {
                Reporter.get(context).report(3);
            }

            if (!task.isReady())
            {
                saveCachedPrefs(context);
                task.setReady(true);
            }

            byte[] flags = ConfigBytes.FLAGS;
            // Writes 1 into the last byte of the shared ConfigBytes.FLAGS array, so every reader
            // of that array sees the change. An empty array throws here and ends the setup.
            flags[flags.length - 1] = 1;

            if (task.isFirstRun())
            {
                Reporter.get(context).report(1, false, false);
            }
            else
            {
                Reporter.get(context).report(1, true, false, true);
            }

            if (!task.hasUpdate())
            {
                Reporter.get(context).report();
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }
    }

    /**
     * Fills the CacheStore fields from the stored config. When the stored text is empty it only
     * records the time with false. Otherwise it runs three independent try blocks, so a failure in
     * one section does not stop the others. Text that is not valid JSON jumps to the outer catch
     * and records nothing.
     */
    public static void applyRemoteConfig(Context context) {
        try {
            String cached = CacheStore.read(context);
            SdkTask task = new SdkTask(context);

            if (!TextUtils.isEmpty(cached)) {
                JSONObject config = new JSONObject(cached);

                try {
                    String encoded = config.optString("");
                    if (!TextUtils.isEmpty(encoded)) {
                        // The MD5 of the still-encoded text becomes cachedKey and the saved token.
                        // Then the text is Base64-decoded, passed through Decryptor and read as
                        // UTF-8 into cachedInfo.
                        String digest = Md5Utils.getActionCount(encoded);
                        CacheStore.cachedKey = digest;
                        task.saveToken(digest);
                        byte[] decoded = Base64.decode(encoded.getBytes(), 0);
                        byte[] plain = Decryptor.decodeBytes(decoded);
                        CacheStore.cachedInfo = new String(plain, "utf-8");
                    }

                    JSONObject section = config.optJSONObject("");
                    if (section != null) {
                        CacheStore.cachedName = section.optString("3", "");
                    }
                } catch (Throwable e) {
                    logError(e);
                }

                try {
                    JSONObject section = config.optJSONObject("");
                    if (section != null) {
                        CacheStore.cachedJson = section.toString();
                        task.saveTimestamp(section.optString("2"));
                    } else {
                        // With no section, cachedJson is reset to "", so getCachedTitle will try
                        // to load again on its next call.
                        CacheStore.cachedJson = "";
                    }
                } catch (Throwable e) {
                    logError(e);
                }

                // Called after the first two blocks whatever their outcome, and before the payload
                // step.
                task.record(System.currentTimeMillis(), true);

                try {
                    JSONObject section = config.optJSONObject("");
                    if (section != null) {
                        // With flag 34 off, the section is kept in memory as cachedPayload and
                        // SdkTask's copy is cleared. With it on, SdkTask receives the section and
                        // cachedPayload is emptied. A missing section also empties cachedPayload.
                        if (!isFeatureEnabled34(context, false)) {
                            CacheStore.cachedPayload = section.toString();
                            task.clearConfig();
                            return;
                        }

                        task.applyConfig(section.toString());
                    }

                    CacheStore.cachedPayload = "";
                } catch (Throwable e) {
                    logError(e);
                }
            } else {
                task.record(System.currentTimeMillis(), false);
            }
        } catch (Throwable e) {
            logError(e);
        }
    }

    /**
     * Uses a live wallpaper's thumbnail when there is one, else the static wallpaper. The image is
     * scaled to 50x50 and encoded as PNG, and the MD5 is taken over Arrays.toString text such as
     * "[-119, 80, ...]", not over the raw bytes. A drawable that is not a BitmapDrawable fails the
     * cast and returns null.
     */
    public static String getWallpaperHash(Context context)
    {
        try
        {
            WallpaperInfo info = com.baidu.haotian.WallpaperHelper.getInstance(context).getWallpaperInfo2();
            Drawable drawable;

            if (info != null)
            {
                drawable = info.loadThumbnail(context.getPackageManager());
            }
            else
            {
                drawable = com.baidu.haotian.WallpaperHelper.getInstance(context).getWallpaperDrawable();
            }

            if (drawable == null)
            {
                return null;
            }
            else
            {
                Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 50, 50);
                byte[] pngBytes = bitmapToPngBytes(thumbnail);
                String hash = Md5Utils.getActionCount(Arrays.toString(pngBytes));

                try
                {
                    // Releases the wallpaper bitmap cached in the process. This runs only on the
                    // success path.
                    if (Build.VERSION.SDK_INT >= 14)
                    {
                        WallpaperManager.getInstance(context).forgetLoadedWallpaper();
                    }
                }
                catch (Throwable e)
                {
                    logError(e);
                }

                return hash;
            }
        }
        catch (Throwable e)
        {
            logError(e);
            return null;
        }
    }

    /**
     * Returns 0 for no network or an error, 1 for Wi-Fi and 2 for any other active type. Unlike
     * getNetworkType it ignores isAvailable, so an active but unavailable mobile network gives 2
     * here and 0 there.
     */
    public static int getNetworkKind(Context context)
    {
        try
        {
            NetworkInfo networkInfo = NetworkHelper.getActiveNetworkInfo(context);

            if (networkInfo != null)
            {
                if (networkInfo.getType() == 1)
                {
                    return 1;
                }
                else
                {
                    return 2;
                }
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return 0;
    }

    public static String readKernelVersion()
    {
        StringBuilder builder = new StringBuilder ();
        BufferedReader reader = null;

        try
        {
            Process process = Runtime.getRuntime().exec("cat /proc/version");
            reader = new BufferedReader (new InputStreamReader (process.getInputStream()));

            String line;

            // Lines are joined without a separator, so a multi-line output becomes one line.
            for (line = reader.readLine(); line != null; line = reader.readLine())
            {
                builder.append(line);
            }

            // fall back to uname when /proc/version gives nothing
            if (TextUtils.isEmpty(builder.toString()) && Build.VERSION.SDK_INT >= 21)
            {
                // The fallback runs only when the read succeeded but gave no text. If exec throws,
                // the catch skips it and the result is "".
                StructUtsname utsname = Os.uname();
                builder.append(utsname.sysname + " " + utsname.nodename + " " + utsname.release + " (" + Build.USER
                        + "@" + Build.HOST + ") " + utsname.version);
            }
        }
        catch (Throwable e)
        {
            logError(e);
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (Throwable e)
                {
                    logError(e);
                }
            }
        }

        return builder.toString();
    }

    /**
     * Uses isConnected, which is stricter than the availability check in getNetworkType.
     */
    public static boolean isNetworkConnected(Context context)
    {
        try
        {
            NetworkInfo networkInfo = NetworkHelper.getActiveNetworkInfo(context);

            if (networkInfo == null)
            {
                return false;
            }

            return networkInfo.isConnected();
        }
        catch (Throwable e)
        {
            logError(e);
        }

        return false;
    }

    /**
     * Reads the field without locking on the fast path. Only a missing value enters the
     * synchronized loader.
     */
    public static Resources getResources(Context context)
    {
        return sdkResources != null ? sdkResources : loadSdkResources(context);
    }

    /**
     * Reports true only when the SDK method returns status 2. A null instance caches false. A
     * missing class or any exception skips the caching, logs nothing and returns false, so the
     * probe runs again on the next call.
     */
    public static boolean checkSdkInitialized() {
        boolean initialized = false;

        try {
            if (sdkChecked)
            {
                return sdkResult;
            }

            Class sdkClass = Class.forName(HiddenStringResolver.resolve("", 4));
            Method getInstance = sdkClass.getDeclaredMethod("getInstance");
            FI instance = (FI)getInstance.invoke(sdkClass);

            if (instance != null)
            {
                Method method = sdkClass.getDeclaredMethod("");
                int status = ((Integer)method.invoke(instance)).intValue();

                if (status == 2)
                {
                    initialized = true;
                }
            }

            sdkResult = initialized;
            sdkChecked = true;
        } catch (Throwable e) {
        }

        return initialized;
    }
}

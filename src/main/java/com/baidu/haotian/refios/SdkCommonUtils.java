/*
 * Static helpers used across the SDK. They reach a class loaded by name through reflection for its
 * singleton, its version and receiver registration, read and write files under an SDK folder in
 * the app's files directory, normalise and compare version strings, turn drawables into PNG bytes,
 * read build and system properties, and query packages and network state. Several lookups cache
 * their first non-empty answer in public static fields, so later calls skip storage and
 * reflection. Almost every method catches any Throwable, passes it to logError and returns a
 * fallback such as null, an empty string, an empty array, 0 or false, so callers must check
 * results instead of expecting exceptions. Persistent values are read and written through
 * X30EnginePrefs instances created anew on each call.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.ac.SdkEntry;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static, and the caches are public mutable fields, so any code in the process can
 * overwrite them and change what later calls return.
 */
public class SdkCommonUtils {

    public static final int MODE_TWENTY = 20;
    public static final int MODE_TWO = 2;

    public static final int MODE_ONE = 1;
    public static final int MODE_ZERO = 0;
    public static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Cache for getSdkId; an empty string means not loaded yet, so an empty stored result is
     * fetched again on every call.
     */
    public static String cachedIdentifier = "";
    /**
     * isSdkReady returns this field as is, so it alone decides whether the receiver helpers try
     * the SdkEntry route.
     */
    public static boolean enabled = true;

    public static final long ONE_MEGABYTE = 1024L * 1024L;
    public static String cachedValue = "";
    /**
     * Holds 62 characters, which is why randomAlphaNumeric uses nextInt(62); the bound and the
     * length must change together.
     */
    public static String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static final int MODE_ONE_ALT = 1;

    /**
     * Starts from X30Cipher.getActionCount; setSdkFolder replaces it only with a non-empty string,
     * and getSdkDir, migrateOldDirs and the receiver helpers build paths or arguments from it.
     */
    public static String sdkFolder = X30Cipher.getActionCount("", 4);

    public static final int MODE_ZERO_ALT = 0;
    /**
     * Cache for getSdkVersion, kept empty until reflection yields a non-empty version.
     */
    public static String cachedVersion = "";

    /**
     * checkSdkReady writes this before setting sdkChecked, so once sdkChecked is true this holds
     * the remembered answer.
     */
    public static boolean sdkReady = false;

    public static boolean sdkChecked = false;

    /**
     * Loads the class named by X30Cipher.getActionCount, calls its static getInstance(Context)
     * and, when that gives an object, invokes a one-String method on it with str. Returns 0
     * whether or not the call went through, so the result carries no status.
     */
    public static int sendToSdk(Context context, String str) {
        try {
            Class<?> oesClass = Class.forName(X30Cipher.getActionCount("", 4));
            // Reflection ignores the first invoke argument for a static method, so passing the
            // class object there has no effect on the call.
            Object oesInstance = oesClass.getDeclaredMethod("getInstance", Context.class).invoke(oesClass, context);
            if (oesInstance != null) {
                oesClass.getDeclaredMethod("", String.class).invoke(oesInstance, str);
            }
        } catch (Throwable e) {
            logError(e);
        }
        return 0;
    }

    /**
     * Rewrites a version string into dot-separated parts for compareVersions: trims, turns
     * underscore, hyphen, plus and space into dots, lowercases, applies one pattern replacement
     * and then word substitutions. For example "2.1 Beta" is "2.1.beta" after the first line. Null
     * or empty input is returned unchanged, and if a step throws, the value reached so far is
     * returned.
     */
    public static String normalizeVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return version;
        }
        try {
            version = version.trim().replaceAll("_", ".").replaceAll("-", ".").replaceAll("\\+", ".").replaceAll(" ", ".").toLowerCase();
            Matcher matcher = Pattern.compile("").matcher(version);
            StringBuffer stringBuffer = new StringBuffer();
            if (matcher.find()) {
                // Runs under if, not while, so only the first match gets a dot put before it; $0
                // puts the matched text back after that dot.
                matcher.appendReplacement(stringBuffer, ".$0");
            }
            matcher.appendTail(stringBuffer);
            // The three-dot rule runs before the two-dot rule, so runs of two, three or four dots
            // end as one. Tags such as beta, alpha and dev become negative numbers, which
            // isNumeric accepts thanks to the leading minus, so compareVersions compares them as
            // numbers.
            version = stringBuffer.toString().replaceAll("\\.\\.\\.", "\\.").replaceAll("\\.\\.", "\\.").replaceAll("beta", "-4").replaceAll("alpha", "-5").replaceAll("dev", "-6").replaceAll("", "-3").replaceAll("", "-1").replaceAll("", "-4").replaceAll("#", "-2").replaceAll("", "-5").replaceAll("", "-1");
        } catch (Throwable th) {
            logError(th);
        }
        return version;
    }

    /**
     * Collects the last path segment of each zip entry whose path contains entryPrefix anywhere
     * and passes the endsWith test. Duplicates are dropped and first-seen order is kept. Names are
     * copied into the JSON array only after the scan, so an error while reading yields an empty
     * array. Only a failing close() reaches the caller.
     */
    public static JSONArray listZipEntryNames(String zipPath, String entryPrefix) throws Throwable {
        JSONArray jSONArray = new JSONArray();
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            List<String> arrayList = new ArrayList<>();
            while (entries.hasMoreElements()) {
                // Backslashes are turned into slashes first, so lastIndexOf("/") finds the last
                // segment whichever separator the archive used.
                String replace = entries.nextElement().getName().replace("\\", "/");
                if (!TextUtils.isEmpty(replace) && replace.contains(entryPrefix) && replace.endsWith("")) {
                    String substring = replace.substring(replace.lastIndexOf("/") + 1);
                    // Entries in different folders with the same file name appear once, in the
                    // position where the name was first seen.
                    if (!arrayList.contains(substring)) {
                        arrayList.add(substring);
                    }
                }
            }
            for (String str : arrayList) {
                jSONArray.put(str);
            }
        } catch (Throwable th) {
            logError(th);
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
        }
        return jSONArray;
    }

    public static void migrateOldDirs(Context context) {
        try {
            X30EnginePrefs verticalGridView = new X30EnginePrefs(context);
            if (verticalGridView.putAll()) {
                return;
            }
            if (AppDeviceUtils.compareVersions(getSdkVersion(context), "3.6.0.2") < 0) {
                File file = new File(context.getFilesDir(), X30Cipher.getActionCount("", 4) + getSdkFolder() + "");
                if (!file.exists()) {
                    return;
                }
                File file2 = new File(context.getFilesDir(), X30Cipher.getActionCount("", 4) + getSdkFolder());
                if (!file2.exists()) {
                    return;
                }
                File[] listFiles = file2.listFiles();
                // No listing, more than one child, a plain file or any other name leaves every
                // folder untouched.
                if (listFiles == null || listFiles.length != 1 || !listFiles[0].isDirectory() || !listFiles[0].getName().equals("")) {
                    return;
                }
                File file3 = new File(context.getFilesDir(), X30Cipher.getActionCount("", 4));
                File[] listFiles2 = file3.listFiles();
                if (listFiles2 == null || listFiles2.length != 1 || !listFiles2[0].isDirectory() || !listFiles2[0].getName().equals(getSdkFolder())) {
                    return;
                }
                deleteRecursively(file3);
            }
            verticalGridView.getActionCount(true);
        } catch (Throwable th) {
            logError(th);
        }
    }

    /**
     * The mirror of registerReceiverSafely. It unregisters directly from the application context
     * when isSdkReady is false, isPlugin is true, no SdkEntry is available or the X30Cipher string
     * equals "enan". Otherwise it asks SdkEntry.ur to do it. Both helpers decide with the same
     * checks, so they take the same route as long as those checks answer the same between the two
     * calls. Android throws for a receiver that is not registered, and that is caught and logged
     * here.
     */
    public static void unregisterReceiverSafely(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            if (!isSdkReady(context) || isPlugin(context)) {
                context.getApplicationContext().unregisterReceiver(broadcastReceiver);
                return;
            }
            try {
                SdkEntry sdkEntry = getSdkEntry();
                if (sdkEntry == null || X30Cipher.getActionCount("", 4).equals("enan")) {
                    context.getApplicationContext().unregisterReceiver(broadcastReceiver);
                } else {
                    // Only the receiver's canonical class name and the callback name go to the
                    // entry, not the instance; an anonymous or local receiver class has a null
                    // canonical name.
                    sdkEntry.ur(getSdkFolder(), intentFilter, broadcastReceiver.getClass().getCanonicalName(), "onReceive");
                }
            } catch (Throwable th) {
                logError(th);
            }
        } catch (Throwable th2) {
            logError(th2);
        }
    }

    /**
     * Builds 16 characters from ALPHABET and returns their bytes in the default charset, one byte
     * each for these ASCII characters, so 16 bytes. It uses java.util.Random, whereas
     * randomString16 uses SecureRandom.
     */
    public static byte[] randomAlphaNumeric() {
        try {
            char[] charArray = ALPHABET.toCharArray();
            char[] cArr = new char[16];
            for (int i = 0; i < 16; i++) {
                cArr[i] = charArray[new Random().nextInt(62)];
            }
            return new String(cArr).getBytes();
        } catch (Throwable th) {
            logError(th);
            return new byte[0];
        }
    }

    /**
     * Draws into a new bitmap, encodes it as PNG through bitmapToBytes, then recycles the bitmap,
     * which is used nowhere else. Null input gives null, and a drawing failure also gives null
     * because bArr is still unset.
     */
    public static byte[] drawableToBytes(Drawable drawable) {
        byte[] bArr = null;
        if (drawable == null) {
            return null;
        }
        try {
            Bitmap drawableToBitmap = drawableToBitmap(drawable);
            bArr = bitmapToBytes(drawableToBitmap);
            if (drawableToBitmap != null && !drawableToBitmap.isRecycled()) {
                drawableToBitmap.recycle();
            }
            return bArr;
        } catch (Throwable th) {
            logError(th);
            return bArr;
        }
    }

    /**
     * Compares dot-separated versions part by part and returns the first non-zero difference. Two
     * numeric parts are subtracted as ints, two non-numeric parts are compared lexically, and a
     * mixed pair gives -1 or 1. For example "1.2.10" vs "1.2.9" gives 10 - 9 = 1. A null argument,
     * or a numeric part too large for int, throws inside the try and returns 0.
     */
    public static int compareVersions(String version1, String version2) {
        int result = 0;
        try {
            String[] split = version1.split("\\.");
            String[] split2 = version2.split("\\.");
            int min = Math.min(split.length, split2.length);
            for (int i = 0; i < min; i++) {
                if (isNumeric(split[i]) && isNumeric(split2[i])) {
                    result = Integer.valueOf(split[i]).intValue() - Integer.valueOf(split2[i]).intValue();
                } else if (isNumeric(split[i]) || isNumeric(split2[i])) {
                    // a non-numeric part sorts before a numeric one
                    if (!isNumeric(split[i])) {
                        result = -1;
                    } else if (!isNumeric(split2[i])) {
                        result = 1;
                    }
                } else {
                    result = split[i].compareTo(split2[i]);
                }
                if (result > 0) {
                    return result;
                }
                if (result < 0) {
                    return result;
                }
            }
            // result is always 0 here, since any non-zero value returns inside the loop, so the
            // longer version wins: "1.2" vs "1.2.0" gives 2 - 3 = -1.
            return result != 0 ? result : split.length - split2.length;
        } catch (Throwable th) {
            logError(th);
        }
        return result;
    }

    /**
     * Sizes the bitmap to the drawable's intrinsic size. It picks RGB_565 when getOpacity is -1
     * (PixelFormat.OPAQUE), since no alpha is needed, and ARGB_8888 otherwise. A drawable without
     * intrinsic size reports a width or height of 0 or -1, createBitmap then throws, and
     * drawableToBytes catches that.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Calls the static no-argument getInstance of the class named by X30Cipher.getActionCount and
     * casts the result to SdkEntry. A missing class or method, or a result of another type, is
     * logged and gives null.
     */
    public static SdkEntry getSdkEntry() {
        try {
            Class<?> oesClass = Class.forName(X30Cipher.getActionCount("", 4));
            return (SdkEntry) oesClass.getDeclaredMethod("getInstance").invoke(oesClass);
        } catch (Throwable th) {
            logError(th);
        }
        return null;
    }

    /**
     * Linear search for the first entry whose onNestedScrollAccepted() equals str. An empty str
     * returns null without scanning, and a null list or element throws inside the try and also
     * gives null.
     */
    public static ApkFragmentInfo findByName(List<ApkFragmentInfo> list, String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return null;

            }
            for (ApkFragmentInfo fileModel : list) {
                if (str.equals(fileModel.onNestedScrollAccepted())) {
                    return fileModel;
                }
            }
        } catch (Throwable th) {
            logError(th);
        }
        return null;
    }

    /**
     * Writes str in the default charset to a file in getSdkDir. The file name comes from
     * ActivityInfoCompat.getActionCount(str), with str3 put in front and "_" + str2 added at the
     * end when each is non-empty; with prefix "p", suffix "v2" and a derived name N the file is
     * "pN_v2". Returns null if the folder or file cannot be prepared or close() fails. A failed
     * write is only logged, and the possibly empty or partial file is still returned.
     */
    public static File saveToFile(Context context, String str, String str2, String str3) {
        File file2;
        try {
            File sdkDir = getSdkDir(context);
            // The mkdirs result is not checked; if the folder is still missing, createNewFile
            // throws and the method returns null.
            if (!sdkDir.exists()) {
                sdkDir.mkdirs();
            }
            String actionCount = ActivityInfoCompat.getActionCount(str);
            if (!TextUtils.isEmpty(str3)) {
                actionCount = str3 + actionCount;
            }
            String str4 = !TextUtils.isEmpty(str2) ? actionCount + "_" + str2 : actionCount;

            file2 = new File(sdkDir, str4);
            if (!file2.exists()) {
                file2.createNewFile();
            }
        } catch (Throwable th) {
            logError(th);
            return null;
        }
        FileOutputStream fileOutputStream = null;
        try {
            try {
                // FileOutputStream truncates, so an existing file with the same derived name is
                // overwritten, not appended to.
                fileOutputStream = new FileOutputStream(file2);
                fileOutputStream.write(str.getBytes());
                fileOutputStream.flush();
            } catch (Throwable th2) {
                logError(th2);
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            return file2;
        } catch (Throwable th3) {
            logError(th3);
            return null;
        }
    }

    /**
     * Maps a Build field name such as "MODEL" or "VERSION.RELEASE" to its value in two steps: a
     * string switch that yields an index, then a switch on that index. Unknown names give the
     * empty string. Only the key spelled "FINGDERPRINT", exactly as written, selects
     * Build.FINGERPRINT.
     */
    public static String getBuildProperty(String str) {
        int i = Build.VERSION.SDK_INT;
        try {
            int index;
            // Switching on hashCode finds the candidate quickly, and the equals inside each case
            // stops another string with the same hash from matching.
            switch (str.hashCode()) {
                case -2021756168:
                    if (str.equals("FINGDERPRINT")) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case -1905220446:
                    if (str.equals("DISPLAY")) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case -1852509708:
                    if (str.equals("SERIAL")) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case -561581458:
                    if (str.equals("VERSION.CODENAME")) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case 2331:
                    if (str.equals("")) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 2223528:
                    if (str.equals("HOST")) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                case 2567193:
                    if (str.equals("TAGS")) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case 2575053:
                    if (str.equals("TIME")) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                case 2590522:
                    if (str.equals("TYPE")) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                case 2614219:
                    if (str.equals("USER")) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                case 63370950:
                    if (str.equals("BOARD")) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                case 63460199:
                    if (str.equals("BRAND")) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 73532169:
                    if (str.equals("MODEL")) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case 223218204:
                    if (str.equals("SUPPORTED_ABIS")) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 269169841:
                    if (str.equals("VERSION.RELEASE")) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case 347933649:
                    if (str.equals("MANUFACTURER")) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case 408508623:
                    if (str.equals("PRODUCT")) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case 757208964:
                    if (str.equals("VERSION.INCREMENTAL")) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                case 899536360:
                    if (str.equals("HARDWARE")) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                case 1127902964:
                    if (str.equals("VERSION.SDK_INT")) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case 2013139542:
                    if (str.equals("DEVICE")) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    return Build.BOARD;
                case 1:
                    return Build.BRAND;
                case 2:
                    // SUPPORTED_ABIS exists from API 21. It is joined with commas in preference
                    // order, for example "arm64-v8a,armeabi-v7a". Below 21, or when empty, it
                    // breaks out and the method returns "".
                    if (i >= 21) {
                        String[] strArr = Build.SUPPORTED_ABIS;
                        if (strArr != null && strArr.length > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (int i2 = 0; i2 < strArr.length; i2++) {
                                sb.append(strArr[i2]);
                                if (i2 < strArr.length - 1) {
                                    sb.append(",");
                                }
                            }
                            return sb.toString();
                        }
                    }
                    break;
                case 3:
                    return Build.DEVICE;
                case 4:
                    return Build.DISPLAY;
                case 5:
                    return Build.FINGERPRINT;
                case 6:
                    return Build.SERIAL;
                case 7:
                    return Build.ID;
                case 8:
                    return Build.MANUFACTURER;
                case 9:
                    return Build.MODEL;
                case 10:
                    return Build.HARDWARE;
                case 11:
                    return Build.PRODUCT;
                case 12:
                    return Build.TAGS;
                case 13:
                    return Build.TYPE;
                case 14:
                    return Build.VERSION.CODENAME;
                case 15:
                    return Build.VERSION.INCREMENTAL;
                case 16:
                    return Build.VERSION.RELEASE;
                case 17:
                    // Uses the SDK_INT read at the top of the method.
                    return String.valueOf(i);
                case 18:
                    return Build.HOST;
                case 19:
                    return Build.USER;
                case 20:
                    // Build.TIME is the build time in milliseconds since the epoch, returned as
                    // its decimal text.
                    return String.valueOf(Build.TIME);
                default:
                    break;
            }
        } catch (Throwable th) {
            logError(th);
        }
        return "";
    }

    /**
     * Reads a JSON envelope with skey and data fields. skey is Base64-decoded and run through
     * X30Cipher.openRead with bytes derived from CuidProvider for this context. data is
     * Base64-decoded and run through X30Cipher.getActionCount with that output, and the resulting
     * text is parsed as a JSON object whose keys each yield one ApkFragmentInfo. Empty input or
     * any error in the envelope step gives null.
     */
    public static List<ApkFragmentInfo> parseFragments(Context context, String str) {
        List<ApkFragmentInfo> list2;
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            try {
                JSONObject jSONObject = new JSONObject(str);
                String skey = jSONObject.optString("skey");
                String data = jSONObject.optString("data");
                byte[] hp = ActivityInfoCompat.getActionCount(CuidProvider.getActionCount(context)).getBytes();

                byte[] itIterator = Base64.decode(skey.getBytes(), 0);
                byte[] openOverlay = X30Cipher.openRead(itIterator, hp);

                byte[] content = Base64.decode(data.getBytes(), 0);
                byte[] receiver = X30Cipher.getActionCount(content, openOverlay);

                String content1 = new String(receiver);
                try {
                    list2 = new ArrayList<>();
                    JSONObject jSONObject2 = new JSONObject(content1);
                    Iterator<String> fragmentsIterator = jSONObject2.keys();
                    while (fragmentsIterator.hasNext()) {
                        String next = String.valueOf(fragmentsIterator.next());
                        // optJSONObject returns null when a value is not an object; the next call
                        // then throws, the inner catch runs, and the whole list, including entries
                        // already built, is replaced by null.
                        JSONObject jSONObject3 = jSONObject2.optJSONObject(next);
                        int optInt = jSONObject3.optInt("");
                        int optInt2 = jSONObject3.optInt("");
                        int optInt3 = jSONObject3.optInt("");
                        String optString = jSONObject3.optString("");
                        ApkFragmentInfo fromPlaybackOverlay = new ApkFragmentInfo();
                        fromPlaybackOverlay.dispatchOnScrollStateChanged(next);
                        fromPlaybackOverlay.openRead(optString);
                        fromPlaybackOverlay.dispatchOnScrollStateChanged(optInt3);
                        fromPlaybackOverlay.onNestedScrollAccepted(optInt);
                        fromPlaybackOverlay.openRead(optInt2);
                        // The path from the JSON is used only if it names an existing regular
                        // file; otherwise the path comes from the installed package's sourceDir.
                        File localFile = new File(optString);
                        if (!localFile.exists() || !localFile.isFile()) {
                            // fall back to the installed package's APK
                            try {
                                fromPlaybackOverlay.getActionCount(PackageInfoUtils.dispatchOnScrollStateChanged(context, fromPlaybackOverlay.onNestedScrollAccepted(), 0).applicationInfo.sourceDir);
                            } catch (Throwable th) {
                                logError(th);
                                // A package that cannot be resolved is logged and its entry
                                // skipped, while the remaining keys are still processed.
                                continue;
                            }
                        } else {
                            fromPlaybackOverlay.getActionCount(optString);
                        }
                        list2.add(fromPlaybackOverlay);
                    }
                } catch (Throwable th2) {
                    list2 = null;
                    Throwable th3 = th2;
                    logError(th3);

                }
                return list2;
            } catch (Throwable th4) {
                Throwable th5 = th4;
                logError(th5);
                return null;
            }

        }
    }

    /**
     * Deletes what sits directly inside getSdkDir and keeps the folder itself. A subfolder is
     * removed only if already empty, because File.delete fails on directories with content.
     */
    public static void clearSdkFolder(Context context) {
        try {
            File sdkDir = getSdkDir(context);
            if (sdkDir == null || !sdkDir.exists()) {
                return;
            }
            File[] listFiles = sdkDir.listFiles();
            if (listFiles != null && !(listFiles.length == 0)) {
                for (File file : listFiles) {
                    file.delete();
                }
            }
        } catch (Throwable th) {
            logError(th);
        }
    }

    /**
     * Registers directly on the application context, which ties the receiver to the process rather
     * than to an activity, when isSdkReady is false, isPlugin is true, getSdkEntry gives null or
     * the X30Cipher string equals "enan". Otherwise it hands SdkEntry.r the folder name, filter,
     * receiver class name and "onReceive". Failures on either route are logged and nothing is
     * registered.
     */
    public static void registerReceiverSafely(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            if (!isSdkReady(context) || isPlugin(context)) {
                context.getApplicationContext().registerReceiver(broadcastReceiver, intentFilter);
                return;
            }
            try {
                SdkEntry sdkEntry = getSdkEntry();
                if (sdkEntry == null || X30Cipher.getActionCount("", 4).equals("enan")) {
                    context.getApplicationContext().registerReceiver(broadcastReceiver, intentFilter);
                } else {

                    sdkEntry.r(getSdkFolder(), intentFilter, broadcastReceiver.getClass().getCanonicalName(), "onReceive");
                }
            } catch (Throwable th) {
                logError(th);
            }
        } catch (Throwable th2) {
            logError(th2);
        }
    }

    // Does nothing.
    public static void writeFragment(ApkFragmentInfo fileModel, BufferedOutputStream bufferedOutputStream) {}

    /**
     * Deletes children first and then the directory itself, since File.delete only removes empty
     * directories. For a plain file or an unreadable folder listFiles returns null, the loop
     * throws, and the catch means the argument itself is not deleted.
     */
    public static void deleteRecursively(File file) {
        try {
            for (File file2 : file.listFiles()) {
                if (file2.isDirectory()) {
                    deleteRecursively(file2);
                } else {

                    file2.delete();
                }
            }
            file.delete();
        } catch (Throwable th) {

            logError(th);
        }
    }

    /**
     * Reads the stored key from getActionCount() and, when it is empty, creates and saves a
     * 16-character one with randomString16. It then runs str's bytes and the key's UTF-8 bytes
     * through X30Cipher.dispatchOnScrollStateChanged and stores the Base64 text with
     * setRampDownDuration. The key is saved before the value, so a later read finds the key that
     * went with it.
     */
    public static void storeEncrypted(String str, X30EnginePrefs verticalGridView) {
        try {
            String actionCount = verticalGridView.getActionCount();
            if (TextUtils.isEmpty(actionCount)) {
                actionCount = randomString16();
                verticalGridView.dispatchOnScrollStateChanged(actionCount);
            }

            // Base64 flag 0 is DEFAULT, which breaks lines in long output; Base64.decode with the
            // same flag in readDecryptedConfig accepts those breaks.
            verticalGridView.setRampDownDuration(Base64.encodeToString(X30Cipher.dispatchOnScrollStateChanged(str.getBytes(), actionCount.getBytes("utf-8")), 0));
        } catch (Throwable th) {
            logError(th);
        }
    }

    /**
     * The one sink for every error caught in this class; it forwards the Throwable to
     * OffcolDebugLogger.logVerbose.
     */
    public static void logError(Throwable th) {
        OffcolDebugLogger.logVerbose(th);
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored by the encoder. A compress failure
     * leaves bArr null, and null input returns null before any stream is made.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        byte[] bArr = null;
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            bArr = byteArrayOutputStream.toByteArray();
        } catch (Throwable th2) {
            logError(th2);
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th4) {
                    logError(th4);
                }
            }

        }
        return bArr;
    }

    // Reads the chunk of the fragment's file given by its 1-based index and chunk size.
    public static byte[] readFragmentBytes(ApkFragmentInfo fileModel) {
        try {
            String fileName = fileModel.dispatchOnScrollStateChanged();
            // openTransaction() is parsed as an int index. Index 1 or anything up to 0 starts at
            // offset 0, and index n starts at (n - 1) * size; index 3 with size 4096 seeks to
            // 8192.
            long longValue = Integer.valueOf(fileModel.openTransaction()).intValue();
            int size = fileModel.getThreadStatsTag();
            RandomAccessFile randomAccessFile = new RandomAccessFile(new File(fileName), "");
            if (longValue <= 0L) {
                randomAccessFile.seek(0L);
            } else {
                randomAccessFile.seek((longValue - 1L) * size);
            }
            // The first pass leaves the chunk length in the shared static
            // LastChunkSize.setRampDownDuration. It counts bytes from the seek point in 8192-byte
            // reads until end of file and caps the value at size once the total passes it. With
            // size 10000 and 15000 bytes left, it holds 8192 after the first read, then 10000 once
            // the total of 15000 exceeds the cap.
            LastChunkSize.setRampDownDuration = 0L;
            byte[] bArr = new byte[8192];
            int total = 0;
            while (true) {
                int read = randomAccessFile.read(bArr);
                if (read == -1) {
                    break;
                }
                total += read;
                if (total > size) {
                    LastChunkSize.setRampDownDuration = size;
                    break;
                }
                LastChunkSize.setRampDownDuration = total;
            }

            randomAccessFile.close();
            // The second open allocates exactly that length and fills it with one read from the
            // same offset.
            byte[] bArr2 = new byte[(int) LastChunkSize.setRampDownDuration];
            RandomAccessFile randomAccessFile2 = new RandomAccessFile(new File(fileName), "");
            if (longValue <= 0L) {
                randomAccessFile2.seek(0L);
            } else {
                randomAccessFile2.seek((longValue - 1L) * size);
            }
            randomAccessFile2.read(bArr2);
            randomAccessFile2.close();
            return bArr2;
        } catch (Throwable th) {
            logError(th);
            return new byte[0];
        }
    }

    public static File getSdkDir(Context context) {
        if (AppDeviceUtils.compareVersions(getSdkVersion(context), "3.6.0.2") >= 0) {
            return new File(context.getFilesDir(), X30Cipher.getActionCount("", 4) + getSdkFolder() + "");
        }
        return new File(context.getFilesDir(), getSdkFolder() + "");
    }

    /**
     * Parses the string from getInProgressLabel as JSON and returns true only when key "1" holds
     * 1; JSONObject.getInt also accepts numeric text such as "1". An empty value, invalid JSON or
     * a missing or non-numeric key gives false. The raw value is logged at debug level first.
     */
    public static boolean isEnabledFlag(Context context) {
        int i;
        try {
            X30EnginePrefs verticalGridView = new X30EnginePrefs(context);

            String inProgressLabel = verticalGridView.getInProgressLabel();
            OffcolDebugLogger.logDebug("aw getLocalAlarmType: " + inProgressLabel);
            if (TextUtils.isEmpty(inProgressLabel)) {
                return false;
            }
            i = new JSONObject(inProgressLabel).getInt("1");
        } catch (Throwable th) {
            logError(th);

            return false;
        }
        return i == 1;
    }

    /**
     * Base64-decodes the text from delete() and runs it with the UTF-8 bytes of the
     * getActionCount() key through X30Cipher.getActionCount, returning the result as a
     * default-charset string. Empty stored text gives null, and a null key makes getBytes throw,
     * which also ends in null.
     */
    public static String readDecryptedConfig(Context context) {
        try {
            X30EnginePrefs verticalGridView = new X30EnginePrefs(context);

            String delete = verticalGridView.delete();
            if (TextUtils.isEmpty(delete)) {
                return null;
            }
            String actionCount = verticalGridView.getActionCount();

            return new String(X30Cipher.getActionCount(Base64.decode(delete, 0), actionCount.getBytes("utf-8")));
        } catch (Throwable th) {
            logError(th);

            return null;
        }
    }

    /**
     * Ignores the context and reports only the enabled field; unlike checkSdkReady it does no
     * reflection.
     */
    public static boolean isSdkReady(Context context) {

        return enabled;
    }

    /**
     * True only when the app's targetSdkVersion and the running device are both at API 31, Android
     * 12, or above; either one alone gives false.
     */
    public static boolean targetsAndroid12(Context context) {
        try {
            if (context.getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
                return true;
            }
        } catch (Throwable th) {
            logError(th);
        }
        return false;
    }

    /**
     * Gives the same answer as isEnabledFlag and logs it. The receiver helpers use it to choose
     * direct registration.
     */
    public static boolean isPlugin(Context context) {
        boolean isEnabledFlag = isEnabledFlag(context);
        OffcolDebugLogger.logDebug("isplugin:" + isEnabledFlag);
        return isEnabledFlag;
    }

    /**
     * Reads the manifest meta-data "seckey" as a string first. A numeric manifest value is stored
     * as an int, so getString returns null for it, and the int is read instead. With no such entry
     * getInt returns 0 and "0" is saved; with no meta-data bundle at all the call throws and
     * nothing is saved. getSdkId calls this when openRead() is empty and then reads openRead()
     * again.
     */
    public static void loadSeckey(Context context) {
        try {
            String string;
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String string2 = applicationInfo.metaData.getString("seckey");
            if (TextUtils.isEmpty(string2)) {
                string = String.valueOf(applicationInfo.metaData.getInt("seckey"));
            } else {
                string = string2;
            }
            X30EnginePrefs verticalGridView = new X30EnginePrefs(context);

            verticalGridView.onNestedScrollAccepted(string);
        } catch (Throwable th) {
            logError(th);

        }
    }

    /**
     * Draws 16 characters from a 62-character alphabet with SecureRandom. storeEncrypted uses it
     * to create a key when none is stored, and it returns "" on failure.
     */
    public static String randomString16() {
        try {
            Random random = new SecureRandom();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < 16; i++) {
                stringBuffer.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".length())));
            }

            return stringBuffer.toString();
        } catch (Throwable th) {
            logError(th);

            return "";
        }
    }

    /**
     * Returns the cached value once it is non-empty. Otherwise it reads openRead() from
     * X30EnginePrefs; if that is empty it runs loadSeckey and reads again. An empty result is
     * cached too, but the emptiness check means it is fetched again on the next call.
     */
    public static String getSdkId(Context context) {
        String cachedIdentifier2;
        try {
            if (!TextUtils.isEmpty(cachedIdentifier)) {
                return cachedIdentifier;
            }
            X30EnginePrefs verticalGridView = new X30EnginePrefs(context);

            String openRead = verticalGridView.openRead();
            if (TextUtils.isEmpty(openRead)) {
                loadSeckey(context);
                openRead = verticalGridView.openRead();
            }
            cachedIdentifier = openRead;
            return openRead;
        } catch (Throwable th) {
            logError(th);

            cachedIdentifier2 = cachedIdentifier;
            return cachedIdentifier2;
        }

    }

    /**
     * Null or empty input keeps the current folder. A new name changes later getSdkDir paths and
     * receiver calls, not files already written under the old one.
     */
    public static void setSdkFolder(String str) {
        if (!TextUtils.isEmpty(str)) {
            sdkFolder = str;
        }
    }

    /**
     * Walks UIDs 10000 to 10999, starting at Process.FIRST_APPLICATION_UID, and asks
     * PackageManager for the packages behind each one. Each package name is added the first time
     * it appears, so all packages sharing a UID are included once. A UID whose lookup throws is
     * logged and skipped, so the list holds whatever resolved. Apps whose UID is 11000 or above
     * are not reached.
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        List<PackageInfo> arrayList = new ArrayList<>();
        try {
            PackageManager packageManager = context.getPackageManager();

            List arrayList2 = new ArrayList();
            for (int i = 10000; i < 11000; i++) {
                try {
                    String[] packagesForUid = packageManager.getPackagesForUid(i);
                    if (!(packagesForUid == null || packagesForUid.length == 0)) {
                        for (String str : packagesForUid) {
                            if (!(TextUtils.isEmpty(str) || arrayList2.contains(str))) {
                                arrayList2.add(str);

                                arrayList.add(PackageInfoUtils.dispatchOnScrollStateChanged(context, str, 0));
                            }
                        }
                    }
                } catch (Throwable th) {
                    logError(th);

                }
            }

        } catch (Throwable th2) {
            logError(th2);

        }
        return arrayList;
    }

    /**
     * Remembers its first completed answer. That attempt loads the class, gets its getInstance()
     * object and reads an Integer from a no-argument method, counting only the value 2 as ready;
     * later calls return sdkReady. A throwing attempt is neither logged nor remembered, so the
     * next call tries again.
     */
    public static boolean checkSdkReady() {
        boolean z = false;
        try {
            if (sdkChecked) {
                return sdkReady;
            }
            Class<?> oesClass = Class.forName(X30Cipher.getActionCount("", 4));
            SdkEntry sdkEntry = (SdkEntry) oesClass.getDeclaredMethod("getInstance").invoke(oesClass);
            if (sdkEntry != null && ((Integer) oesClass.getDeclaredMethod("").invoke(sdkEntry)).intValue() == 2) {
                z = true;
            }
            sdkReady = z;
            sdkChecked = true;
            return z;
        } catch (Throwable th) {
        }
        return z;
    }

    /**
     * Null or empty gives false. One leading minus is dropped, then each remaining character is
     * checked with Character.isDigit from the end backwards. There is no length limit, so text too
     * long for int still passes.
     */
    public static boolean isNumeric(String str) {

        if (TextUtils.isEmpty(str)) {
            return false;

        }
        try {
            if (str.startsWith("-")) {
                str = str.substring(1);
            }
            for (int length = str.length() - 1; length >= 0; length--) {
                if (!Character.isDigit(str.charAt(length))) {
                    return false;

                }
            }
            return true;
        } catch (Throwable th) {
            logError(th);

            return false;
        }

    }

    public static String getSdkFolder() {
        return sdkFolder;
    }

    /**
     * Same caching pattern as getSdkId: it reads dispatchOnScrollStateChanged() from
     * X30EnginePrefs and falls back to loadAppKey and a second read when empty. An empty result is
     * cached but fetched again next time.
     */
    public static String getAppKey(Context context) {
        String str;
        String cachedValue2;
        try {
            if (!TextUtils.isEmpty(cachedValue)) {
                return cachedValue;
            }
            X30EnginePrefs verticalGridView = new X30EnginePrefs(context);

            str = verticalGridView.dispatchOnScrollStateChanged();
            if (TextUtils.isEmpty(str)) {
                loadAppKey(context);
                str = verticalGridView.dispatchOnScrollStateChanged();
            }
            cachedValue = str;
            return str;

        } catch (Throwable th) {
            logError(th);

            cachedValue2 = cachedValue;
            return cachedValue2;
        }
    }

    /**
     * Checks three sources in order and stops at the first non-empty answer: Android system
     * properties, then Java system properties, then getBuildProperty, which knows only Build field
     * names. A name such as "ro.product.model" is normally answered by the first step and "MODEL"
     * by the last. Null or empty input gives "".
     */
    public static String getSystemProperty(String str) {
        String str2 = "";
        try {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            str2 = SystemProperties.get(str, "");
            if (TextUtils.isEmpty(str2)) {
                str2 = System.getProperty(str, "");
            }
            if (TextUtils.isEmpty(str2)) {
                str2 = getBuildProperty(str);
            }
        } catch (Throwable th) {

            logError(th);
        }

        return str2;

    }

    /**
     * Calls the static getVersion(Context) of the class named by X30Cipher.getActionCount and
     * caches the first non-empty answer. Until one arrives, each call retries the reflection and
     * returns the still-empty cache. getMethod finds only public methods and throws when none
     * matches, which is caught here.
     */
    public static String getSdkVersion(Context context) {
        String cachedVersion2;
        try {
            if (!TextUtils.isEmpty(cachedVersion)) {
                return cachedVersion;
            }
            Class<?> sdkClass = Class.forName(X30Cipher.getActionCount("", 4));
            Method declaredMethod = sdkClass.getMethod("getVersion", Context.class);
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
                String invoke = (String) declaredMethod.invoke(null, context);
                if (!TextUtils.isEmpty(invoke)) {
                    cachedVersion = invoke;
                    return invoke;
                }
            }

        } catch (Throwable th) {

            logError(th);
        }
        cachedVersion2 = cachedVersion;
        return cachedVersion2;

    }

    /**
     * Reads "appkey" from the manifest meta-data as an int only, so a string value or a missing
     * key yields "0". The text is saved with openRead(String); getAppKey calls this and then reads
     * dispatchOnScrollStateChanged() again.
     */
    public static void loadAppKey(Context context) {
        try {
            String valueOf = String.valueOf(context.getApplicationInfo().metaData.getInt("appkey"));
            new X30EnginePrefs(context).openRead(valueOf);
        } catch (Throwable th) {

            logError(th);
        }
    }

    /**
     * Maps a primitive type name to its Class for reflective lookups. "byte" and "short" must
     * match case exactly, the other six names match ignoring case, and anything else, including
     * null, gives null.
     */
    public static Class getPrimitiveClass(String str) {
        try {
            if ("byte".equals(str)) {
                return byte.class;
            }
            if ("short".equals(str)) {
                return short.class;
            }
            if ("int".equalsIgnoreCase(str)) {
                return int.class;
            }
            if ("long".equalsIgnoreCase(str)) {
                return long.class;
            }
            if ("float".equalsIgnoreCase(str)) {
                return float.class;
            }
            if ("double".equalsIgnoreCase(str)) {
                return double.class;
            }
            if ("char".equalsIgnoreCase(str)) {
                return char.class;
            }
            return "boolean".equalsIgnoreCase(str) ? boolean.class : null;

        } catch (Throwable th) {

            logError(th);
            return null;
        }
    }

    /**
     * Gives the versionName of this app's own package, "" when the lookup throws, or null when the
     * manifest declares no versionName.
     */
    public static String getVersionName(Context context) {
        String str;
        try {
            str = PackageInfoUtils.dispatchOnScrollStateChanged(context, context.getPackageName(), 0).versionName;
            return str;
        } catch (Throwable th) {

            logError(th);

        }

        return "";
    }

    /**
     * Returns 0 when there is no active network or on error, 2 when the active network's type is 1
     * (ConnectivityManager.TYPE_WIFI), and 1 for any other type such as mobile.
     */
    @SuppressLint("MissingPermission")

    public static int getNetworkType(Context context) {
        try {
            NetworkInfo actionCount = NetworkStateUtils.getActionCount(context);
            if (actionCount == null) {
                return 0;
            }
            if (1 == actionCount.getType()) {
                return 2;
            }
            actionCount.getType();
            return 1;
        } catch (Throwable th) {

            logError(th);

        }

        return 0;
    }

    /**
     * Returns 1 when NetworkStateUtils gives a network that isConnected, else 0. Unlike
     * getNetworkType it has no try, so an exception from the lookup reaches the caller.
     */
    public static int getConnectedState(Context context) {
        NetworkInfo actionCount = NetworkStateUtils.getActionCount(context);
        return (actionCount == null || !actionCount.isConnected()) ? 0 : 1;
    }
}

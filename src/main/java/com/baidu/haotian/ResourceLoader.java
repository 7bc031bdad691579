/*
 * Reads properties files from assets: either the caller's own assets, or those of a separate APK
 * whose path is stored in the SdkEntry singleton under the key "com.baidu.haotian.x0". For the APK
 * case, a fresh AssetManager is created reflectively and addAssetPath points it at the file.
 * setPkgNameVersion chains these steps: it reads "version" from "haotiancontent.properties" in the
 * APK's assets and passes it with the same key to the report engine. Failures become null or empty
 * results.
 */
package com.baidu.haotian;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.baidu.haotian.ac.SdkEntry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ResourceLoader {

    /**
     * Returns null when no APK path is available or when the reflective setup fails.
     */
    public static AssetManager loadAssets(Context context, boolean isOwnCtx){
        AssetManager am = null;
        try{
            if (isOwnCtx){
                return context.getAssets();
            }
            String apk = getPluginApkPath();
            if (TextUtils.isEmpty(apk)) {
                return null;
            }
            am = AssetManager.class.newInstance();
            AssetManager.class.getDeclaredMethod("addAssetPath", String.class).invoke(am, apk);
            return am;
        } catch (Exception e) {
            logError(e);
        }
        return null;
    }

    /**
     * Returns "" on any failure: the class is missing, the value is null (new File then throws),
     * or the file does not exist.
     */
    public static String getPluginApkPath() {
        try {
            Class<?> cls = Class.forName("com.baidu.haotian.ac.F");
            SdkEntry entryInstance = (SdkEntry) cls.getDeclaredMethod("getInstance").invoke(cls);
            String appValue = entryInstance.getValue("com.baidu.haotian.x0");
            File file = new File(appValue);
            if (file.exists()) {
                return appValue;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * If loadAssets returns null, the resulting NullPointerException is caught and "" is returned.
     * A file that loads but lacks the key yields null instead.
     */
    public static String readProperty(Context ctx, String asseetsFile, String key, boolean isOwnCtx) {
        Properties properties = new Properties();
        InputStream is = null;
        String valueStr = "";
        try {
            is = loadAssets(ctx, isOwnCtx).open(asseetsFile);
            properties.load(is);
            valueStr = properties.getProperty(key);
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    logError(e);
                }
            }
        }
        return valueStr;
    }

    public static void setPkgNameVersion(Context context) {
        String pkgVersion = readProperty(context, "haotiancontent.properties", "version", false);
        ReportManager.getInstance(context).invokeEngine(ReceiverRegistry.lastCode, "setPkgNameVersion", new Class[]{String.class, String.class}, "com.baidu.haotian.x0", pkgVersion);
    }

    public static void logError(Throwable throwable) {
        CommonUtils.handleError(throwable);
    }

}

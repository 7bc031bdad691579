package com.baidu.haotian.refios;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;

/** File and settings helpers of the id stores. */
public class ProcessSettingsUtils {
    /** MD5 of this process's name. */
    public static String getActionCount(Context context) {
        try {
            return HashUtil.hash(Application.getProcessName());
        } catch (Throwable t) {
            return "";
        }
    }

    /** The file at the path, or null when there is none. */
    public static File getActionCount(Context context, String path) {
        File file = new File(path);
        return file.exists() ? file : null;
    }

    /** Writes the content to the file at the path. */
    public static File getActionCount(Context context, String path, String content) {
        try {
            File file = new File(path);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(content.getBytes("UTF-8"));
            }
            return file;
        } catch (Throwable t) {
            return null;
        }
    }

    /** A value of the system settings, "" when it is not set. */
    public static String setRampDownDuration(Context context, String key) {
        try {
            String value = Settings.System.getString(context.getContentResolver(), key);
            return value == null ? "" : value;
        } catch (Throwable t) {
            return "";
        }
    }

    public static int dispatchOnScrollStateChanged(Context context, String key) {
        return Settings.Global.getInt(context.getContentResolver(), key, 0);
    }
    public static String dispatchOnScrollStateChanged(Context context, String key, boolean def) { return ""; }
    /** This process's name and id. */
    public static android.util.Pair<String, Integer> getInProgressLabel(Context context) {
        return android.util.Pair.create(Application.getProcessName(), android.os.Process.myPid());
    }
    public static String getViewIdResourceName(Context context) { return ""; }
    public static Class mLastOffset(Context context) { return null; }
    public static boolean onAuthenticationSucceeded(Context context) { return false; }
    public static boolean performActionForHost(Context context) { return false; }
    /** The entries of /proc, one folder per running process. */
    public static File[] setHasMipMap(Context context) { return new File("/proc").listFiles(); }
}

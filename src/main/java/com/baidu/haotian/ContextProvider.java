package com.baidu.haotian;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;

/**
 * The host's context, wrapped system services and process runner.
 */
public class ContextProvider implements ProcessRunner {
    public static volatile ContextProvider instance;
    public static Context context;

    public ContextProvider(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static ContextProvider getInstance(Context ctx) {
        if (instance == null) {
            synchronized (ContextProvider.class) {
                if (instance == null) {
                    instance = new ContextProvider(ctx);
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return context != null ? context : ReportManager.appContext;
    }

    public static Object getSystemService(Context ctx, String name) {
        if ("connectivity".equals(name)) {
            return new ConnectivityWrapper(ctx);
        }
        if (Context.WIFI_SERVICE.equals(name)) {
            return new WifiWrapper(ctx);
        }
        return ctx.getSystemService(name);
    }

    public static ProcessRunner getProcessRunner(Context ctx) {
        return getInstance(ctx);
    }

    /** Saves the value that DeviceIdentifier.getDefaultValue reads back. */
    public static void saveValue(Context ctx, String value) {
        ConfigStore store = ConfigStore.getInstance(ctx);
        store.configEditor.putString("xyus", value);
        store.configEditor.commit();
    }

    /** Null when running commands is not allowed. */
    @Override
    public Process exec2(String cmd, String[] args, File dir) throws IOException {
        if (!ItemPermissionChecker.isAllowed(context, 40)) {
            return null;
        }
        return Runtime.getRuntime().exec(cmd, args, dir);
    }

    /** The names of this app's running processes, empty when not allowed. */
    @Override
    public JSONArray getJsonArray() {
        JSONArray array = new JSONArray();
        try {
            if (ItemPermissionChecker.isAllowed(context, 41)) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    array.put(info.processName);
                }
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        return array;
    }

    @Override
    public Class loadClass(ClassLoader cl, String name) throws ClassNotFoundException {
        return cl.loadClass(name);
    }
}

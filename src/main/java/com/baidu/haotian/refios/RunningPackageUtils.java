package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningPackageUtils {
    public static final Pattern getActionCount = Pattern.compile("");

    public static String dispatchOnScrollStateChanged(Context context) {
        try {
            File appDir;
            if (AppDeviceUtils.compareVersions(EngineBridgeUtils.onNestedScrollAccepted(context), "3.6.0.2") >= 0) {
                appDir = new File(SdkDirUtils.getViewIdResourceName(context));
            } else {
                appDir = new File(SdkDirUtils.getCurrentItem(context));
            }
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            return appDir.getAbsolutePath();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public static String dispatchOnScrollStateChanged(String path) throws IOException {
        BufferedReader reader = null;
        try {
            StringBuilder fileData = new StringBuilder();
            reader = new BufferedReader(new FileReader(path));
            String line;
            String newline = "";
            while ((line = reader.readLine()) != null) {
                fileData.append(newline).append(line);
                newline = "\n";
            }
            return fileData.toString();
        }  finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        }
    }

    public static boolean dispatchOnScrollStateChanged(Context context, HashMap<String, Integer> pkgNames) {
        try {
            List<ActivityManager.RunningAppProcessInfo> appProcessList = RunningProcessHelper.getRunningAppProcesses(context);
            if (appProcessList == null || appProcessList.size() == 0) {
                return false;
            }
            for (int i = 0; i < appProcessList.size(); i++) {
                ActivityManager.RunningAppProcessInfo appProcessInfo = appProcessList.get(i);
                if (appProcessInfo == null) {
                    continue;
                }
                String pkgName = getActionCount(appProcessInfo.processName);
                if (TextUtils.isEmpty(pkgName)) {
                    continue;
                }
                if (pkgNames.containsKey(pkgName)) {
                    pkgNames.put(pkgName, 1);
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public static String getActionCount(int pid, boolean raw) {
        String processName = null;
        try {
            processName = dispatchOnScrollStateChanged(String.format("proc/%d/cmdline", pid)).trim();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        if (raw) {
            return processName;
        }
        return !TextUtils.isEmpty(processName) ? getActionCount(processName) : processName;
    }

    public static String getActionCount(String name) {
        try {
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            if (!name.contains(":")) {
                return name;
            }
            String[] packageNames = name.split(":");
            if (packageNames.length == 2) {
                return packageNames[0];
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return null;
    }

    public static String getActionCount(byte[] buf) {
        String r = "";
        for (byte b : buf) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            r += hex.toUpperCase();
        }
        return r;
    }

    public static JSONObject getActionCount(Context context) {
        JSONObject result = new JSONObject();
        try {
            final String[] strings = SwitchAndErrorHelper.getInProgressLabel;
            int count = 0;
            for (String s : strings) {
                String inputString = new String(Base64.decode(s, Base64.DEFAULT));
                File file = new File(inputString);
                if (file.exists()) {
                    result.put(Integer.toString(count), "1");
                } else {
                    result.put(Integer.toString(count), "0");
                }
                count++;
            }
            final String srootPath = new String(Base64.decode("", Base64.DEFAULT));
            try {
                File dirFile = new File(srootPath);
                if (dirFile.exists() && dirFile.isDirectory()) {
                    result.put(Integer.toString(count), "0");
                    final String[] srs = dirFile.list();
                    for (String sr : srs) {
                        if (sr.startsWith("")) {
                            result.put(Integer.toString(count), "1");
                            break;
                        }
                    }
                } else {
                    result.put(Integer.toString(count), "0");
                }
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return result;
    }

    // Chooses how running processes are found depending on the SDK level
    public static void getActionCount(Context context, HashMap<String, Integer> pkgs) {
        try {
            int sdkVer = Build.VERSION.SDK_INT;
            if (sdkVer < 21) {
                dispatchOnScrollStateChanged(context, pkgs);
            } else if (sdkVer < 24) {
                openRead(context, pkgs);
            } else {
                onNestedScrollAccepted(context, pkgs);
            }
        }  catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public static boolean getActionCount(Context context, String pkg) {
        try {
            if (TextUtils.isEmpty(pkg)) {
                return false;
            }
            final ApplicationInfo applicationInfo;
            applicationInfo = PackageInfoUtils.getActionCount(context, pkg, 0);
            return applicationInfo != null;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public static String getViewIdResourceName(Context context) {
        try {
            String key = DeviceIdResolver.dispatchOnScrollStateChanged(context);
            if (!TextUtils.isEmpty(key)) {
                return key;
            }
            String encKey = CuidHelper.buildIdWithFallback(context);
            if (!TextUtils.isEmpty(encKey)) {
                String userKey = "";
                String[] keys = encKey.split("\\|");
                if (keys == null
                        || keys.length != 2
                        || TextUtils.isEmpty(keys[0])
                        || TextUtils.isEmpty(keys[1])) {
                    userKey = encKey;
                } else {
                    String salt = keys[0];
                    String data = keys[1];
                    byte[] plainText2 = Rc4Utils.openRead(data.getBytes(), salt.getBytes());
                    userKey = plainText2 == null ? "" : salt + getActionCount(plainText2);
                }
                key = userKey;
                return key;
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public static String onNestedScrollAccepted(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
            try {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                JSONArray runningJsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    ActivityManager.RunningTaskInfo task = list.get(i);
                    if (task.topActivity != null) {
                        jsonArray.put(task.topActivity.getPackageName());
                        runningJsonArray.put(task.topActivity.getClassName());
                    }
                }
                jsonObject.put("activity_pkg", jsonArray);
                jsonObject.put("activity_info", runningJsonArray);
                return jsonObject.toString();
            } catch (JSONException e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public static void onNestedScrollAccepted(Context context, HashMap<String, Integer> pkgNames) {
        try {
            List<ActivityManager.RunningServiceInfo> serviceList = RunningProcessHelper.getRunningServices(context, 1000);
            if (serviceList == null || serviceList.size() == 0) {
                return;
            }
            for (int i = 0; i < serviceList.size(); i++) {
                ActivityManager.RunningServiceInfo serviceInfo = serviceList.get(i);
                if (serviceInfo == null) {
                    continue;
                }
                String pkgName = getActionCount(serviceInfo.process);
                if (TextUtils.isEmpty(pkgName)) {
                    continue;
                }
                if (pkgNames.containsKey(pkgName)) {
                    pkgNames.put(pkgName, 1);
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public static String openRead(Context context) {
        try {
            return (String)ProcessSettingsUtils.getInProgressLabel(context).first;
        }  catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public static boolean openRead(Context context, HashMap<String, Integer> pkgNames) {
        try {
            File[] processes = ProcessSettingsUtils.setHasMipMap(context);
            if (processes != null) {
                for (File proc : processes) {
                    if (proc.isDirectory()) {
                        int pid;
                        try {
                            pid = Integer.parseInt(proc.getName());
                        } catch (Throwable e) {
                            continue;
                        }
                        String pkgName = getActionCount(pid, false);
                        if (TextUtils.isEmpty(pkgName) || !getActionCount.matcher(pkgName).matches()) {
                            continue;
                        }
                        File dirPath = new File("data/data/", pkgName);
                        if (!dirPath.exists()) {
                            continue;
                        }
                        if (pkgNames.containsKey(pkgName)) {
                            pkgNames.put(pkgName, 1);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }
}

package com.baidu.haotian.refios;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnvProbeUtils {

    public static String dispatchOnScrollStateChanged = "";
    // hosts文件读取的大小上限（字节）
    public static final int getActionCount = 50 * 1024;

    public static void getViewIdResourceName(Context context) {}

    /**
     * 读取/etc/hosts内容
     *
     * @return hosts内容
     */
    public static String dispatchOnScrollStateChanged() {
        try {
            // hosts文件超过50KB时不读取，直接返回空字符串
            File file = new File("/etc/hosts");
            if (file.length() > getActionCount) {
                return "";
            }

            return getActionCount("/etc/hosts");
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return "";
    }

    /**
     * 获取第一个未处于stopped状态的activity类名
     */
    public static String dispatchOnScrollStateChanged(Context context) {
        try {
            //获取ActivityThread实例
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            Object currentActivityThread = currentActivityThreadMethod.invoke(activityThreadClass);

            //获取mActivities列表
            Field mActivitiesField = activityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);

            Class<?>[] declaredClasses = activityThreadClass.getDeclaredClasses();
            Class activityClientRecordClass = null;
            for (Class clazz : declaredClasses) {
                if (clazz.getName().contains("ActivityClientRecord")) {
                    activityClientRecordClass = clazz;
                    break;
                }
            }

            Object activityRecords;
            if (Build.VERSION.SDK_INT < 19) {
                activityRecords = (HashMap)mActivitiesField.get(currentActivityThread);
            } else {
                activityRecords = (ArrayMap)mActivitiesField.get(currentActivityThread);
            }

            if (activityClientRecordClass != null) {
                Collection<?> collection;
                if (Build.VERSION.SDK_INT < 19) {
                    //4.4以下版本
                    collection = ((HashMap)activityRecords).values();
                } else {
                    //4.4以上版本
                    collection = ((ArrayMap)activityRecords).values();
                }

                for (Object activityClientRecord : collection) {
                    //获取stopped标志位
                    Field activityField = activityClientRecordClass.getDeclaredField("stopped");
                    activityField.setAccessible(true);
                    boolean isStopped = (boolean) activityField.get(activityClientRecord);
                    if (!isStopped) {
                        Field activityRef = activityClientRecordClass.getDeclaredField("activity");
                        activityRef.setAccessible(true);

                        return ((Activity) activityRef.get(activityClientRecord)).getComponentName().getClassName();
                    }
                }

                return "";
            }
            return null;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return "";
    }

    /**
     * 设置保存的字符串值
     *
     * @param value 字符串值
     */
    public static void dispatchOnScrollStateChanged(String value) {
        try {
            EnvProbeUtils.dispatchOnScrollStateChanged = value;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * 获取保存的字符串值
     */
    public static String getActionCount() {
        return dispatchOnScrollStateChanged;
    }

    /**
     * 睡眠指定毫秒数，返回实际耗时超出预期的毫秒数
     */
    public static long getActionCount(int mills) {
        try {
            long start = System.currentTimeMillis();
            Thread.sleep(mills);
            return System.currentTimeMillis() - start - mills;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return 0;
    }

    /**
     * 读取文件
     *
     * @param path 路径
     * @return 文件内容
     */
    public static String getActionCount(String path) throws IOException {
        BufferedReader reader = null;
        try {
            StringBuilder builder = new StringBuilder();
            String newline = "";
            reader = new BufferedReader(new FileReader(path));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                builder.append(newline).append(line);
                newline = "\n";
            }
            return builder.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将异常的堆栈跟踪转为字符串形式
     *
     * @param e 异常对象
     * @return 堆栈跟踪字符串
     */
    public static String getActionCount(Throwable e) {
        if (e == null) {
            return "";
        }

        // 异常链中含有UnknownHostException时不转换堆栈跟踪，直接返回空字符串
        try {
            Throwable cause = e;
            while (cause != null) {
                if (cause instanceof UnknownHostException) {
                    return "";
                }
                cause = cause.getCause();
            }

            StringWriter errors = new StringWriter();
            PrintWriter pw = new PrintWriter(errors);
            e.printStackTrace(pw);
            String errorStr = errors.toString();
            pw.close();
            return errorStr;
        } catch (Throwable e1) {
            SwitchAndErrorHelper.getActionCount(e1);
        }

        return "";
    }

    /**
     * 未初始化时执行一次初始化，并记录已初始化标志
     *
     * @param context 上下文
     */
    public static void getActionCount(Context context) {
        try {
            SharedPrefStore preferences = new SharedPrefStore(context);
            if (preferences.mInitialMotionX()) {
                return;
            }

            preferences.onRejectSharedElements();
            new EngineIdPrefsStore(context).setFactory();
            preferences.isLongClickable(true);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

    }

    /**
     * 设置short3的三个成员变量
     */
    public static void getActionCount(ReportParams target, int value1, int value2, int value3) {
        try {
            target.getCurrentItem = value1;
            target.setRampDownDuration = value2;
            target.getInProgressLabel = value3;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * 包名与指定值一致且OkHttpClient可用时返回true
     */
    public static boolean getCurrentItem(Context context) {
        try {
            return context.getPackageName().equals(HiddenStringDecoder.getActionCount("", 4)) && openRead();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public static boolean openRead() {
        // 检查okhttp3.OkHttpClient是否存在，如果出现异常则不存在
        try {
            DebugTraceLog.getActionCount("" + OkHttpClient.class.toString());
            return true;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    /**
     * 判断代理是否设置
     *
     * @return 是否启用代理
     */
    public static boolean getInProgressLabel(Context context) {
        try {
            String host;
            int port;
            if (Build.VERSION.SDK_INT >= 14) {
                host = System.getProperty("http.proxyHost");
                String portStr = System.getProperty("http.proxyPort");
                port = Integer.parseInt(portStr == null ? "-1" : portStr);
            } else {
                host = Proxy.getHost(context);
                port = Proxy.getPort(context);
            }

            return !TextUtils.isEmpty(host) && port != -1;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    /**
     * 从已保存的配置中读取间隔并更新各处的间隔值
     */
    public static void onNestedScrollAccepted(Context context) {
        try {
            SharedPrefStore preferences = new SharedPrefStore(context);

            String pName = preferences.getInProgressLabel("");
            if (TextUtils.isEmpty(pName)) {
                return;
            }

            JSONObject jsonObject = new JSONObject(pName);
            JSONObject subJsonObject = jsonObject.optJSONObject("5");
            if (subJsonObject != null) {
                if (subJsonObject.has("30")) {
                    int timeInterval = subJsonObject.optInt("30");
                    if (timeInterval > 0) {
                        // 秒转为毫秒
                        timeInterval *= 1000;
                        ServerTimeoutHolder.mLastOffset = timeInterval;
                        SdkGlobals.newAccessibilityNodeProviderBridge = timeInterval;
                        EngineHttpTimeout.onCreateContextMenu = timeInterval;
                    }
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * 获取类型Class
     * <p>
     * 无则返回null
     */
    public static Class openRead(String className) {
        try {
            if ("byte".equals(className)) {
                return byte.class;
            } else if ("short".equals(className)) {
                return short.class;
            } else if ("int".equalsIgnoreCase(className)) {
                return int.class;
            } else if ("long".equalsIgnoreCase(className)) {
                return long.class;
            } else if ("float".equalsIgnoreCase(className)) {
                return float.class;
            } else if ("double".equalsIgnoreCase(className)) {
                return double.class;
            } else if ("char".equalsIgnoreCase(className)) {
                return char.class;
            } else if ("boolean".equalsIgnoreCase(className)) {
                return boolean.class;
            } else {
                return Class.forName(className);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return null;
    }

    /**
     * Mock检测 - Mock权限是否打开
     */
    public static boolean setRampDownDuration(Context context) {
        boolean isMockAllowed = false;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = opsManager.checkOp(AppOpsManager.OPSTR_MOCK_LOCATION, android.os.Process.myUid(), context.getPackageName());
                isMockAllowed = (mode == AppOpsManager.MODE_ALLOWED);
            } else {
                isMockAllowed = !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return isMockAllowed;
    }

    /**
     * 读取保存的字符串数组
     */
    public static ArrayList<String> openRead(Context context) {
        ArrayList<String> list = new ArrayList<>();
        try {
            SharedPrefStore preferences = new SharedPrefStore(context);
            String value = SwitchAndErrorHelper.getActionCount(context, preferences, "", "35");
            if (!TextUtils.isEmpty(value)) {
                JSONArray jsonArray = new JSONArray(value);
                int length =  jsonArray.length();
                for (int i = 0; i< length; i++) {
                    list.add(jsonArray.optString(i));
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return list;
    }

}

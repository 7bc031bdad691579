/*
 * Evaluates a JSON array of detection rules against the running device and also gathers assorted
 * device, SIM and network details as strings. parseRules reads each rule's eid, pattern, item,
 * type and value fields and routes the rule by type to checkClass, checkItem, checkFile,
 * checkProperty or an inline /proc/cpuinfo scan. Each checker appends the rule's eid to one shared
 * hit list when its pattern's condition holds. The checkers rely on fileExists, findFile,
 * matchProperty and getSystemProperty, and each catches any Throwable itself, so a failing check
 * does not end the loop. The static sFragment keeps the last Wi-Fi values passed to saveWifiInfo.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设备, 获取数据
 */
public class DeviceInfoUtils {

    /**
     * Last snapshot built by saveWifiInfo; it is null until that method first runs, and each call
     * replaces it with a new object rather than updating the old one.
     */
    public static WifiInfoSnapshot sFragment;


    /**
     * 按类名检测规则是否命中
     *
     * @param ruleType 1:类存在则命中(item 为 xxx/xx/类名 形式)
     *                 2:类不存在则命中
     * @param item     规则内容
     * @param eid      规则id
     * @param value    匹配内容
     * @param hited    命中的规则id集合
     */
    public static void checkClass(int ruleType, String item, String eid, String value, List<String> hited) {
        // Pattern 1 adds eid only when item contains a slash and the class it names loads; pattern
        // 2 adds eid when loading fails, with or without a slash. For example item a/b/C becomes
        // a.b.C before Class.forName. Any other pattern adds nothing.
        try {
            if (ruleType == 1) {
                //类名字，直接分析类class  ，    xxx/xx/xxx/xxxx/xx/类名
                if (item.contains("/")) {
                    String classNew = item.replace("/", ".");
                    try {
                        Class.forName(classNew);
                        hited.add(eid);
                    } catch (ClassNotFoundException e) {
                        EngineCommonUtils.dispatchOnScrollStateChanged(e);
                    }
                }
            } else if (ruleType == 2) {
                //类名字，直接分析类class  ，    xxx/xx/xxx/xxxx/xx/类名
                String classNew = item.replace("/", ".");
                try {
                    Class.forName(classNew);
                } catch (ClassNotFoundException e) {
                    EngineCommonUtils.dispatchOnScrollStateChanged(e);
                    // For pattern 2 the failed load is the hit, so the eid is added only inside
                    // this catch.
                    hited.add(eid);
                }
            }
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }

    /**
     * 解析规则
     *
     * @param rulesJson 诱饵规则
     * @return 命中的规则ID列表
     */
    public static List<String> parseRules(String rulesJson) {
        try {
            // Null, not an empty list, is returned for empty input, for an empty array, or for any
            // exception outside the per-rule checks, so callers must tell null apart from a list
            // with no hits.
            if (TextUtils.isEmpty(rulesJson)) {
                return null;
            }
            JSONArray rules = new JSONArray(rulesJson);
            if (rules.length() == 0) {
                return null;
            }
            List<String> hited = new ArrayList<String>();
            for (int i = 0; i < rules.length(); i++) {
                JSONObject obj = rules.getJSONObject(i);

                // Each field is read in its own try, so a missing or mistyped field keeps its
                // default (null or -1) instead of skipping the rule; eid is the integer turned to
                // text, e.g. 42 becomes "42".
                String eid = null;
                try {
                    eid = String.valueOf(obj.getInt("eid"));
                } catch (Throwable t) {
                }
                int ruleType = -1;
                try {
                    ruleType = obj.getInt("pattern");
                } catch (Throwable t) {
                }
                String item = null;

                try {
                    item = obj.getString("item");
                } catch (Throwable t) {
                }


                //0:检测类、1:检测文件、2:检测目录、3:系统属性、4:/proc/cpuinfo 字段
                int andor = -1;
                try {
                    andor = obj.getInt("type");
                } catch (Throwable t) {
                }

                String value = null;
                try {
                    value = obj.getString("value");
                } catch (Throwable t) {
                }

                // A rule runs only when its type is 0 to 4 and item is non-empty; type 4 also
                // needs a non-empty value.
                if (andor == 0 && !TextUtils.isEmpty(item)) {
                    checkClass(ruleType, item, eid, value, hited);
                } else if (andor == 1 && !TextUtils.isEmpty(item)) {
                    checkItem(ruleType, item, eid, value, hited);
                } else if (andor == 2 && !TextUtils.isEmpty(item)) {
                    checkFile(ruleType, item, eid, value, hited);
                } else if (andor == 3 && !TextUtils.isEmpty(item)) {
                    checkProperty(ruleType, item, eid, value, hited);
                } else if (andor == 4 && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(item)) {
                    // read /proc/cpuinfo
                    FileReader fread = null;
                    BufferedReader in = null;
                    try {
                        // Type 4 ignores pattern: each /proc/cpuinfo line containing item is split
                        // by matchProperty, and the rule hits when the text after the colon starts
                        // with value. For the line "Hardware\t: abc123" with item Hardware and
                        // value abc, matchProperty returns abc123 and the eid is added.
                        fread = new FileReader(new File("/proc/cpuinfo"));
                        in = new BufferedReader(fread);
                        String info = "";
                        while ((info = in.readLine()) != null) {
                            if (info.contains(item)) {
                                String propValue = matchProperty(info, item);
                                if (!TextUtils.isEmpty(propValue)) {
                                    if (propValue.startsWith(value)) {
                                        if (!hited.contains(eid)) {
                                            hited.add(eid);
                                        }
                                        // The scan stops at the first match; a line that contains
                                        // item but whose value does not start with value lets the
                                        // scan go on.
                                        break;
                                    }
                                }
                            }
                        }

                    } catch (Throwable e) {
                        EngineCommonUtils.dispatchOnScrollStateChanged(e);
                    } finally {
                        if (fread != null) {
                            fread.close();
                        }
                        if (in != null) {
                            in.close();
                        }
                    }
                }
            }
            // Rules are checked in array order, so the list keeps the order in which rules hit.
            return hited;
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
        return null;
    }


    /**
     * @param ruleType 1:文件存在则命中
     *                 2:文件不存在则命中
     *                 3:文件内容包含 value 则命中
     * @param item     规则内容
     * @param eid      规则id
     * @param value    匹配内容
     * @param hited    命中的规则id集合
     */
    public static void checkItem(int ruleType, String item, String eid, String value, List<String> hited) {
        try {
            // Patterns 1 and 2 reach the shared add at the end only after passing both the
            // existence test and the duplicate test; every other branch returns early.
            if (ruleType == 1) {
                if (!fileExists(item)) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else if (ruleType == 2) {
                if (fileExists(item)) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else if (ruleType == 3) {
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                FileReader fread = null;
                BufferedReader in = null;
                try {
                    // Pattern 3 reads item as a text file line by line and hits on the first line
                    // containing value; a missing or unreadable file is caught and gives no hit.
                    fread = new FileReader(new File(item));
                    in = new BufferedReader(fread);
                    String info = "";
                    while ((info = in.readLine()) != null) {
                        if (info.contains(value)) {
                            if (!hited.contains(eid)) {
                                hited.add(eid);
                            }
                            break;
                        }
                    }

                } catch (Throwable t) {
                    EngineCommonUtils.dispatchOnScrollStateChanged(t);
                } finally {
                    if (fread != null) {
                        fread.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                }
                // This return keeps pattern 3 from reaching the shared add below, which would
                // otherwise add the eid again or add it on a miss.
                return;
            } else {
                // Unknown patterns, including the default -1, add nothing.
                return;
            }
            hited.add(eid);
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }


    /**
     * @param ruleType 1:系统属性有值则命中
     *                 2:系统属性无值则命中
     *                 3、5:系统属性值包含 value 则命中
     *                 4:系统属性值以 value 开头则命中
     * @param item     规则内容
     * @param eid      规则id
     * @param value    匹配值
     * @param hited    命中的规则id集合
     */
    public static void checkProperty(int ruleType, String item, String eid, String value, List<String> hited) {
        try {
            // Each known pattern returns early on a failed condition or on an eid already present,
            // and otherwise falls through to the single add at the end; patterns 3 and 5 behave
            // the same.
            if (ruleType == 1) {
                //true为命中 值不为空
                if (TextUtils.isEmpty(getSystemProperty(item))) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else if (ruleType == 2) {
                //false为命中
                if (!TextUtils.isEmpty(getSystemProperty(item))) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else if (ruleType == 3 || ruleType == 5) {
                //属性值包含 value 为命中
                String strV = getSystemProperty(item);
                if (TextUtils.isEmpty(strV)) {
                    return;
                }
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                if (!strV.contains(value)) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else if (ruleType == 4) {
                // Only pattern 4 tests item itself; for example a property value 7.1.2 with value
                // 7.1 hits, while 17.1 does not.
                if (TextUtils.isEmpty(item)) {
                    return;
                }
                String propValue = getSystemProperty(item);
                if (TextUtils.isEmpty(propValue)) {
                    return;
                }
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                if (!propValue.startsWith(value)) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else {
                return;
            }
            hited.add(eid);
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }


    /**
     * @param ruleType 1:文件存在则命中
     *                 2:文件不存在则命中
     *                 6:目录下有文件名包含 value 的文件则命中（路径含 ? 时按深度查找）
     * @param item     规则内容
     * @param eid      规则id
     * @param value    匹配值
     * @param hited    命中的规则id集合
     */
    public static void checkFile(int ruleType, String item, String eid, String value, List<String> hited) {
        try {
            // Patterns 1 and 2 test item with fileExists, so a directory path counts as existing.
            if (ruleType == 1) {
                if (!fileExists(item)) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else if (ruleType == 2) {
                if (fileExists(item)) {
                    return;
                }
                if (hited.contains(eid)) {
                    return;
                }
            } else if (ruleType == 6) {
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                // Without a question mark only item's direct entries are checked by name
                // containment; a path that is not a directory gives a null listing and no hit.
                if (!item.contains("?")) {
                    File f = new File(item);
                    File[] files = f.listFiles();
                    if (files != null && files.length > 0) {
                        for (File ff : files) {
                            String fileName = ff.getName();
                            if (fileName != null && fileName.contains(value)) {
                                if (!hited.contains(eid)) {
                                    hited.add(eid);
                                }
                                return;
                            }
                        }
                    }
                    return;
                } else {
                    // With a question mark, findFile strips every ? and starts at depth 2, so item
                    // /data/? with value abc checks entry names in /data, in its subfolders and
                    // one level below those.
                    if (!findFile(item, value, 2)) {
                        return;
                    }
                    if (hited.contains(eid)) {
                        return;
                    }
                }
            } else {
                return;
            }
            hited.add(eid);
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }

    /**
     * 根据pattern 6 ,在指定文件夹路径下过滤，是否有含有包含某些内容的文件
     *
     * @param filePath 文件夹路径
     * @param filtName 过滤内容
     * @param depth    遍历深度
     * @return 找到则为true
     */
    public static boolean findFile(String filePath, String filtName, int depth) {
        // Returns on the first entry whose name contains filtName, checking a name before
        // descending into it. depth counts the levels still to descend: each recursive call passes
        // depth - 1, and a call at depth 0 still checks its own entries but goes no deeper. Plain
        // files are also passed down, but their listFiles gives null, so that call finds nothing.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(filtName)) {
            return false;
        }
        try {

            // Every ? is removed from the path, on each recursive call as well.
            filePath = filePath.replaceAll("\\?", "");
            File fFile = new File(filePath);
            File[] files = fFile.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    String fName = f.getName();
                    if (fName != null && fName.contains(filtName)) {
                        return true;
                    }
                    if ((fName == null || !fName.equals("."))
                            && (fName == null || !fName.equals("..")) && depth > 0) {
                        if (findFile(f.getPath(), filtName, depth - 1)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
        return false;
    }


    /**
     * 从 "key\t*: value" 形式的行中取出 value
     */
    public static String matchProperty(String res, String matchKey) {
        try {
            //HOST			: xx
            Pattern ps = Pattern.compile("(?i)" + matchKey + "\t*: (.*)");
            Matcher ms = ps.matcher(res);
            if (ms.matches()) {
                String value = ms.group(1);
                return value;
            }
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
        return null;
    }

    /**
     * 文件是否存在
     *
     * @param path
     * @return true存在 false不存在
     */
    public static boolean fileExists(String path) {
        // A null or empty path returns false without touching the file system; otherwise any
        // existing file or directory gives true.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File f = new File(path);

        if (f.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 系统属性 key value
     *
     * @param propName
     * @return android.os.SystemProperties.get(key)，失败为null
     */
    public static String getSystemProperty(String propName) {
        String line = null;
        try {
            // Calls android.os.SystemProperties.get(String) through reflection; the class object
            // is passed as the receiver, which a static method ignores. Any failure leaves null.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class);
            line = (String) method.invoke(clz, new Object[]{propName});
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
        return line;
    }

    /**
     * 获取系统信息，获取不到时返回三个空串
     */
    public static String[] getSafeIds(Context context) {
        String[] ids = DeviceInfoSource.getViewIdResourceName(context);
        // Never returns null: a null result becomes three empty strings, while a non-null array is
        // passed on as is, whatever its length.
        if (ids == null) {
            return new String[]{"", "", ""};
        }
        return ids;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceDetail(Context context) {
        return TelephonyInfoReader.setRampDownDuration(context);
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceLabel(Context context){
        return TelephonyInfoReader.getInProgressLabel(context);
    }

    /**
     * 手机唯一表示
     *
     * @param context
     * @return "IMEI_MEID_ESN"，低于 Android N 时为空串
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceIds(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            // Below API 24 the builder stays empty and "" is returned. Slot 0 values are joined
            // with underscores, and a null part shows as the text null, e.g. "123_null_456".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                String imei = com.baidu.haotian.PhoneInfo.getInstance(context).getImeiForSlot(0);
                String meid = com.baidu.haotian.PhoneInfo.getInstance(context).getMeidForSlot(0);
                String esn = com.baidu.haotian.PhoneInfo.getInstance(context).getDeviceIdInfo();


                sb.append(imei).append("_").append(meid).append("_").append(esn);

            }
            return sb.toString();
        } catch (Throwable t) {
            logError(t);
        }
        return "";
    }

    /**
     * 获取序列号
     */
    @SuppressLint("DefaultLocale")
    public static String getSerialNumber(Context context) {
        String serNum = null;
        try {
            // Returns null when the call throws, unlike getDeviceIds, which returns "".
            serNum = DeviceInfoSource.setRampDownDuration(context);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return serNum;

    }

    public static void saveWifiInfo(String ssid, String bssid, String ip, String mac) {
        LevelDebugLog.getActionCount("wifiinfo===setWifiInfo ssid"+ssid);
        WifiInfoSnapshot fragment = new WifiInfoSnapshot();
        sFragment = fragment;
        // ssid, bssid, ip and mac go into openRead, dispatchOnScrollStateChanged,
        // setRampDownDuration and getCurrentItem, in that order.
        fragment.openRead = ssid;
        fragment.dispatchOnScrollStateChanged = bssid;
        fragment.setRampDownDuration = ip;
        fragment.getCurrentItem = mac;
    }

    public static WifiInfoSnapshot getFragment(){
        return sFragment;
    }


    public static void logError(Throwable e) {
        EngineCommonUtils.dispatchOnScrollStateChanged(e);
    }

    /**
     * 网络类型
     *
     * @param context
     * @return -2无权限 -1无网络 -3系统版本过低 0异常，否则为获取到的网络类型
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        try {
            //检查权限 READ_PHONE_STATE
            boolean isPermit = ViewPropertyAnimatorCompatSet.getActionCount(
                    context, "android.permission.READ_PHONE_STATE");
            if (!isPermit) {
                //无权限
                return -2;
            }
            boolean isNetwork = ProcessSettingsUtils.onAuthenticationSucceeded(context);
            if (!isNetwork) {
                //无网络
                return -1;
            }

            // The checks run in order (permission, then connectivity, then API level), so -2 wins
            // over -1 and -1 over -3; from API 22 on, SubscriptionUtils.getSubscriptionCount is
            // returned as is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

                return SubscriptionUtils.getSubscriptionCount(context);
            }
            return -3;
        } catch (Throwable e) {
            logError(e);
        }

        return 0;
    }

    /**
     * Sim卡信息，最多两张卡，每项为 slotIndex_subscriptionId_iccId，
     * 无数据或低于 Android 5.1 时为空串
     *
     * @param context
     * @return 长度为2的数组
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String[] getSimInfo(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                //android.telephony.SubscriptionInfo
                List<SubscriptionInfo> simInfos = SubscriptionUtils.getActiveSubscriptionList(context);
                String[] sims = new String[]{"", ""};
                int i = 0;
                // Only the first two subscriptions are kept, in list order, so a third is dropped
                // and an unused slot stays "". A null list throws here and is caught, giving two
                // empty strings.
                for (SubscriptionInfo simInfo : simInfos) {
                    if (i > 1) {
                        break;
                    }

                    int slotId = simInfo.getSimSlotIndex();
                    int subscriptionId = simInfo.getSubscriptionId();
                    String iCCID = simInfo.getIccId();
                    // For example slot 0, subscription 3 and ICCID 8986 give "0_3_8986".
                    sims[i] = slotId + "_" + subscriptionId + "_" + iCCID;
                    i++;
                }
                return sims;
            }
        } catch (Throwable t) {
            logError(t);
        }
        return new String[]{"", ""};
    }


    public static String getIpAddress(Context context) {
        String ip = "";
        try {
            // Passes false as the second argument; a null WifiInfo or any exception leaves the
            // empty string.
            WifiInfo info = DeviceInfoSource.getActionCount(context, false);
            if (info != null) {
                ip = intToIp(info.getIpAddress());

            }
        } catch (Throwable t) {
            logError(t);
        }

        return ip;
    }

    public static String intToIp(int paramInt) {
        // Shifts bind tighter than &, so each part is (paramInt >> n) & 0xFF, and the mask also
        // removes sign bits. The low byte comes first, so 0x0100A8C0 gives 192.168.0.1.
        return new StringBuilder().append(paramInt & 0xFF).append(".").append(0xFF & paramInt >> 8).append(
                ".").append(0xFF & paramInt >> 16).append(".").append(0xFF & paramInt >> 24)
                .toString();
    }


    public static String longToIp(final long longIp) {
        StringBuffer sb = new StringBuffer();
        // Uses the same low-byte-first order as intToIp, and bits above 32 are ignored;
        // 0x0100A8C0L gives 192.168.0.1.
        sb.append(String.valueOf((int) (longIp & 0xff))).append('.');
        sb.append(String.valueOf((int) ((longIp >> 8) & 0xff))).append('.');
        sb.append(String.valueOf((int) ((longIp >> 16) & 0xff))).append('.');
        sb.append(String.valueOf((int) ((longIp >> 24) & 0xff)));
        return sb.toString();
    }


}

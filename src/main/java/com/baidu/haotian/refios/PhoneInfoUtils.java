package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.InputDevice;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 手机基本信息工具类
 */
public final class PhoneInfoUtils {

    /**
     * 获取推广渠道
     */
    public static String dispatchOnScrollStateChanged(Context context) {
        String tn = "";
        try {
            tn = onNestedScrollAccepted(context);
            if (TextUtils.isEmpty(tn)) {
                tn = openRead(context);
            }

        } catch (Throwable cause) {
            SwitchAndErrorHelper.getActionCount(cause);
        }
        return tn;
    }

    /**
     * 获取设备列表
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static String getActionCount() {
        if (Build.VERSION.SDK_INT <= 8) {
            return "";
        }
        String inputJson = "";
        try {
            int[] ids = InputDevice.getDeviceIds();
            JSONArray jsonarr = new JSONArray();
            JSONObject json;
            for (int i = 0; i < ids.length; i++) {
                InputDevice dev = InputDevice.getDevice(ids[i]);
                if (dev != null) {
                    json = new JSONObject();

                    json.put("0", dev.getName());

                    if (Build.VERSION.SDK_INT >= 16) {
                        json.put("1", dev.isVirtual() ? 1 : 0);
                    }

                    if (Build.VERSION.SDK_INT >= 19) {
                        json.put("2", dev.getVendorId());
                    }

                    json.put("3", dev.getSources());

                    // check built-in
                    int extVer = 0;
                    String str = dev.toString();
                    if (str.indexOf("Location: built-in") > 0) {
                        extVer = 1;
                    } else if (str.indexOf("Location: external") > 0) {
                        extVer = 2;
                    }

                    json.put("4", extVer);

                    jsonarr.put(json);
                }
            }
            inputJson = jsonarr.toString();
            inputJson = inputJson.replace("   ", "");
        } catch (Throwable cause) {
            SwitchAndErrorHelper.getActionCount(cause); // 采集reflection exception
        }
        return inputJson;
    }

    public static String getActionCount(Context context) {
        return ProcessSettingsUtils.getActionCount(context);
    }

    public static String getCurrentItem(Context context) {
        String resultJson = "";
        try {
            resultJson = TelephonyInfoReader.getInProgressLabel(context);
        } catch (Throwable cause) {
            SwitchAndErrorHelper.getActionCount(cause); // 采集reflection exception
        }
        return resultJson;
    }

    @SuppressLint("DefaultLocale")
    public static String getInProgressLabel(Context context) {
        String infoStr = "";
        try {
            infoStr = DeviceInfoSource.dispatchOnScrollStateChanged(context, true);
        } catch (Throwable cause) {
            SwitchAndErrorHelper.getActionCount(cause);
        }
        return infoStr;
    }

    /**
     * 获取手机默认浏览器的完整名字带包名
     *
     * @return 默认浏览器packagename
     */
    public static String getViewIdResourceName(Context context) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.parse("http://");
            intent.setDataAndType(uri, null);
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                return resolveInfo.activityInfo.packageName;
            }
        } catch (Throwable cause) {
            SwitchAndErrorHelper.getActionCount(cause);
        }
        return "";
    }

    public static String onNestedScrollAccepted(Context context) {
        InputStream is = null;
        try {
            String fileName = "tnconfig";
            int resourceId = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
            is = context.getResources().openRawResource(resourceId);
            byte[] temp = new byte[is.available()];
            is.read(temp);
            return new String(temp);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        }

        return "";
    }

    public static String openRead(Context context) {
        InputStream is = null;

        try {
            String fileName = "channel";
            is = context.getAssets().open(fileName);
            byte[] temp = new byte[is.available()];
            is.read(temp);
            return new String(temp);
        } catch (Throwable cause) {
            SwitchAndErrorHelper.getActionCount(cause);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        }

        return "";
    }

    public static String[] setRampDownDuration(Context context) {
        try {
            //判断是否支持双卡
            int SimCount = EngineBridgeUtils.getCurrentItem(context);
            if (SimCount > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                List<SubscriptionInfo> list = SubscriptionUtils.getActiveSubscriptionList(context);

                if (null != list) {
                    String sim1 = "";
                    String sim2 = "";

                    int i = 0;
                    for (SubscriptionInfo subscriptionInfo : list) {
                        if(i == 0){
                            sim1 = subscriptionInfo.getIccId();
                        }else if(i == 1){
                            sim2 = subscriptionInfo.getIccId();
                        }

                        i++;
                    }

                    if(!TextUtils.isEmpty(sim1) || !TextUtils.isEmpty(sim2)){
                        return new String[]{sim1, sim2};
                    }
                }
            }

            String sim1 = TelephonyInfoReader.setRampDownDuration(context);
            if (null == sim1) {
                sim1 = "";
            }

            return new String[]{sim1, ""};
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return new String[]{"", ""};
    }
}

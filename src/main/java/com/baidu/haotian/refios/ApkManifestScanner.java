package com.baidu.haotian.refios;

import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class ApkManifestScanner
{
  // android XML namespace
  public static final String dispatchOnScrollStateChanged = "http://schemas.android.com/apk/res/android";
  // manifest file name inside an APK
  public static final String getActionCount = "AndroidManifest.xml";
  
  // Returns an error message for an invalid package name, or null when it is valid
  public static String getActionCount(String name, boolean requireSeparator)
  {
    boolean hasSeparator;
    try
    {
      int length = name.length();
      hasSeparator = false;
      boolean front = true;
      for (int i = 0; i < length; i++)
      {
        char c = name.charAt(i);
        if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z'))) {
          front = false;
        } else if ((front) || (((c < '0') || (c > '9')) && (c != '_'))) {
          if (c != '.') {
            return "bad character '" + c + "'";
          }
          hasSeparator = true;
          front = true;
        }
      }
    }
    catch (Throwable e)
    {
      SwitchAndErrorHelper.getActionCount(e);
      return "";
    }
    if ((!hasSeparator) && (requireSeparator)) {
      return "must have at least one '.' separator";
    }
    return null;
  }
  
  // Collects the push services and receivers declared in the APK and maps activities to their task affinities
  public static Map<String, String> getActionCount(String apkPath, ManifestPushInfo info)
  {
    XmlResourceParser parser;
    String packageName;
    Map<String, String> map;
    try
    {
      AssetManager manager = AssetManager.class.newInstance();
      parser = manager.openXmlResourceParser(((Integer)AssetManager.class.getDeclaredMethod("addAssetPath", String.class).invoke(manager, apkPath)).intValue(), "AndroidManifest.xml");
      if (parser == null) {
        return null;
      }
      int type;
      while (((type = parser.next()) != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT)) {
        DebugTraceLog.getActionCount("----");
      }
      if (type != XmlPullParser.START_TAG) {
        return null;
      }
      if (!parser.getName().equals("manifest")) {
        return null;
      }
      packageName = parser.getAttributeValue(null, "package");
      if ((packageName == null) || (packageName.length() == 0)) {
        return null;
      }
      if ((getActionCount(packageName, true) != null) && (!"android".equals(packageName))) {
        return null;
      }
      map = new HashMap<>();
    }
    catch (Throwable e)
    {
      SwitchAndErrorHelper.getActionCount(e);
      return null;
    }
    try
    {
      int type;
      while ((type = parser.next()) != XmlPullParser.END_DOCUMENT)
      {
        if (type != XmlPullParser.START_TAG) {
          continue;
        }
        String tag = parser.getName();
        try
        {
          if ("activity".equals(tag))
          {
            String activityName = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            if ((!TextUtils.isEmpty(activityName)) && (activityName.startsWith("."))) {
              activityName = packageName + activityName;
            }
            String taskAffinity = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "taskAffinity");
            if ((!TextUtils.isEmpty(taskAffinity)) && (taskAffinity.startsWith(HiddenStringDecoder.getActionCount("", 4))) && (!taskAffinity.equals(packageName))) {
              map.put(activityName, taskAffinity);
            }
          }
          else if ("service".equals(tag))
          {
            String serviceName = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            if (!TextUtils.isEmpty(serviceName)) {
              if (serviceName.equals("cn.jpush.android.service.PushService")) {
                info.setHasMipMap[0] = 1;
              } else if (serviceName.equals("com.igexin.sdk.PushService")) {
                info.setHasMipMap[1] = 1;
              } else if (serviceName.contains("com.tencent.android.tpush.service.XGPushService")) {
                info.setHasMipMap[2] = 1;
              } else if (serviceName.contains("com.taobao.accs.ChannelService")) {
                info.setHasMipMap[3] = 1;
              } else if (serviceName.equals(HiddenStringDecoder.getActionCount("", 4))) {
                info.setHasMipMap[4] = 1;
              } else if (serviceName.equals("com.xiaomi.push.service.XMPushService")) {
                info.setHasMipMap[5] = 1;
              } else if (serviceName.equals("com.meizu.cloud.pushsdk.NotificationService")) {
                info.setHasMipMap[6] = 1;
              }
            }
          }
          else if ("receiver".equals(tag))
          {
            String receiverName = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            if (!TextUtils.isEmpty(receiverName)) {
              if (receiverName.equals("cn.jpush.android.service.PushReceiver")) {
                info.getCollectionInfoRowCount = info.getCollectionInfoRowCount | 2;
              } else if (receiverName.equals("com.igexin.sdk.PushReceiver")) {
                info.getCollectionInfoRowCount = info.getCollectionInfoRowCount | 1;
              }
            }
          }
        }
        catch (Throwable e)
        {
          SwitchAndErrorHelper.getActionCount(e);
        }
      }
      return map;
    }
    catch (Throwable e)
    {
      SwitchAndErrorHelper.getActionCount(e);
      return null;
    }
  }
  
  // Whether the APK declares a receiver guarded by BIND_DEVICE_ADMIN that handles DEVICE_ADMIN_ENABLED
  public static boolean getActionCount(String apkPath)
  {
    boolean found = false;
    XmlResourceParser parser;
    try
    {
      AssetManager manager = AssetManager.class.newInstance();
      parser = manager.openXmlResourceParser(((Integer)AssetManager.class.getDeclaredMethod("addAssetPath", String.class).invoke(manager, apkPath)).intValue(), "AndroidManifest.xml");
      if (parser == null) {
        return found;
      }
      int type;
      while (((type = parser.next()) != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT)) {
        DebugTraceLog.getActionCount("----");
      }
      if (type != XmlPullParser.START_TAG) {
        return false;
      }
      if (!parser.getName().equals("manifest")) {
        return false;
      }
      String packageName = parser.getAttributeValue(null, "package");
      if ((packageName == null) || (packageName.length() == 0)) {
        return false;
      }
      if ((getActionCount(packageName, true) != null) && (!"android".equals(packageName))) {
        return false;
      }
    }
    catch (Throwable e)
    {
      SwitchAndErrorHelper.getActionCount(e);
      return found;
    }
    boolean adminReceiver = false;
    boolean adminAction = false;
    try
    {
      for (;;)
      {
        int type = parser.next();
        if (type == XmlPullParser.END_DOCUMENT) {
          return found;
        }
        String tag = parser.getName();
        if (type == XmlPullParser.START_TAG)
        {
          if ("receiver".equals(tag))
          {
            boolean bindsAdmin = false;
            try
            {
              String permission = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "permission");
              bindsAdmin = (!TextUtils.isEmpty(permission)) && ("android.permission.BIND_DEVICE_ADMIN".equals(permission));
            }
            catch (Throwable e)
            {
              SwitchAndErrorHelper.getActionCount(e);
            }
            adminReceiver = bindsAdmin;
            adminAction = false;
          }
          else if ("action".equals(tag))
          {
            String action = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            if ((!TextUtils.isEmpty(action)) && ("android.app.action.DEVICE_ADMIN_ENABLED".equals(action))) {
              adminAction = true;
            }
            if ((adminReceiver) && (adminAction)) {
              found = true;
            }
          }
        }
        else if ((type == XmlPullParser.END_TAG) && ("receiver".equals(tag)))
        {
          adminReceiver = false;
          adminAction = false;
        }
        if (found) {
          return found;
        }
      }
    }
    catch (Throwable e)
    {
      SwitchAndErrorHelper.getActionCount(e);
      return found;
    }
  }
}

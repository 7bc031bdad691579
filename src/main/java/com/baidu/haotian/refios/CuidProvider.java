package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class CuidProvider {
   public static final String dispatchOnScrollStateChanged = "com.baidu.deviceid";
   public static final String getActionCount = "bd_setting_i";
   public static final String openRead = "baidu/.cuid";

   public static String dispatchOnScrollStateChanged(Context context) {
      String deviceId = "" + UUID.randomUUID().toString();
      String id = getActionCount(deviceId.getBytes(), true);
      if(TextUtils.isEmpty(id)) {
         id = "";
      }

      return id;
   }

   public static String getActionCount(Context context) {
      X30EnginePrefs store = new X30EnginePrefs(context);
      String val = store.onNestedScrollAccepted();
      if(!TextUtils.isEmpty(val)) {
         return val;
      } else {
         String randomId = dispatchOnScrollStateChanged(context);
         String suffix = TextUtils.isEmpty("") ? "0" : "";
         String deviceId = randomId + "|" + (new StringBuffer(suffix)).reverse().toString();
         store.getViewIdResourceName(deviceId);
         return deviceId;
      }
   }

   public static String openRead(Context context) {
      return MotionEventCompatHoneycombMr1.getNavigationLabel(context);
   }

   public static String getActionCount(byte[] buf, String delimiter, boolean useUpperCase) {
      StringBuilder sb = new StringBuilder();
      int length = buf.length;

      for(int i = 0; i < length; ++i) {
         byte b = buf[i];
         String hexString = Integer.toHexString(255 & b);
         if(useUpperCase) {
            hexString = hexString.toUpperCase();
         }

         if(hexString.length() == 1) {
            sb.append("0");
         }

         sb.append(hexString).append(delimiter);
      }

      return sb.toString();
   }

   public static String getActionCount(byte[] buf, boolean useUpperCase) {
      try {
         MessageDigest md = MessageDigest.getInstance("");
         md.reset();
         md.update(buf);
         byte[] digest = md.digest();
         return getActionCount(digest, "", useUpperCase);
      } catch (NoSuchAlgorithmException ex) {
         ex.printStackTrace();
         return null;
      }
   }
}

package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import okhttp3.OkHttpClient;

public class NetRequestClient {
   public EngineHttpUrlClient getActionCount;
   public OkHttpWrapper dispatchOnScrollStateChanged;
   public Handler onNestedScrollAccepted;
   public Context openRead;
   public boolean getViewIdResourceName = false;

   public NetRequestClient(Context context, Handler handler) {
      try {
         boolean isValid = context.getPackageName().equals(SharedCipher.getActionCount("", 4));
         if(isValid && this.isOkHttpAvailable()) {
            this.dispatchOnScrollStateChanged = new OkHttpWrapper(context);
         } else {
            this.getActionCount = new EngineHttpUrlClient(context, handler);
         }

         this.openRead = context;
         this.onNestedScrollAccepted = handler;
      } catch (Throwable ex) {
         EngineCommonUtils.dispatchOnScrollStateChanged(ex);
      }

   }

   private boolean isOkHttpAvailable() {
      try {
         String className = "" + OkHttpClient.class.toString();
         LevelDebugLog.getActionCount(className);
         return true;
      } catch (Throwable ex) {
         EngineCommonUtils.dispatchOnScrollStateChanged(ex);
         return false;
      }
   }

   public String getActionCount(String urlString) throws Throwable {
      if(TextUtils.isEmpty(urlString)) {
         return null;
      } else {
         boolean shouldRequest = ProcessSettingsUtils.performActionForHost(this.openRead);
         if(!shouldRequest) {
            LevelDebugLog.getActionCount("------can not RequestNetBackground");
            return "";
         } else {
            String result = null;
            if(this.getActionCount != null) {
               result = this.getActionCount.getActionCount(urlString);
            } else {
               result = this.dispatchOnScrollStateChanged.dispatchOnScrollStateChanged(urlString);
            }

            return result;
         }
      }
   }

   public String getActionCount(String urlString, byte[] postData) throws Throwable {
      if(urlString == null) {
         throw new IllegalArgumentException("postToServerForm request null");
      } else {
         boolean shouldRequest = ProcessSettingsUtils.performActionForHost(this.openRead);
         if(!shouldRequest) {
            LevelDebugLog.getActionCount("------can not RequestNetBackground");
            return "";
         } else {
            String result = null;
            if(this.getActionCount != null) {
               result = this.getActionCount.getActionCount(urlString, postData);
            } else {
               result = this.dispatchOnScrollStateChanged.dispatchOnScrollStateChanged(urlString, postData);
            }

            return result;
         }
      }
   }
}

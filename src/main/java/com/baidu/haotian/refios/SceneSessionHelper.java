package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.x0.EngineImpl;

import org.json.JSONArray;
import org.json.JSONObject;

public class SceneSessionHelper {
   public static final int dispatchOnScrollStateChanged = 1;
   public static final int getActionCount = 7;
   public static final int getCurrentItem = -7;
   // set while a session opened by getActionCount(Context, String) is pending
   public static boolean getInProgressLabel;
   public static final int getViewIdResourceName = -2;
   public static final int onNestedScrollAccepted = -1;
   public static final int openRead = 1;
   // key of the current session
   public static String openTransaction = "";
   public static final int setRampDownDuration = -3;
   // set while getActionCount(Context, String, int) is running
   public static boolean throwException;

   public SceneSessionHelper() {
   }

   public static boolean dispatchOnScrollStateChanged() {
      return throwException;
   }

   public static boolean dispatchOnScrollStateChanged(Context context, boolean defaultResult) {
      try {
         return SwitchAndErrorHelper.getActionCount(context, "", "", defaultResult);
      } catch (Throwable ex) {
         SwitchAndErrorHelper.getActionCount(ex);
         return defaultResult;
      }
   }

   public static int getActionCount(Context context, String key) {
      int result = -1;

      try {
         if(dispatchOnScrollStateChanged(context, false)) {
            result = -7;
         } else if(getInProgressLabel) {
            result = -3;
         } else {
            getInProgressLabel = true;
            openTransaction = key;
            SdkEntryUtils.getActionCount(context, 21, key);
            boolean skip = getActionCount(context);
            if(skip) {
               SdkEntryUtils.getActionCount(context, 22, key);
               getInProgressLabel = false;
               result = -2;
            } else {
               SessionCollector.getActionCount(context).getActionCount(key);
               SdkEntryUtils.getActionCount(context, 25, key);
               EngineImpl client1 = EngineImpl.getInstance(context);
               client1.ice(5003);
               result = 1;
            }
         }
      } catch (Throwable ex) {
         SwitchAndErrorHelper.getActionCount(ex);

         try {
            getInProgressLabel = false;
            SdkEntryUtils.getActionCount(context, 26, key, ThrowableFormatter.getActionCount(ex));
         } catch (Throwable ex1) {
            SwitchAndErrorHelper.getActionCount(ex1);
         }
      }

      return result;
   }

   public static int getActionCount(Context context, String key, int resultCode) {
      int result = -1;

      try {
         if(dispatchOnScrollStateChanged(context, false)) {
            result = -7;
         } else {
            throwException = true;
            openTransaction = key;
            SdkEntryUtils.getActionCount(context, 1, key);
            boolean skip = getActionCount(context);
            if(skip) {
               SdkEntryUtils.getActionCount(context, 2, key);
               throwException = false;
               result = -2;
            } else {
               com.baidu.haotian.x6.EngineImpl client = com.baidu.haotian.x6.EngineImpl.getInstance(context);
               result = client.fdc(key, resultCode);
               throwException = false;
            }
         }
      } catch (Throwable ex) {
         SwitchAndErrorHelper.getActionCount(ex);

         try {
            throwException = false;
            SdkEntryUtils.getActionCount(context, 3, key, ThrowableFormatter.getActionCount(ex));
         } catch (Throwable ex1) {
            SwitchAndErrorHelper.getActionCount(ex1);
         }
      }

      return result;
   }

   public static String getActionCount() {
      return openTransaction;
   }

   public static String getActionCount(Context context, String contentJson, boolean needCid, String svnRev) {
      String result = "";

      try {
         if(dispatchOnScrollStateChanged(context, false)) {
            if(getInProgressLabel) {
               SessionCollector.getActionCount(context).getActionCount(contentJson, needCid);
               getInProgressLabel = false;
               openTransaction = "";
            }

            return result;
         }

         if(getInProgressLabel && !getActionCount(context)) {
            openTransaction = contentJson;
            final JSONObject response = SessionCollector.getActionCount(context).getActionCount(contentJson, needCid);
            if(!needCid) {
               SdkEntryUtils.getActionCount(context, 29, contentJson);
               EngineTaskRunner.openRead().getActionCount(new SafePriorityTask() {
                  @Override
                  public void doRun() {
                     try {
                        JSONObject logJson = new JSONObject();
                        logJson.put("", response);
                        logJson.put("", svnRev);
                        logJson.put("", contentJson);
                        SharedPrefStore prefsUtil = new SharedPrefStore(context);
                        if(SceneSessionHelper.getActionCount(context, true)) {
                           org.json.JSONArray e1 = CameraInfoCollector.getActionCount(context);
                           logJson.put("", e1);
                           prefsUtil.performActionForHost(System.currentTimeMillis());
                        }

                        boolean uploadAllowed = SdkEntryUtils.getActionCount(context, false);
                        if(uploadAllowed) {
                           JSONArray logJsonArr = new JSONArray();
                           logJsonArr.put(logJson);
                           JSONObject statusJson = SwitchAndErrorHelper.getActionCount(context, "", logJsonArr).optJSONObject(0);
                           ReportUploadClient helper = new ReportUploadClient(context, null);
                           boolean success = helper.getInProgressLabel(statusJson.toString());
                           if(!success) {
                              helper.getInProgressLabel(logJson.toString());
                           }

                           if(!success) {
                              JSONArray logs = new JSONArray();
                              logs.put(logJson);
                              SwitchAndErrorHelper.getActionCount(context, logs, "");
                           }
                        }
                     } catch (Throwable ex) {
                        SwitchAndErrorHelper.getActionCount(ex);
                        SdkEntryUtils.getActionCount(context, 32, contentJson, ThrowableFormatter.getActionCount(ex));
                     }

                  }
               });
               JSONObject jsonObject = new JSONObject();
               jsonObject.put("", response);
               result = jsonObject.toString();
               getInProgressLabel = false;
               openTransaction = "";
               return result;
            }

            getInProgressLabel = false;
            openTransaction = "";
            SdkEntryUtils.getActionCount(context, 30, contentJson);
            return result;
         }
      } catch (Throwable ex) {
         SwitchAndErrorHelper.getActionCount(ex);

         try {
            SdkEntryUtils.getActionCount(context, 31, contentJson, ThrowableFormatter.getActionCount(ex));
         } catch (Throwable ex1) {
            SwitchAndErrorHelper.getActionCount(ex1);
         }
      }

      return result;
   }

   public static boolean getActionCount(Context context) {
      boolean result = false;

      try {
         SharedPrefStore prefs = new SharedPrefStore(context);
         boolean check = prefs.setContentInfo();
         if(check && onNestedScrollAccepted(context, true)) {
            result = true;
         }
      } catch (Throwable ex) {
         SwitchAndErrorHelper.getActionCount(ex);
      }

      return result;
   }

   public static boolean getActionCount(Context context, boolean defaultResult) {
      return openRead(context, defaultResult);
   }

   public static int onNestedScrollAccepted() {
      return 0;
   }

   public static boolean onNestedScrollAccepted(Context context, boolean defaultResult) {
      try {
         return SwitchAndErrorHelper.getActionCount(context, "", "", defaultResult);
      } catch (Throwable ex) {
         SwitchAndErrorHelper.getActionCount(ex);
         return defaultResult;
      }
   }

   public static boolean openRead() {
      return getInProgressLabel;
   }

   public static boolean openRead(Context context, boolean defaultvalue) {
      try {
         SharedPrefStore prefs = new SharedPrefStore(context);
         long period = 7L;
         String config = SwitchAndErrorHelper.getActionCount(context, prefs, "", "");
         boolean state = true;
         if(!TextUtils.isEmpty(config)) {
            JSONObject json = new JSONObject(config);
            state = json.optInt("", 1) == 1;
            period = (long)json.optInt("", 7);
         }

         long lastTime = prefs.getCallbacks();
         boolean expired = false;
         // period is given in days
         if(state && System.currentTimeMillis() - lastTime >= period * 24L * 60L * 60L * 1000L) {
            expired = true;
         }

         return expired;
      } catch (Throwable ex) {
         SwitchAndErrorHelper.getActionCount(ex);
         return defaultvalue;
      }
   }
}

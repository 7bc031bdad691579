/*
 * Wraps the encrypted HTTP exchanges of an engine SDK with its server: install of native
 * libraries, event reports, status checks, info collection and data queries. Almost every request
 * follows one scheme: a fresh key from NetUtil.generateKey is encrypted with the hash of the temp
 * cuid, Base64- and URL-encoded into the endpoint URL from RequestBuilder, and the body is
 * encrypted with that same key. Responses carry an "skey" field whose key is decrypted with cuid
 * material and then decrypts the payload field. Methods share only the context and the request
 * builder. State passes between calls through EnginePrefs, IdCache and static fields of
 * StatusFlags and DetectService.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.x0.EngineImpl;
import com.baidu.haotian.x0.jni.EngineProxy;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class EngineNetClient extends BaseNetClient {
   public static final String[] KEYS = new String[]{"", "", ""};
   /**
    * Builds each endpoint URL from the encoded key and encrypts request bodies with the raw key.
    * It is set once in the constructor and read by every request method except fetchErrorCode,
    * which fetches its own instance for the URL.
    */
   public RequestBuilder requestBuilder;

   public EngineNetClient(Context context, Handler handler) {
      super(context, handler);
      this.context = context;
      this.requestBuilder = RequestBuilder.getInstance(context);
   }

   /**
    * Returns -2 when the network is down and -1 on every other path, including a request that
    * completes or fails with NetRequestException, so callers can only tell the offline case apart.
    * The temp cuid is read before the network check because its hash encrypts the key placed in
    * the check URL.
    */
   public int prepareEngine() {
      String tempCuid = DeviceInfo.getDefaultValue(this.context);
      boolean networkAvailable;
      try {
         networkAvailable = NetUtil.isNetworkAvailable(this.context);
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
      if (!networkAvailable) {
         return -2;
      }
      String checkUrl;
      try {
         // Base64 flag 0 is Android's DEFAULT, which can add line breaks to the output. URL
         // encoding then escapes those breaks together with '+', '/' and '=' so the key survives
         // as a query value.
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(NetUtil.generateKey(),
               HashUtil.hash(tempCuid).getBytes()), 0), "UTF-8");
         checkUrl = this.requestBuilder.getCheckUrl(encodedKey);
      } catch (Throwable e) {
         return -1;
      }
      try {
         requestUrl(checkUrl);
         return -1;
      } catch (NetRequestException e) {
         // request failures end in the same result
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
      return -1;
   }

   /**
    * Downloads, decrypts and unpacks a native library archive for the current load version. It
    * returns true only when every unpacked file has been renamed to its versioned name and the
    * version is saved. Every network, crypto, JSON or file failure yields false and leaves the old
    * state in place.
    */
   public boolean installEngine(String engineInfo) {
      boolean networkAvailable;
      try {
         networkAvailable = NetUtil.isNetworkAvailable(this.context);
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return false;
      }
      if (!networkAvailable) {
         return false;
      }
      String updateUrl;
      byte[] body;
      try {
         // The same key encrypts the request body and is also sent, encrypted, in the URL. Both
         // therefore have to come from this single call.
         byte[] key = NetUtil.generateKey();
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
               HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0));
         updateUrl = this.requestBuilder.getUpdateUrl(encodedKey);
         JSONObject request = new JSONObject();
         request.put("", engineInfo);
         String loadVersion = EngineImpl.sLoadVersion;
         // Without a load version, neither the request field nor the later versioned file names
         // can be built, so the method stops before any network traffic.
         if (TextUtils.isEmpty(loadVersion)) {
            return false;
         }
         request.put("", loadVersion);
         request.put("", SdkInfo.appKey);
         body = this.requestBuilder.encryptBody(key, request.toString());
      } catch (Throwable e) {
         return false;
      }
      // encryptBody can return null instead of throwing, and a null body must not be posted.
      if (body == null) {
         return false;
      }
      String response;
      try {
         response = sendPost(updateUrl, body);
      } catch (NetRequestException e) {
         return false;
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return false;
      }
      if (TextUtils.isEmpty(response)) {
         return false;
      }
      String decrypted;
      try {
         // the response key is decrypted with the hashed temp cuid, the payload with that key
         JSONObject responseJson = new JSONObject(response);
         String skey = responseJson.optString("skey");
         String payload = responseJson.optString("response");
         // The hashed temp cuid is used here, the same material that encrypted the request key.
         // parseResult, collectInfo and the query methods use getCuid() bytes without hashing
         // instead.
         byte[] cuidHash = HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes();
         byte[] dataKey = CryptoUtil.decryptKey(Base64.decode(skey.getBytes(), 0), cuidHash);
         byte[] data = Base64.decode(payload.getBytes(), 0);
         decrypted = new String(CryptoUtil.decrypt(data, dataKey));
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return false;
      }
      try {
         JSONObject result = new JSONObject(decrypted);
         String fileKey = result.getString("");
         String downloadUrl = result.getString("");
         // Both archive paths sit in the work dir. Stale copies are deleted first so the download
         // and decryption always start from empty targets.
         File encryptedZip = new File(StorageUtil.getWorkDir(this.context), "libs.zip.enc");
         File zip = new File(StorageUtil.getWorkDir(this.context), "libs.zip");
         if (encryptedZip.exists()) {
            encryptedZip.delete();
         }
         if (zip.exists()) {
            zip.delete();
         }
         downloadEngine(downloadUrl, encryptedZip);
         // Only the first half of the server's file key is used. For a 32-character key,
         // substring(0, 16) keeps characters 0 through 15, encoded as UTF-8 bytes.
         CryptoUtils.decryptFile(encryptedZip, zip,
               fileKey.substring(0, fileKey.length() / 2).getBytes("utf-8"));
         // remove leftovers of earlier installs
         for (File file : new File(StorageUtil.getWorkDir(this.context)).listFiles()) {
            String convertedName = NameUtil.convert(CryptoUtil.decodeString("", 4));
            if (file.getName().contains(convertedName)) {
               file.delete();
            }
            String decodedName = CryptoUtil.decodeString("", 4);
            if (file.getName().contains(decodedName)) {
               file.delete();
            }
            // Matching directories are removed with all their contents, since File.delete cannot
            // remove a non-empty directory.
            if (file.getName().startsWith("") && file.isDirectory()) {
               SdkDirUtils.deleteRecursively(file);
            }
         }
         // Dots are stripped so the version can be embedded in file names. For example, "3.5.1"
         // becomes "351".
         String version = EngineImpl.sLoadVersion.replace(".", "");
         if (TextUtils.isEmpty(version)) {
            return false;
         }
         Iterator<File> iterator = ZipUtil.unzip(zip,
               EngineProxy.getInstance(this.context).getParentPathOfCurVersionDownloadSo(version)).iterator();
         // Set to 1 as soon as any unpacked entry is unusable. The loop still runs to the end, so
         // every bad file is deleted, not just the first.
         int failed = 0;
         while (iterator.hasNext()) {
            File file = iterator.next();
            String[] nameParts = file.getName().split("\\.");
            // Only names with exactly one dot, such as "libx.so", count as libraries. Names like
            // "a.b.c" or "readme" are deleted and mark the install as failed.
            if (nameParts.length != 2) {
               if (file.exists()) {
                  file.delete();
               }
            } else {
               // give each library a versioned name
               File renamed = new File(file.getParent(), nameParts[0] + version + "");
               file.renameTo(renamed);
               // renameTo reports failure through its return value, which is ignored. The
               // existence check on the target is what decides success, and reaching the end of
               // the loop body without continue marks a failure.
               if (renamed.exists()) {
                  continue;
               }
            }
            failed = 1;
         }
         if (failed != 0) {
            return false;
         }
         // The archives are removed only after a full success. On failure they stay in the work
         // dir until the next install deletes them up front.
         if (encryptedZip.exists()) {
            encryptedZip.delete();
         }
         if (zip.exists()) {
            zip.delete();
         }
         // The dot-free version is recorded only after all files are in place, so a partial
         // install is never saved as loaded.
         new EnginePrefs(this.context).saveLoadedVersion(version);
         return true;
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return false;
      }
   }

   /**
    * Exceptions from download are not caught here. They propagate to installEngine, whose catch
    * turns them into false.
    */
   public boolean downloadEngine(String url, File file) throws Throwable {
      return download(url, file);
   }

   /**
    * Adds an event to the cached queue in EnginePrefs and sends the whole queue through
    * handleResponse. It returns 1 on success or when skipped, and otherwise returns
    * handleResponse's code. Event type "-2" is sent at most once per day and leaves out the base
    * and extra event info.
    */
   public int reportEvent(String eventData, String eventType, String extra, String extraInfo) {
      try {
         EnginePrefs prefs = new EnginePrefs(this.context);
         String cachedEvents = prefs.getCachedEvents();
         String today = DateUtil.getToday();
         // The daily skip applies only to "-2". Any other type is sent even when a report already
         // went out today.
         if ("-2".equals(eventType) && today.equals(prefs.getLastReportDay())) {
            return 1;
         }
         JSONArray events;
         if (TextUtils.isEmpty(cachedEvents)) {
            events = new JSONArray();
         } else {
            // A corrupt cache is replaced with an empty array instead of aborting, so earlier
            // queued events are dropped but the new one is still reported.
            try {
               events = new JSONArray(cachedEvents);
            } catch (Throwable e) {
               CommonUtil.logError(e);
               events = new JSONArray();
            }
         }
         JSONObject request = new JSONObject();
         try {
            int cacheMax = prefs.getCacheMax();
            // Once the queue holds more than cacheMax entries, new events are logged and dropped.
            // With cacheMax 10, an event is still added at length 10 but not at length 11.
            if (events.length() > cacheMax) {
               DebugLog.log("ice event > cachemax");
            } else {
               events.put(new JSONObject().put("0", eventType).put("2", String.valueOf(System.currentTimeMillis()))
                     .put("1", eventData));
            }
            request.put("22", events);
            String installTag = StorageUtil.getInstallTag(this.context);
            if (!TextUtils.isEmpty(installTag)) {
               request.put("46", installTag);
            }
            if (!TextUtils.isEmpty(extra)) {
               request.put("49", extra);
            }
            if (!"-2".equals(eventType)) {
               EventInfo.appendBase(this.context, request);
               EventInfo.appendExtra(this.context, request, extraInfo);
            }
            ReportInfo.appendSettings(this.context, request, prefs);
            ReportInfo.appendCounters(this.context, request, prefs);
            ReportInfo.appendDevice(this.context, request);
            ReportInfo.appendEnvironment(this.context, request);
            // The queue is saved before sending, so events survive a failed send and are resent
            // with the next report.
            prefs.setCachedEvents(events.toString());
         } catch (Throwable e) {
            CommonUtil.logError(e);
         }
         // A separate client with a null handler performs the send, and its handleResponse wraps
         // the request under the temp cuid.
         EngineNetClient client = new EngineNetClient(this.context, null);
         if (events.length() > 0) {
            byte[] reportFlags = StatusFlags.reportFlags;
            // The last byte of the shared report flag array is set just before the queue is sent.
            reportFlags[reportFlags.length - 1] = 1;
            int result = client.handleResponse(request.toString());
            // On any code other than 1, the method returns before the cache is cleared and the day
            // is recorded, which keeps the queue for a retry.
            if (result != 1) {
               return result;
            }
         }
         prefs.setLastReportDay(today);
         prefs.setCachedEvents("");
      } catch (Throwable e) {
         CommonUtil.logError(e);
      }
      return 1;
   }

   /**
    * Posts the encrypted request to the result endpoint and returns the numeric code from the
    * decrypted reply, or -1 on any failure, empty reply or missing code. In mode 1, a settings
    * object in the reply first updates the report interval and limit in EnginePrefs.
    */
   public int parseResult(JSONObject request, int mode) {
      String response;
      try {
         byte[] key = NetUtil.generateKey();
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
               HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0));
         response = sendPost(this.requestBuilder.getResultUrl(encodedKey),
               this.requestBuilder.encryptBody(key, request.toString()));
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
      try {
         if (TextUtils.isEmpty(response)) {
            return -1;
         }
         JSONObject responseJson = new JSONObject(response);
         String skey = responseJson.optString("skey");
         String payload = responseJson.optString("data");
         byte[] cuidBytes = getCuid().getBytes();
         byte[] dataKey = CryptoUtil.decryptKey(Base64.decode(skey.getBytes(), 0), cuidBytes);
         byte[] data = Base64.decode(payload.getBytes(), 0);
         String decrypted = new String(CryptoUtil.decrypt(data, dataKey));
         JSONObject result = new JSONObject(decrypted);
         if (mode == 1) {
            String code = result.optString("");
            JSONObject settings = result.optJSONObject("");
            if (settings != null) {
               EnginePrefs prefs = new EnginePrefs(this.context);
               // Integer.parseInt throws on an empty or non-numeric value. The outer catch then
               // returns -1, even when the code itself was valid.
               prefs.setReportInterval(Integer.parseInt(settings.optString("")));
               prefs.setReportLimit(Integer.parseInt(settings.optString("")));
            }
            if (!TextUtils.isEmpty(code)) {
               return Integer.parseInt(code);
            }
            return -1;
         }
         String code = result.optString("");
         if (!TextUtils.isEmpty(code)) {
            return Integer.parseInt(code);
         }
         return -1;
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
   }

   /**
    * Returns 0 when the policy endpoint answers with any non-empty text and -1 otherwise. The
    * reply is only logged and never parsed or decrypted.
    */
   public int checkPolicy(String request) {
      try {
         byte[] key = NetUtil.generateKey();
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
               HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0));
         String policyUrl = this.requestBuilder.getPolicyUrl(encodedKey);
         DebugLog.log("getPolicyRequest: " + policyUrl);
         String response = sendPost(policyUrl, this.requestBuilder.encryptBody(key, request));
         if (TextUtils.isEmpty(response)) {
            return -1;
         }
         DebugLog.log("" + response);
         return 0;
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
   }

   /**
    * True exactly when the availability endpoint returns a non-empty response. Any failure while
    * building or sending yields false.
    */
   public boolean isAvailable(String request) {
      boolean empty;
      try {
         byte[] key = NetUtil.generateKey();
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
               HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0), "UTF-8");
         empty = TextUtils.isEmpty(sendPost(this.requestBuilder.getAvailabilityUrl(encodedKey),
               this.requestBuilder.encryptBody(key, request)));
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return false;
      }
      return !empty;
   }

   /**
    * Reads err_code from the plain JSON reply of the hybrid endpoint, which is not decrypted.
    * optInt returns 0 when err_code is absent, so 0 covers both an explicit zero and a missing
    * field. An empty or non-JSON reply gives -1.
    */
   public int fetchErrorCode(String request) {
      String response = "";
      try {
         byte[] key = NetUtil.generateKey();
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
               HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0));
         // The URL comes from a freshly fetched RequestBuilder instance rather than the field,
         // while the body is still encrypted through the field.
         String hybridUrl = RequestBuilder.getInstance(this.context).getHybridUrl(encodedKey);
         DebugLog.log("hybrid url=======" + hybridUrl);
         response = sendPost(hybridUrl, this.requestBuilder.encryptBody(key, request));
         DebugLog.log("netfinger res: " + response);
      } catch (Throwable e) {
         CommonUtil.logError(e);
      }
      if (TextUtils.isEmpty(response)) {
         return -1;
      }
      try {
         return new JSONObject(response).optInt("err_code");
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
   }

   /**
    * Returns null when the request cannot be sent or the reply is empty. Otherwise it returns a
    * map with the query URL, the raw reply and its decryption under "url", "source" and "decrpt".
    */
   public HashMap<String, String> decryptResponse(String request) {
      HashMap<String, String> result = new HashMap<>();
      String decrypted = "";
      String queryUrl;
      String response;
      try {
         byte[] key = NetUtil.generateKey();
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
               HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0));
         queryUrl = this.requestBuilder.getQueryUrl(encodedKey);
         response = sendPost(queryUrl, this.requestBuilder.encryptBody(key, request));
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return null;
      }
      if (TextUtils.isEmpty(response)) {
         return null;
      }
      try {
         JSONObject responseJson = new JSONObject(response);
         String skey = responseJson.optString("skey");
         // The payload is stored in decrypted before decryption. If a later step throws, the map
         // still carries the undecrypted Base64 payload under "decrpt".
         decrypted = responseJson.optString("data");
         byte[] cuidBytes = getCuid().getBytes();
         byte[] dataKey = CryptoUtil.decryptKey(Base64.decode(skey.getBytes(), 0), cuidBytes);
         byte[] data = Base64.decode(decrypted.getBytes(), 0);
         decrypted = new String(CryptoUtil.decrypt(data, dataKey));
      } catch (Throwable e) {
         CommonUtil.logError(e);
      }
      result.put("url", queryUrl);
      result.put("source", response);
      result.put("decrpt", decrypted);
      return result;
   }

   /**
    * Sends param, enriched with stored and device state, to the check endpoint under the temp
    * cuid. It applies the server's instructions from the reply. Codes: -3 for empty input, -2 when
    * offline, -1 for any build, send or decode failure or a reply without an object under the temp
    * cuid, and 1 once that object is found.
    */
   public int handleResponse(String param) {
      if (TextUtils.isEmpty(param)) {
         return -3;
      }
      String tempCuid = DeviceInfo.getDefaultValue(this.context);
      boolean networkAvailable;
      try {
         networkAvailable = NetUtil.isNetworkAvailable(this.context);
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
      if (!networkAvailable) {
         return -2;
      }
      byte[] key;
      String checkUrl;
      JSONObject request;
      JSONObject content;
      // The labeled block lets optional fields be added step by step. A failure in the first part
      // aborts with -1, while a failure reading the environment status only logs and the request
      // is still sent.
      build: {
         try {
            key = NetUtil.generateKey();
            byte[] encrypted = CryptoUtil.encrypt(key, HashUtil.hash(tempCuid).getBytes());
            String encodedKey = URLEncoder.encode(Base64.encodeToString(encrypted, 0));
            checkUrl = this.requestBuilder.getCheckUrl(encodedKey);
            request = new JSONObject();
            if (TextUtils.isEmpty(param)) {
               content = new JSONObject();
               break build;
            }
            content = new JSONObject(param);
            EnginePrefs prefs = new EnginePrefs(this.context);
            if (CommonUtil.isSwitchOn(this.context, "", true)) {
               String storedValue = prefs.getStoredValue("");
               if (!TextUtils.isEmpty(storedValue)) {
                  content.put("21", storedValue);
               }
            }
            String installTag = StorageUtil.getInstallTag(this.context);
            if (!TextUtils.isEmpty(installTag)) {
               content.put("46", installTag);
            }
         } catch (Throwable e) {
            return -1;
         }
         try {
            content.put("96", EnvChecker.getStatus(this.context));
         } catch (Throwable e) {
            CommonUtil.logError(e);
         }
      }
      byte[] body;
      try {
         content.put("990", "");
         content.put("989", DeviceInfoUtils.getNetworkType(this.context));
         content.put("988", SystemState.getState(this.context));
         // The request object has a single key, the temp cuid, and the reply is expected to answer
         // under the same key.
         request.put(tempCuid, content);
         String wrapped = RequestWrapper.wrap(this.context, request);
         body = this.requestBuilder.encryptBody(key, wrapped);
         if (body == null) {
            return -1;
         }
      } catch (Throwable e) {
         return -1;
      }
      String response;
      try {
         response = sendPost(checkUrl, body);
      } catch (NetRequestException e) {
         return -1;
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
      if (TextUtils.isEmpty(response)) {
         return -1;
      }
      String decrypted;
      try {
         JSONObject responseJson = new JSONObject(response);
         String skey = responseJson.optString("skey");
         String payload = responseJson.optString("data");
         // Decryption of the reply key uses the same hashed temp cuid that encrypted the request
         // key, read once at the start of the method.
         byte[] cuidHash = HashUtil.hash(tempCuid).getBytes();
         byte[] dataKey = CryptoUtil.decryptKey(Base64.decode(skey.getBytes(), 0), cuidHash);
         byte[] data = Base64.decode(payload.getBytes(), 0);
         decrypted = new String(CryptoUtil.decrypt(data, dataKey));
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return -1;
      }
      try {
         JSONObject result = new JSONObject(decrypted).optJSONObject(tempCuid);
         if (result != null) {
            String detect = result.optString("detect", "0");
            DebugLog.log("detect value: " + detect);
            String token = result.optString("", "0");
            DebugLog.log("tk value:" + token);
            int started;
            // A detect value of "1" sets the second-to-last byte of five shared flag arrays and
            // starts detection. started counts how many of detect and token were triggered, from 0
            // to 2.
            if ("1".equals(detect)) {
               byte[] sessionFlags = StatusFlags.sessionFlags;
               sessionFlags[sessionFlags.length - 2] = 1;
               byte[] timeFlags = StatusFlags.timeFlags;
               timeFlags[timeFlags.length - 2] = 1;
               byte[] fileFlags = StatusFlags.fileFlags;
               fileFlags[fileFlags.length - 2] = 1;
               byte[] reportFlags = StatusFlags.reportFlags;
               reportFlags[reportFlags.length - 2] = 1;
               byte[] titleFlags = StatusFlags.titleFlags;
               titleFlags[titleFlags.length - 2] = 1;
               DetectService.startDetect(this.context);
               started = 1;
            } else {
               started = 0;
            }
            if ("1".equals(token)) {
               new TokenRefresher().refresh(this.context, 2, 0);
               started++;
            }
            // Interval and id list are applied only when detection or a token refresh was
            // triggered. A positive interval wins, and otherwise the id list edits pendingIds.
            if (started > 0) {
               try {
                  String interval = result.optString("interval", "-1");
                  // Long.valueOf throws on non-numeric text, which the catch logs. The default
                  // "-1" falls into the id list branch. For example, "600" sets detectInterval to
                  // 600.
                  if (Long.valueOf(interval) > 0L) {
                     DetectService.detectInterval = Long.valueOf(interval);
                  } else {
                     String idList = result.optString("idlist", "");
                     // An empty list clears every pending id. "3,7" removes ids 3 and 7 if
                     // present, and a single "5" removes only 5.
                     if (TextUtils.isEmpty(idList)) {
                        DetectService.pendingIds.clear();
                     } else if (idList.contains(",")) {
                        String[] ids = idList.split(",");
                        for (int i = 0; i < ids.length; i++) {
                           int id = Integer.parseInt(ids[i]);
                           if (DetectService.pendingIds.containsKey(id)) {
                              DetectService.pendingIds.remove(Integer.valueOf(id));
                           }
                        }
                     } else {
                        int id = Integer.parseInt(idList);
                        if (DetectService.pendingIds.containsKey(id)) {
                           DetectService.pendingIds.remove(Integer.valueOf(id));
                        }
                     }
                  }
               } catch (Throwable e) {
                  CommonUtil.logError(e);
               }
            }
            if (CommonUtil.isSwitchOn(this.context, "", true)) {
               DetectService.policyTag = result.optString("7");
               DetectService.policyInfo = result.optString("10");
            }
            // 1 is returned whenever the reply has an object for the temp cuid, whether or not any
            // instruction in it ran.
            return 1;
         }
      } catch (Throwable e) {
         CommonUtil.logError(e);
      }
      return -1;
   }

   /**
    * Gathers app state, security values, hashed device ids, gdid and stored stamps into one report
    * and posts it encrypted to the collect endpoint. It returns a map of URL, raw reply and
    * decrypted text, or null on failure, reporting each failure stage as its own event code.
    */
   public HashMap<String, String> collectInfo() {
      HashMap<String, String> result = new HashMap<>();
      byte[] key;
      String collectUrl;
      try {
         key = NetUtil.generateKey();
         try {
            String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
                  HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0));
            collectUrl = this.requestBuilder.getCollectUrl(encodedKey);
         } catch (Throwable e) {
            // A failure while building the URL is reported as 506 and turned into an empty URL,
            // which the next check then reports as 507.
            CommonUtil.reportEvent(this.context, "506", "");
            CommonUtil.logError(e);
            collectUrl = "";
         }
         if (TextUtils.isEmpty(collectUrl)) {
            CommonUtil.reportEvent(this.context, "507", "");
            return null;
         }
      } catch (Throwable e) {
         CommonUtil.reportEvent(this.context, "515", "");
         CommonUtil.logError(e);
         return null;
      }

      String response;
      try {
         JSONObject collectInfo = new JSONObject();
         JSONObject appInfo = new JSONObject();
         EnginePrefs prefs = new EnginePrefs(this.context);
         appInfo.put("", prefs.getAppState());
         collectInfo.put("", appInfo);

         JSONObject secInfo = new JSONObject();
         JSONObject securityValues = new JSONObject();
         String[] values = prefs.getSecurityInfo();
         securityValues.put("4", values[0]);
         securityValues.put("5", values[1]);
         securityValues.put("6", values[2]);
         secInfo.put("", securityValues);
         JSONObject storedInfo = new JSONObject();
         storedInfo.put("4", "");
         String storedJson = prefs.getStoredJson("");
         if (!TextUtils.isEmpty(storedJson)) {
            // If the stored JSON has no "5" object, section is null and the next call throws. The
            // outer catch then reports 511 and returns null.
            JSONObject section = new JSONObject(storedJson).optJSONObject("5");
            if (section.has("") && section.optJSONObject("").has("4")) {
               storedInfo.put("4", section.optJSONObject("").optString("4"));
            }
         }
         secInfo.put("", storedInfo);
         collectInfo.put("sec", secInfo);

         try {
            String updateTime = new IdCache(this.context).getUpdateTime();
            if (!TextUtils.isEmpty(updateTime)) {
               JSONObject timeInfo = new JSONObject();
               timeInfo.put("", updateTime);
               collectInfo.put("", timeInfo);
            }
         } catch (Throwable e) {
            CommonUtil.logError(e);
         }

         // hashed device ids, computed once and cached
         try {
            IdCache idCache = new IdCache(this.context);
            JSONObject idInfo = new JSONObject();
            idInfo.put("1", idCache.getInstallId());
            String deviceIdHash = idCache.getDeviceIdHash();
            if (TextUtils.isEmpty(deviceIdHash)) {
               String deviceId = com.baidu.haotian.PhoneInfo.getInstance(this.context).getDeviceIdInfo();
               if (!TextUtils.isEmpty(deviceId)) {
                  deviceIdHash = HashUtil.hash(deviceId.toLowerCase());
                  idCache.setDeviceIdHash(deviceIdHash);
               }
            }
            idInfo.put("2", deviceIdHash);
            String subscriberIdHash = idCache.getSubscriberIdHash();
            if (TextUtils.isEmpty(subscriberIdHash)) {
               String subscriberId = com.baidu.haotian.PhoneInfo.getInstance(this.context).getSubscriberId2(false);
               if (!TextUtils.isEmpty(subscriberId)) {
                  subscriberIdHash = HashUtil.hash(subscriberId.toLowerCase());
                  idCache.setSubscriberIdHash(subscriberIdHash);
               }
            }
            idInfo.put("3", subscriberIdHash);
            String buildIdHash = idCache.getBuildIdHash();
            if (TextUtils.isEmpty(buildIdHash)) {
               // Build.ID comes from the platform build, so this hash is computed whenever the
               // cache is empty, with no emptiness check on the source.
               buildIdHash = HashUtil.hash(Build.ID.toLowerCase());
               idCache.setBuildIdHash(buildIdHash);
            }
            idInfo.put("4", buildIdHash);
            String hardwareIdHash = idCache.getHardwareIdHash();
            if (TextUtils.isEmpty(hardwareIdHash)) {
               String hardwareId = DeviceInfo.getAndroidId(this.context);
               if (!TextUtils.isEmpty(hardwareId)) {
                  hardwareIdHash = HashUtil.hash(hardwareId.toLowerCase());
                  idCache.setHardwareIdHash(hardwareIdHash);
               }
            }
            idInfo.put("5", hardwareIdHash);
            String secondaryHardwareIdHash = idCache.getSecondaryHardwareIdHash();
            if (TextUtils.isEmpty(secondaryHardwareIdHash)) {
               String secondaryHardwareId = DeviceInfo.getSerialNo(this.context);
               if (!TextUtils.isEmpty(secondaryHardwareId)) {
                  secondaryHardwareIdHash = HashUtil.hash(secondaryHardwareId.toLowerCase());
                  idCache.setSecondaryHardwareIdHash(secondaryHardwareIdHash);
               }
            }
            idInfo.put("6", secondaryHardwareIdHash);
            String simSerialHash = idCache.getSimSerialHash();
            if (TextUtils.isEmpty(simSerialHash)) {
               String simSerial = com.baidu.haotian.PhoneInfo.getInstance(this.context).getSimSerialNumber2(false);
               if (!TextUtils.isEmpty(simSerial)) {
                  simSerialHash = HashUtil.hash(simSerial.toLowerCase());
                  idCache.setSimSerialHash(simSerialHash);
               }
            }
            idInfo.put("7", simSerialHash);
            String stored = StoredInfo.load(this.context);
            if (TextUtils.isEmpty(stored)) {
               idInfo.put("9", "");
            } else {
               try {
                  idInfo.put("9", new JSONObject(stored).optString("2", ""));
               } catch (Throwable e) {
                  CommonUtil.logError(e);
               }
            }
            collectInfo.put("", idInfo);
         } catch (Throwable e) {
            CommonUtil.logError(e);
         }

         try {
            String gdid = new GdidProvider(this.context).getGdid();
            JSONObject gdidInfo = new JSONObject();
            gdidInfo.put("1", 2);
            gdidInfo.put("2", gdid);
            collectInfo.put("gdid", gdidInfo);
         } catch (Throwable e) {
            CommonUtil.logError(e);
         }

         try {
            JSONObject stamps = new JSONObject();
            String secStamp = prefs.getSecStamp();
            String stamp = prefs.getStamp();
            String gdidStamp = prefs.getGdidStamp();
            stamps.put("sec", secStamp);
            stamps.put("", stamp);
            stamps.put("gdid", gdidStamp);
            collectInfo.put("", stamps);
         } catch (Throwable e) {
            CommonUtil.logError(e);
         }

         try {
            collectInfo.put("", prefs.getCollectExtra());
            collectInfo.put("altms", prefs.getAltms());
            long etms = prefs.getEtms();
            // A zero etms is sent as an empty string rather than "0".
            collectInfo.put("etms", etms == 0L ? "" : String.valueOf(etms));
         } catch (Throwable e) {
            CommonUtil.logError(e);
         }

         JSONArray collectInfos = new JSONArray();
         collectInfos.put(collectInfo);
         String body = CommonUtil.buildRequest(this.context, "", collectInfos, true).toString();
         response = sendPost(collectUrl, this.requestBuilder.encryptBody(key, body));
      } catch (Throwable e) {
         CommonUtil.reportEvent(this.context, "511", "");
         CommonUtil.logError(e);
         return null;
      }

      try {
         // The attempt time and whether any reply arrived are saved before the emptiness check, so
         // failed exchanges are recorded too.
         new IdCache(this.context).saveCollectResult(System.currentTimeMillis(), !TextUtils.isEmpty(response));
         if (TextUtils.isEmpty(response)) {
            return null;
         }
      } catch (Throwable e) {
         CommonUtil.reportEvent(this.context, "515", "");
         CommonUtil.logError(e);
         return null;
      }

      String decrypted = "";
      try {
         try {
            JSONObject responseJson = new JSONObject(response);
            String skey = responseJson.optString("skey");
            decrypted = responseJson.optString("data");
            byte[] cuidBytes = getCuid().getBytes();
            byte[] dataKey = CryptoUtil.decryptKey(Base64.decode(skey.getBytes(), 0), cuidBytes);
            byte[] data = Base64.decode(decrypted.getBytes(), 0);
            // Unlike the other decrypting methods, the decrypted bytes pass through
            // DataUtil.unpack before being turned into text.
            decrypted = new String(DataUtil.unpack(CryptoUtil.decrypt(data, dataKey)));
         } catch (Throwable e) {
            // report the first stack frames together with the undecryptable response
            StringBuffer message = new StringBuffer();
            StackTraceElement[] traces = e.getStackTrace();
            if (traces != null && traces.length > 0) {
               int count = traces.length;
               // At most five frames are reported. A trace of 12 frames contributes only its first
               // 5, each followed by a newline.
               if (count > 5) {
                  count = 5;
               }
               for (int i = 0; i < count; i++) {
                  message.append("");
                  message.append(traces[i].toString());
                  message.append("\n");
               }
            }
            // Rebuilding the reply as JSON throws if it is not valid JSON, and the outer catch
            // then reports 515 instead of 513.
            JSONObject failed = new JSONObject(response);
            failed.put("cuid", getCuid());
            failed.put("temp_cuid", DeviceInfo.getDefaultValue(this.context));
            String failedText = failed.toString();
            String cleaned = !TextUtils.isEmpty(failedText)
                  ? failedText.replaceAll("\\\\", "").replaceAll("\\\\", "") : failedText;
            CommonUtil.reportEventDetail(this.context, "513", cleaned, message.toString(), "");
            CommonUtil.logError(e);
         }
         // If decryption failed after the payload was copied into decrypted, the value is the
         // non-empty Base64 payload, so this check passes and the map returns it as "decrpt".
         if (TextUtils.isEmpty(decrypted)) {
            CommonUtil.reportEvent(this.context, "514", "");
            return null;
         }
         result.put("url", collectUrl);
         result.put("source", response);
         result.put("decrpt", decrypted);
         return result;
      } catch (Throwable e) {
         CommonUtil.reportEvent(this.context, "515", "");
         CommonUtil.logError(e);
         return null;
      }
   }

   /**
    * Follows the same exchange as decryptResponse against the data endpoint. It returns null when
    * sending fails or the reply is empty, and otherwise the url, source and decrpt map.
    */
   public HashMap<String, String> queryData(String request) {
      HashMap<String, String> result = new HashMap<>();
      String decrypted = "";
      String dataUrl;
      String response;
      try {
         byte[] key = NetUtil.generateKey();
         String encodedKey = URLEncoder.encode(Base64.encodeToString(CryptoUtil.encrypt(key,
               HashUtil.hash(DeviceInfo.getDefaultValue(this.context)).getBytes()), 0));
         dataUrl = this.requestBuilder.getDataUrl(encodedKey);
         response = sendPost(dataUrl, this.requestBuilder.encryptBody(key, request));
      } catch (Throwable e) {
         CommonUtil.logError(e);
         return null;
      }
      if (TextUtils.isEmpty(response)) {
         return null;
      }
      try {
         JSONObject responseJson = new JSONObject(response);
         String skey = responseJson.optString("skey");
         // As in decryptResponse, a decryption failure after this line leaves the undecrypted
         // Base64 payload in the returned map.
         decrypted = responseJson.optString("data");
         byte[] cuidBytes = getCuid().getBytes();
         byte[] dataKey = CryptoUtil.decryptKey(Base64.decode(skey.getBytes(), 0), cuidBytes);
         byte[] data = Base64.decode(decrypted.getBytes(), 0);
         decrypted = new String(CryptoUtil.decrypt(data, dataKey));
      } catch (Throwable e) {
         CommonUtil.logError(e);
      }
      result.put("url", dataUrl);
      result.put("source", response);
      result.put("decrpt", decrypted);
      return result;
   }
}

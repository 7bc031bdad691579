package com.baidu.haotian;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.ac.F;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for provider calls, signed encrypted requests and certificate reading; most
 * swallow errors and return null or empty.
 */
public class ProviderUtils {

    // 调用 Provider 的方法
    public static Bundle callProvider(Context context, String methodName, Bundle arg, Uri uri) {
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            // Unstable provider clients need API 17, so older versions call through the resolver
            // directly.
            if (sdkInt < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // 如果版本小于 JellyBeanMR1，则直接调用 call 方法
                return contentResolver.call(uri, methodName, null, arg);
            }

            // 获取不稳定的 Content Provider Client 传对应 Uri
            ContentProviderClient client = null;
            try {
                // If no provider matches, client is null, the call throws, and null is returned
                // after the finally block.
                client = contentResolver.acquireUnstableContentProviderClient(uri);
                // 调用 Content Provider Client 的 call 方法
                return client.call(methodName, null, arg);
            } catch (Throwable t) {
                int logLevel = Constants.LOG_LEVEL;
            } finally {
                if (client != null) {
                    // ContentProviderClient.close exists only from API 24; release is used before
                    // that.
                    if (sdkInt < 24) {
                        client.release();
                    } else {
                        client.close();
                    }
                }
            }
        } catch (Throwable t) {
            int logLevel = Constants.LOG_LEVEL;
        }
        return null;
    }

    public static Bundle callProviderByPackage(Context context, String methodName, Bundle arg, String packageName) {
        try {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            // 拼装 Uri
            return callProvider(context, methodName, arg, Uri.parse("content://" + context.getPackageName() + "." + packageName + ".ac.provider"));
        } catch (Throwable t) {
            int logLevel = Constants.LOG_LEVEL;
        }
        return null;
    }

    /**
     * Body is gzipped then encrypted with a random 16-character IV; the IV is encrypted with a
     * device-derived key and sent as skey. Path:
     * order/210/appId/timestamp/hash(appId+timestamp+key).
     */
    public static String requestRemote(Context context, String order, String post, boolean returnNeedResp, boolean needDecrypt) throws NetworkErrorException, IOException, JSONException {
        String[] ee = ConfigUtil.getSignParams(context);
        String appId = ee[0];
        String key = ee[1];
        // Seconds, not milliseconds: 12345678 ms gives "12345".
        String timestamp = String.valueOf(new java.util.Date().getTime() / 1000);
        String aaid = HashUtil.hash(appId + timestamp + key);
        byte[] keyBuf = KeyUtil.key;

        final String charSet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        char[] iv = new char[16];
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            // Every IV character is one of 62 ASCII alphanumerics, so ivBuf is exactly 16 bytes.
            iv[i] = charSet.toCharArray()[random.nextInt(charSet.length())];
        }
        final byte[] ivBuf = new String(iv).getBytes();
        // With an empty or null post, an empty body is sent without encryption.
        byte[] data = "".getBytes();
        if (!TextUtils.isEmpty(post)) {
            ByteArrayInputStream gin = null;
            ByteArrayOutputStream out = null;
            GZIPOutputStream gout = null;

            byte[] buf = post.getBytes();
            gin = new ByteArrayInputStream(buf);
            out = new ByteArrayOutputStream();
            gout = new GZIPOutputStream(out);

            byte[] temp = new byte[2048];
            int n = 0;
            while ((n = gin.read(temp, 0, temp.length)) != -1) {
                gout.write(temp, 0, n);
            }
            // finish must complete before toByteArray, or the gzip trailer is missing from buf.
            gout.flush();
            gout.finish();
            gout.close();
            buf = out.toByteArray();
            out.flush();
            out.close();
            gin.close();
            data = F.getInstance().ae(buf, ivBuf);
        }


        String keyKey = HashUtil.hash(DeviceIdentifier.getInstance(context).getAndroidId());
        byte[] keyKeyBuf = keyKey.getBytes();

        // The same keyKeyBuf decrypts the response's skey below, so both steps must use the same
        // device key.
        byte[] encryptKey = F.getInstance().re(ivBuf, keyKeyBuf);
        String skey = Base64.encodeToString(encryptKey, Base64.DEFAULT);
        StringBuilder url = new StringBuilder();
        url.append(order).append("/").append("210").append("/")
                .append(appId).append("/").append(timestamp).append("/").append(aaid);

        if (!TextUtils.isEmpty(skey)) {
            // Base64.DEFAULT output can hold newlines, '+', '/' and '=', so it must be
            // URL-encoded.
            url.append("?").append("skey").append("=").append(URLEncoder.encode(skey, "utf-8"));
        }

        int logLevel = Constants.LOG_LEVEL;

        String resp = "";
        try {
            // A failed post leaves resp empty, which throws only when returnNeedResp is true.
            resp = new HttpClient(context).post(url.toString(), data, null);
        } catch (Throwable e) {
            logLevel = Constants.LOG_LEVEL;
        }


        String encLog = "r:" + resp;

        if (returnNeedResp && TextUtils.isEmpty(resp)) {
            throw new NetworkErrorException("response is empty");
        }

        if (needDecrypt) {
            // An empty or non-JSON resp throws JSONException here. Expects "skey" and "response"
            // fields.
            JSONObject jsonObject = new JSONObject(resp);
            String encryptAesKey = jsonObject.optString("skey");
            byte[] encryptAesKeyBytes = Base64.decode(encryptAesKey,Base64.DEFAULT);
            byte[] aes = F.getInstance().rd(encryptAesKeyBytes, keyKeyBuf);
            String responseText = jsonObject.optString("response");
            String requestId = jsonObject.optString("request_id");
            byte[] encRecy = Base64.decode(responseText,Base64.DEFAULT);
            byte[] recyObuf = F.getInstance().ad(encRecy, aes);
            // An empty response field is accepted; only non-empty ciphertext that decrypts to
            // nothing is treated as failure.
            if (encRecy != null && encRecy.length > 0 && (recyObuf == null || recyObuf.length == 0)) {
                throw new NetworkErrorException("aes is fail");
            }
            resp = new String(recyObuf);
        }
        return resp;
    }


    @SuppressLint("NewApi")
    public static void clearTrafficTag() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                TrafficStats.clearThreadStatsTag();
            }
        } catch (Throwable e) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }

    // 使用给定的 Jar 文件和条目读取证书链
    public static Certificate[] readCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        // Certificates are available only after the entry stream has been read to the end, so the
        // loop must drain it. Read failures give an empty array; an unsigned entry gives null from
        // getCertificates.
        InputStream is = null;
        try {
            is = new BufferedInputStream(jarFile.getInputStream(je));
            while (is.read(readBuffer, 0, readBuffer.length) != -1) {
                // not using
            }
            return je.getCertificates();
        } catch (Throwable t) {
            int logLevel = Constants.LOG_LEVEL;
        } finally {
            // 关闭输入流
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable t) {
                    int logLevel = Constants.LOG_LEVEL;
                }
            }
        }
        return new Certificate[]{};
    }

}

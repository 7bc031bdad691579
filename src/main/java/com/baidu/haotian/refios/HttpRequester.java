/*
 * Sends GET and POST requests through one OkHttpClient shared by every instance. Each call returns
 * the body of a 200 response as a string, or an empty string for any other status or any error.
 * The client is built lazily with double-checked locking unless setHttpClient installed one first.
 * Each request is built by buildRequest, which adds identity headers from the app package, app
 * version, engine load version and a device id. It also stores that id in deviceId, so getDeviceId
 * returns the value from the most recent request.
 */
package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x30.EngineImpl;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Http请求.
 */
public class HttpRequester {

    public Context context;
    public String deviceId;
    public static SSLSocketFactory sslSocketFactory;
    public static final byte[] buffer = new byte[1024];

    /**
     * volatile so the double-checked read in getHttpClient sees a fully built client published by
     * another thread.
     */
    public static volatile OkHttpClient httpClient;

    public HttpRequester(Context context) {
        this.context = context;
    }

    /**
     * Returns null if building throws, because the error only goes to handleError; post and get
     * then throw on the null, catch it and return an empty string.
     */
    private OkHttpClient getHttpClient() {
        try {
            if (httpClient == null) {
                synchronized (HttpRequester.class) {
                    if (httpClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // Only the connect timeout is set here; read and write timeouts keep
                        // OkHttp's defaults.
                        builder.connectTimeout(NetworkConfig.connectTimeoutMillis,
                                TimeUnit.MILLISECONDS);
                        builder.addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain)
                                    throws IOException {
                                Request request = chain.request();
                                long start = System.currentTimeMillis();

                                Response res = chain.proceed(request);

                                long end = System.currentTimeMillis();
                                return res;
                            }
                        });
                        httpClient = builder.build();
                    }
                }
            }
        } catch (Throwable t) {
            AppInfoUtils.handleError(t);
        }

        return httpClient;
    }

    /**
     * Null until buildRequest has run at least once.
     */
    public String getDeviceId() {
        return deviceId;
    }

    private Request buildRequest(String url, byte[] content) {
        return buildRequest(url, content, null);
    }

    /**
     * Returns null if any step throws; the error is passed to handleError.
     */
    private Request buildRequest(String url, byte[] content,
                                 Map<String, String> headers) {
        Request request = null;
        try {
            MediaType MEDIA_TYPE_DATA = MediaType
                    .parse("application/x-www-form-urlencoded; charset=utf-8");
            String appPackageName = AppInfoUtils.getAppPackageName(context);
            String appVersion = AppInfoUtils.getAppVersion(context);
            String sdkVersion = EngineImpl.sLoadVersion;
            String mid = DeviceInfo.getDefaultValue(context);
            deviceId = DeviceIdHelper.getVendorId(mid);
            Request.Builder builder = new Request.Builder().url(url);
            // With null or empty content no body is attached, and OkHttp's builder keeps its
            // default GET method.
            if (content != null && content.length > 0) {
                builder = builder
                        .post(RequestBody.create(MEDIA_TYPE_DATA, content));
            }
            builder = builder
                    .addHeader(
                            "User-Agent",
                            appPackageName + "/" + appVersion
                                    + "/" + sdkVersion)
                    .addHeader("Pragma", "no-cache")
                    .addHeader("Accept", "*/*")
                    .addHeader("Accept-Language",
                            Locale.getDefault().getLanguage())
                    .addHeader("x-device-id", deviceId);
            if (AppInfoUtils.isExtraHeaderEnabled()) {
                builder = builder.addHeader("", "4");
            }
            // Caller headers are added after the standard ones with addHeader, so a repeated name
            // yields two values rather than replacing the earlier one.
            if (headers != null && headers.size() > 0) {
                Iterator<String> iter = headers.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    builder = builder.addHeader(key, headers.get(key));
                }
            }
            request = builder.build();
        } catch (Throwable e) {
            AppInfoUtils.handleError(e);
        }
        return request;
    }

    public String post(String url, byte[] content) {
        return post(url, content, null);
    }

    public String post(String url, byte[] content, Map<String, String> headers) {
        try {
            Request request = buildRequest(url, content, headers);
            Response response = getHttpClient().newCall(request).execute();
            // Any status other than 200, including other 2xx codes, falls through to the
            // empty-string result.
            if (response.code() == 200) {
                return response.body().string();
            }
        } catch (Throwable e) {
            AppInfoUtils.handleError(e);
        }
        return "";
    }

    public String get(String url) {
        try {
            Request request = buildRequest(url, null);
            Response response = getHttpClient().newCall(request).execute();
            if (response.code() == 200) {
                return response.body().string();
            }
        } catch (Throwable e) {
            AppInfoUtils.handleError(e);
        }
        return "";
    }

    /**
     * Takes effect only before a client exists; once one is set or built, later calls are ignored.
     */
    public static void setHttpClient(OkHttpClient client) {
        if (httpClient == null) {
            httpClient = client;
        }
    }
}

package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.haotian.x6.EngineImpl;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * okhttp3 wrapper
 */
public class OkHttpWrapper {
    public Context onNestedScrollAccepted;
    public static volatile OkHttpClient openRead = null;
    public String getViewIdResourceName;
    public static SSLSocketFactory getActionCount = null;

    public OkHttpWrapper(Context context) {
        this.onNestedScrollAccepted = context;
    }

    private OkHttpClient getClient(String url) {
        try {
            if (openRead == null) {
                synchronized (OkHttpWrapper.class) {
                    if (openRead == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        configureBuilder(builder);

                        builder.connectTimeout(EngineHttpTimeout.onCreateContextMenu, TimeUnit.MILLISECONDS); // 建立连接最大的超时时间

                        builder.addNetworkInterceptor(new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(Chain chain)
                                    throws IOException {
                                // 检查是否存在中间人攻击.
                                if (chain.connection() != null) {
                                    if (chain.connection().handshake() != null) {

                                        String urlTmp = "";
                                        try {
                                            urlTmp = chain.request().url().toString();
                                        } catch (Throwable e) {
                                            EngineCommonUtils.dispatchOnScrollStateChanged(e);
                                        }

                                        checkCertificates(urlTmp, chain.connection().handshake().peerCertificates());
                                    }
                                }

                                System.currentTimeMillis();

                                okhttp3.Response ret = chain.proceed(chain.request());

                                System.currentTimeMillis();

                                return ret;
                            }
                        });

                        openRead = builder.build();
                    }
                }
            }
        } catch (Throwable ex) {
            EngineCommonUtils.dispatchOnScrollStateChanged(ex);
        }

        return openRead;
    }

    private Request buildRequest(String url, byte[] data) {
        try {
            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

            String userAgent = EngineCommonUtils.getActionCount();
            userAgent = userAgent + "/" + EngineCommonUtils.getActionCount(onNestedScrollAccepted) + "/"
                    + EngineImpl.sLoadVersion;
            getViewIdResourceName = Md5Hasher.getActionCount(SdkIdentityProvider.getActionCount(onNestedScrollAccepted));

            Request.Builder builder = new Request.Builder().url(url);
            if (null != data) {
                builder.post(RequestBody.create(mediaType, data));
            }

            builder.addHeader("User-Agent", userAgent).addHeader("Pragma", "no-cache").addHeader("Accept", "*/*")
                    .addHeader("Accept-Language", Locale.getDefault().getLanguage()).addHeader("",
                            EngineCommonUtils.getCurrentItem() + "/" + EngineCommonUtils.getCollectionInfoRowCount(onNestedScrollAccepted))
                    .addHeader("", SharedCipher.getActionCount("", 4)
                            + EngineImpl.sLoadVersion)
                    .addHeader("",
                            onNestedScrollAccepted.getPackageName() + "/" + EngineCommonUtils.getActionCount(onNestedScrollAccepted))
                    .addHeader("x-device-id", getViewIdResourceName)
                    .addHeader("", String.valueOf(Build.VERSION.SDK_INT));

            if (EngineCommonUtils.throwException()) {
                builder.addHeader("", "4");
            }

            return builder.build();
        } catch (Throwable ex) {
            EngineCommonUtils.dispatchOnScrollStateChanged(ex);
        }

        return null;
    }

    public static void getActionCount(OkHttpWrapper wrapper, String url, List list) {
        wrapper.checkCertificates(url, list);
    }

    private void checkCertificates(String urlTmp, List<Certificate> list) {
        try {
            if (!EngineCommonUtils.getActionCount(onNestedScrollAccepted,
                    "", false)) {
                return;
            }

            if (TextUtils.isEmpty(urlTmp) || (!TextUtils.isEmpty(urlTmp)
                    && !urlTmp.contains("")
                    && !urlTmp.contains("")
                    && !urlTmp.contains("")
                    && !urlTmp.contains(""))) {
                return;
            }

            StringBuilder buf = new StringBuilder();
            StringBuilder dumpsInfo = new StringBuilder();
            for (Certificate cert : list) {
                try {
                    X509Certificate v = (X509Certificate) cert;
                    buf.append(v.toString()).append(";");

                    Principal sub = v.getSubjectDN();
                    if (null != sub) {
                        dumpsInfo.append(sub.getName());
                    }
                    dumpsInfo.append("#");

                    Principal iss = v.getIssuerDN();
                    if (null != sub) {
                        dumpsInfo.append(iss.getName());
                    }
                    dumpsInfo.append(";");
                } catch (Throwable e) {
                    EngineCommonUtils.dispatchOnScrollStateChanged(e);
                }
            }

            String certsStr = buf.toString();
            if (!TextUtils.isEmpty(certsStr)) {
                String config = EngineCommonUtils.dispatchOnScrollStateChanged(onNestedScrollAccepted,
                        "");
                String certs = "";
                if (!TextUtils.isEmpty(config)) {
                    JSONObject obj = new JSONObject(config);
                    obj = obj.getJSONObject("5");
                    if (obj.has("")) {
                        certs = obj.optString("", "");
                    }
                }

                if (!TextUtils.isEmpty(certs)) {
                    JSONArray array = new JSONArray(certs);
                    for (int i = 0; i < array.length(); i++) {
                        String cert = array.optString(i, "");
                        if (certsStr.contains(cert)) {
                            // 上报证书subject和issuer
                            EngineImpl.getInstance(onNestedScrollAccepted).triggerHybridReport(dumpsInfo.toString());
                            break;
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            EngineCommonUtils.dispatchOnScrollStateChanged(ex);
        }
    }


    private void configureBuilder(OkHttpClient.Builder builder) {
        try {
            builder.hostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        } catch (Throwable ex) {
            EngineCommonUtils.dispatchOnScrollStateChanged(ex);
        }
    }


    public static void getActionCount(OkHttpClient client) {
        if (OkHttpWrapper.openRead == null) {
            OkHttpWrapper.openRead = client;
        }
    }

    private boolean writeStreamToFile(InputStream in, File file) {
        try {
            if (in != null) {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                    bos.flush();
                }

                bos.flush();
                bos.close();

                return true;
            }
        } catch (Throwable ex) {
            EngineCommonUtils.dispatchOnScrollStateChanged(ex);
        }
        return false;
    }

    public String dispatchOnScrollStateChanged(String url) {
        try {
            Request request = buildRequest(url, null);
            okhttp3.Response response = getClient(url).newCall(request).execute();

            int code = response.code();
            String body = "";
            if (code == 200) {
                body = response.body().string();
            } else {
                EngineCommonUtils.dispatchOnScrollStateChanged(new RequestFailedException(code));
            }

            return body;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return "";
    }

    public String dispatchOnScrollStateChanged(String url, byte[] para) {
        try {
            Request request = buildRequest(url, para);
            okhttp3.Response response = getClient(url).newCall(request).execute();

            int code = response.code();
            String body = "";

            if (code == 200) {
                body = response.body().string();
            } else {
                EngineCommonUtils.dispatchOnScrollStateChanged(new RequestFailedException(code));
            }

            return body;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return "";
    }

    public String getActionCount() {
        return this.getViewIdResourceName;
    }

    public boolean getActionCount(String url, File file) {
        try {
            Request request = new Request.Builder().url(url).build();
            okhttp3.Response response = getClient(url).newCall(request).execute();

            int code = response.code();
            boolean ret = false;

            if (code == 200) {
                InputStream in = response.body().byteStream();
                ret = writeStreamToFile(in, file);
                in.close();
            } else {
                EngineCommonUtils.dispatchOnScrollStateChanged(new RequestFailedException(code));

            }

            return ret;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return false;
    }
}

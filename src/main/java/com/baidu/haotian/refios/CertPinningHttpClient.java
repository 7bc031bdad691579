/*
 * Sends GET, POST and download requests through one OkHttpClient shared by all instances, built
 * lazily by getClient with a TLS setup from configureTls and a network interceptor. On each
 * connection with a completed handshake, the interceptor passes the peer chain to
 * reportCertificates. That method hashes each public key, caches and logs chain changes in
 * SharedPrefStore, and may return the hash list as an x-plu-pin header. PinningTrustManager wraps
 * the platform trust manager and, when server trust fails, reports the chain at most once per
 * cacheDurationMillis before still failing the handshake. The request methods catch every
 * Throwable, hand it to SwitchAndErrorHelper, and return "" or false instead of throwing.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.x0.EngineImpl;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * http 请求套件
 */
public class CertPinningHttpClient {

    public Context context;

    /**
     * Read only when this instance builds the shared client; once the client exists, changing this
     * value has no effect on requests.
     */
    public long connectTimeoutMillis = SdkGlobals.newAccessibilityNodeProviderBridge;
    /**
     * Set by each buildRequest call to the Md5Utils digest of
     * CuidHelper.buildIdWithFallback(context), so getDeviceId returns null until the first get or
     * post has built a request.
     */
    public String deviceId;

    /**
     * Static and volatile so the double-checked creation in getClient publishes one fully built
     * client to every thread and every instance.
     */
    public static volatile OkHttpClient sharedClient;

    /**
     * Stays null until configureTls has built the pinning socket factory; while it is null,
     * getClient builds a new client on each call.
     */
    public static SSLSocketFactory sslSocketFactory;

    // 证书上报的时间间隔 ms
    public static long cacheDurationMillis = 86400000L;

    /**
     * The default of 86400000 ms is 24 hours; PinningTrustManager compares the time since its last
     * stored report against this value.
     */
    public static long getCacheDuration() {
        return cacheDurationMillis;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public CertPinningHttpClient(Context context) {
        this.context = context;
    }

    /**
     * get 方法
     */
    public String get(String url) {
        // An empty domain makes configureTls use the strict hostname verifier if this call is the
        // one that builds the shared client.
        return get(url, "");
    }

    /**
     * Failures and non-200 codes never reach the caller: the throwable goes to
     * SwitchAndErrorHelper.getActionCount and "" is returned, so an empty body and a failure look
     * the same.
     */
    public String get(String url, String domain) {
        String content = "";
        try {
            // buildRequest is given an empty domain, so no Host header is set here; the domain
            // argument only reaches getClient, where it counts only when the client is built.
            Request request = buildRequest(url, "", null);
            Response response = getClient(url, domain).newCall(request).execute();
            if (response.code() == 200) {
                content = response.body().string();
            } else {
                // Turning a non-200 code into an exception routes it through the same catch as
                // network errors, so a 404, for example, also yields "".
                throw new ServerStatusException(response.code());
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return content;
    }

    /**
     * post方法
     */
    public String post(String url, String domain, byte[] postBody) {
        // Works like get but sends postBody as a form-urlencoded body; any failure or non-200
        // status yields "".
        String content = "";
        try {
            Request request = buildRequest(url, "", postBody);
            Response response = getClient(url, domain).newCall(request).execute();
            if (response.code() == 200) {
                content = response.body().string();
            } else {
                throw new ServerStatusException(response.code());
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return content;
    }

    /**
     * Convenience form that leaves the certificate domain empty.
     */
    public String post(String url, byte[] postBody) {
        return post(url, "", postBody);
    }

    public void setConnectTimeout(long time) {
        // A 0 restores the default from SdkGlobals; as with the field, the value matters only
        // before the shared client exists.
        this.connectTimeoutMillis = time == 0 ? SdkGlobals.newAccessibilityNodeProviderBridge : time;
    }

    /**
     * download方法
     */
    public boolean download(String url, File file) {
        try {
            // The request is built directly, not through buildRequest, so downloads carry none of
            // the SDK headers and do not refresh deviceId.
            Request request = new Request.Builder().url(url).build();
            Response response = getClient(url, "").newCall(request).execute();
            if (response.code() == 200) {
                InputStream is = response.body().byteStream();
                // writeStream returns true only after the read loop reaches end of stream, so a
                // true here means the whole body was copied into the file.
                boolean result = writeStream(is, file);
                is.close();
                return result;
            } else {
                throw new ServerStatusException(response.code());
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    /**
     * 获取OkHttpClient, 双重检查创建单例
     *
     * @param url    请求地址
     * @param domain 用于校验证书的域名
     */
    private OkHttpClient getClient(String url, String domain) {
        try {
            // The client is rebuilt while either static is null. If configureTls skipped pinning
            // because the host was flagged, sslSocketFactory stays null and the next call builds a
            // fresh client that may get pinning.
            if (sharedClient == null || sslSocketFactory == null) {
                synchronized (CertPinningHttpClient.class) {
                    if (sharedClient == null || sslSocketFactory == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // The url and domain of the call that builds the client decide its TLS
                        // setup for every later request that reuses it.
                        configureTls(builder, url, domain);

                        // 连接超时
                        builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
                        // As a network interceptor it runs after the connection is made, so
                        // chain.connection() and its handshake are available for certificate
                        // reporting.
                        builder.addNetworkInterceptor(new Interceptor() {
                                                          @Override
                                                          public Response intercept(Chain chain) throws IOException {
                                                              Request.Builder newBuilder = null;
                                                              // reportCertificates runs for every request on a
                                                              // connection with a handshake, but its result is
                                                              // sent only for URLs containing "r/5/c" while the
                                                              // plc104 switch is on.
                                                              if (chain.connection() != null && chain.connection().handshake() != null) {
                                                                  String url = "";
                                                                  try {
                                                                      url = chain.request().url().toString();
                                                                  } catch (Throwable e) {
                                                                      SwitchAndErrorHelper.getActionCount(e);
                                                                  }
                                                                  String s = reportCertificates(url, chain.connection().handshake().peerCertificates());
                                                                  if (!TextUtils.isEmpty(url) && url.contains("r/5/c")
                                                                          && SwitchAndErrorHelper.getActionCount(getContext(CertPinningHttpClient.this), "plc104", "18", false)) {
                                                                      newBuilder = chain.request().newBuilder();
                                                                      // The header value is the ";"-terminated list of
                                                                      // public-key digests from reportCertificates, or ""
                                                                      // when reporting is switched off.
                                                                      newBuilder.addHeader("x-plu-pin", s);
                                                                  }
                                                              }
                                                              System.currentTimeMillis();
                                                              Request request = chain.request();
                                                              Response response;
                                                              // The rebuilt request is used only when the header
                                                              // was added; otherwise the original request goes
                                                              // through unchanged.
                                                              if (newBuilder != null) {
                                                                  response = chain.proceed(newBuilder.build());
                                                              } else {
                                                                  response = chain.proceed(request);
                                                              }
                                                              System.currentTimeMillis();
                                                              return response;
                                                          }
                                                      }
                        );
                        sharedClient = builder.build();
                        OkHttpWrapper.getActionCount(sharedClient);
                    }
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        // Returns whichever client exists. If building failed and no earlier client was stored,
        // this is null and the caller's newCall fails inside its own catch.
        return sharedClient;
    }

    /**
     * Static accessor used by the interceptor and PinningTrustManager to reach the outer context.
     */
    public static Context getContext(CertPinningHttpClient client) {
        return client.context;
    }

    /**
     * Static forwarder to the private reportCertificates.
     */
    public static String reportCertificates(CertPinningHttpClient client, String url, List list) {
        return client.reportCertificates(url, list);
    }

    /**
     * 上报证书信息
     *
     * @param certificates 证书链
     * @return 各证书公钥摘要，以;隔开
     */
    private String reportCertificates(String url, List<Certificate> certificates) {
        try {
            // 开关关闭则不进行上报
            if (!SwitchAndErrorHelper.getActionCount(context, "plc24", false)) {
                return "";
            }

            SharedPrefStore certPinManager = new SharedPrefStore(context);
            StringBuilder result = new StringBuilder();
            StringBuilder distanceStr = new StringBuilder();
            String publicKey = "";
            String chain = "";
            // Each certificate adds its full text plus ";" to result, "subject#issuer;" to
            // distanceStr, and the Md5Utils digest of its Base64 public key plus ";" to chain; a
            // two-certificate chain gives chain = "d1;d2;".
            for (Certificate cert : certificates) {
                X509Certificate x509 = null;
                try {
                    x509 = (X509Certificate) cert;
                    result.append(x509.toString());
                    result.append(";");

                    Principal subject = x509.getSubjectDN();
                    if (subject != null) {
                        distanceStr.append(subject.getName());
                    }
                    distanceStr.append("#");
                    Principal issure = x509.getIssuerDN();
                    if (subject != null) {
                        distanceStr.append(issure.getName());
                    }
                    distanceStr.append(";");

                    byte[] publicKeyData = x509.getPublicKey().getEncoded();
                    if (publicKeyData != null) {
                        // Base64.DEFAULT inserts line breaks, which are stripped so the digest
                        // depends only on the encoded key characters.
                        publicKey = Base64.encodeToString(publicKeyData, Base64.DEFAULT).replace("\n", "").replace("\r", "");
                        chain += Md5Utils.getActionCount(publicKey);
                    }
                } catch (Throwable throwable) {
                    SwitchAndErrorHelper.getActionCount(throwable);
                    SwitchAndErrorHelper.getActionCount(context, "1010", ThrowableFormatter.getActionCount(throwable));
                    // The continue also skips the ";" appended below, so a certificate that fails
                    // here leaves no entry in chain.
                    continue;
                }

                chain += ";";
            }

            // An empty chain means no certificate got through the loop, and nothing is cached or
            // reported.
            if (TextUtils.isEmpty(chain)) {
                return "";
            }

            // The last stored digest list is read before any update and compared with the new one
            // further down.
            String cacheCertPin = certPinManager.getStream();
            // 传入证书链的完整内容
            String certFp = result.toString();
            if (!TextUtils.isEmpty(certFp)) {
                // The stored full-text chain is transformed by
                // AppEnvUtils.dispatchOnScrollStateChanged before the comparison. The new text is
                // transformed by AppEnvUtils.openRead before saving, and nothing is saved when
                // that transform returns empty.
                String localCertStr = EngineDatabaseFacade.getActionCount(context).getThreadStatsTag();
                // 与本地保存的证书内容不同时更新本地保存
                String pubKeyStr = "";
                if (!TextUtils.isEmpty(localCertStr)) {
                    localCertStr = AppEnvUtils.dispatchOnScrollStateChanged(localCertStr);
                    if (!certFp.equals(localCertStr)) {
                        pubKeyStr = AppEnvUtils.openRead(certFp);
                        if (!TextUtils.isEmpty(pubKeyStr)) {
                            EngineDatabaseFacade.getActionCount(context).getViewIdResourceName(pubKeyStr);
                        }
                    }
                } else {
                    pubKeyStr = AppEnvUtils.openRead(certFp);
                    if (!TextUtils.isEmpty(pubKeyStr)) {
                        EngineDatabaseFacade.getActionCount(context).getViewIdResourceName(pubKeyStr);
                    }
                }
                // 证书内容命中下发配置时上报证书链名称
                String proxyConfig = SwitchAndErrorHelper.getActionCount(context, certPinManager, "plc108", "p");
                // proxyConfig is read as a JSON array of strings. The subject#issuer list is
                // reported only for "r/5/c" URLs, and only once, at the first entry found inside
                // the full certificate text.
                DebugTraceLog.getActionCount("markPinning proxy : " + proxyConfig + ", url = " + url);
                if (!TextUtils.isEmpty(proxyConfig) && url.contains("r/5/c")) {
                    // A malformed array throws here and is caught by the outer catch, which makes
                    // the whole method return "" and skips the history update below.
                    JSONArray jsonArray = new JSONArray(proxyConfig);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (certFp.contains(jsonArray.optString(i, ""))) {
                            EnvProbeUtils.dispatchOnScrollStateChanged(distanceStr.toString());
                            EngineActionDispatcher.getActionCount(context, false, distanceStr.toString());
                            break;
                        }
                    }
                }
            }

            // 缓存证书信息，只需保存公钥信息
            if (!chain.equals(cacheCertPin)) {
                // History is appended only when the digest list differs from the last one stored,
                // so repeated connections with the same chain add nothing.
                String historyStr = certPinManager.mViewBinder();
                JSONArray historyArray = null;
                try {
                    // Missing or unreadable history starts a new empty array instead of aborting
                    // the update.
                    historyArray = new JSONArray(historyStr);
                } catch (Throwable e) {
                    SwitchAndErrorHelper.getActionCount(e);
                    historyArray = new JSONArray();
                }

                // Each entry holds the current time in milliseconds under "0" and the digest list
                // under "1".
                JSONObject itemObj = new JSONObject();
                itemObj.put("0", System.currentTimeMillis());
                itemObj.put("1", chain);
                historyArray.put(itemObj);

                // 更新最后一个证书信息
                certPinManager.endFakeDrag(chain);

                // The latest list is stored before the history, so the next call compares against
                // this chain.
                certPinManager.mResultReceiver(historyArray.toString());
            }
            // The digest list is returned even when nothing changed, so the header is sent on
            // every matching request.
            return chain;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    private Request buildRequest(String url, String domain, byte[] body) {
        try {
            MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

            // 通用信息
            String channel = EngineBridgeUtils.getActionCount(context);
            String pkgName = AppDeviceUtils.getVersionName(context);
            String version = EngineImpl.sLoadVersion;
            // deviceId is recomputed on every request built here.
            deviceId = Md5Utils.getActionCount(CuidHelper.buildIdWithFallback(context));

            // 拼接实际url
            Request.Builder builder = new Request.Builder().url(url);

            // post
            if (body != null) {
                builder.post(RequestBody.create(MEDIA_TYPE, body));
            }

            // header host
            if (!TextUtils.isEmpty(domain)) {
                // Callers in this class always pass an empty domain, so this header is never added
                // through them.
                builder.addHeader("Host", domain);
            }

            // 设置 User-Agent
            builder.addHeader("User-Agent", "x0" + "/" + channel + "/" + pkgName + "/" + version)
                    .addHeader("Pragma", "no-cache")
                    .addHeader("Accept", "*/*")
                    .addHeader("Accept-Language", Locale.getDefault().getLanguage())
                    .addHeader("x-sdk-ver", AppDeviceUtils.getVersionPart() + "/" + EngineBridgeUtils.onNestedScrollAccepted(context))
                    .addHeader("x-plu-ver", StaticPluginInfo.setRampDownDuration + "/" + version)
                    .addHeader("x-app-ver", context.getPackageName() + "/" + AppDeviceUtils.getVersionName(context))
                    .addHeader("x-device-id", deviceId) // 设备号
                    .addHeader("x-api-ver", String.valueOf(Build.VERSION.SDK_INT)); // 当前安卓系统 API 版本

            // The headers above are always sent; x-auth-ver is added only when
            // SdkEntryUtils.openRead() returns true.
            if (SdkEntryUtils.openRead()) {
                builder.addHeader("x-auth-ver", "4");
            }

            return builder.build();
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return null;
    }

    private void configureTls(OkHttpClient.Builder builder, final String url, String domain) {
        try {
            // For hosts UntrustedHostChecker flags, the builder keeps OkHttp's default TLS and
            // hostname checks, and sslSocketFactory stays null.
            if (!isUrlTrusted(url)) {
                return;
            }

            // Once built, the factory is reused with the strict verifier, so a domain passed on a
            // later build is not used for hostname checks.
            if (sslSocketFactory != null) {
                builder.hostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                builder.sslSocketFactory(sslSocketFactory);
                return;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initialises the factory with the platform's default trusted roots.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // Only the first trust manager is wrapped; if it is not an X509TrustManager, the
            // exception is caught below, no factory is stored, and the builder keeps its defaults.
            if (trustManagers.length < 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            // No key managers are given, so the client presents no certificate of its own.
            sslContext.init(null, new TrustManager[]{new PinningTrustManager((X509TrustManager) trustManagers[0])}, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();

            // 指定域名时按该域名校验证书
            if (!TextUtils.isEmpty(domain)) {
                // The verifier captures the URL of the building call. It accepts a connection only
                // when that URL's host equals the domain or the host being checked, then checks
                // the certificate against the domain. For a URL whose host is an IP literal,
                // called with a domain name, the certificate must be valid for that name.
                builder.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String host, SSLSession session) {
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                URL currentUrl = new URL(url);
                                if (TextUtils.equals(currentUrl.getHost(), domain) || TextUtils.equals(currentUrl.getHost(), host)) {
                                    return org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER.verify(domain, session);
                                }
                            } catch (Throwable e) {
                                SwitchAndErrorHelper.getActionCount(e);
                            }

                        }
                        // A null or unparsable URL, or a host mismatch, rejects the connection.
                        return false;
                    }
                });
            } else {
                builder.hostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
            }

            builder.sslSocketFactory(sslSocketFactory);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * Copies go in chunks of at most 1024 bytes through a per-call buffer. This returns false
     * for a null stream or any error, and a partly written file is left in place.
     */
    private boolean writeStream(InputStream stream, File destFile) {
        if (null == stream) {
            return false;
        }
        boolean success = false;
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destFile));
            byte[] buffer = new byte[1024];
            int byteCount = -1;
            while ((byteCount = stream.read(buffer)) != -1) {
                bos.write(buffer, 0, byteCount);
                bos.flush();
            }
            bos.flush();

            bos.close();
            success = true;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }

        return success;
    }

    /**
     * 匹配是否是信任url
     */
    private boolean isUrlTrusted(String url) {
        // The default is true, so a URL that does not parse counts as trusted. Only a true result
        // from UntrustedHostChecker.getActionCount makes it false.
        boolean isTrusted = true;
        try {
            URL currentUrl = new URL(url);
            String host = currentUrl.getHost();
            DebugTraceLog.getActionCount("-- checkCertTrusted host -- " + host);
            // Hosts flagged here skip the pinning socket factory in configureTls.
            if (UntrustedHostChecker.getActionCount(host)) {
                isTrusted = false;
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return isTrusted;
    }

    /**
     * 验证证书的可信性
     */
    public class PinningTrustManager implements X509TrustManager {
        /**
         * The platform trust manager from TrustManagerFactory; every check defers to it.
         */
        public X509TrustManager systemTrustManager;

        public PinningTrustManager(X509TrustManager systemTrustManager) {
            this.systemTrustManager = systemTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client checks pass straight through to the platform.
            this.systemTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The platform alone decides trust; this class only adds reporting on failure and
            // never accepts a chain the platform rejects.
            try {
                // 检查证书是否可信
                this.systemTrustManager.checkServerTrusted(chain, authType);
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
                if (e instanceof CertificateException) {
                    SharedPrefStore certPinManager = new SharedPrefStore(getContext(CertPinningHttpClient.this));
                    // Reports are throttled by the time stored in SharedPrefStore; with the
                    // 86400000 ms default, a failure within 24 hours of the last report is not
                    // reported again.
                    if (System.currentTimeMillis() - certPinManager.getSupportLoaderManager() > getCacheDuration()) {
                        // Each certificate contributes "issuer;digest;", where digest is the
                        // Md5Utils value of the key's Base64 text; a certificate with no encoded
                        // key gives "issuer;;".
                        StringBuffer certChain = new StringBuffer();
                        for (X509Certificate cert : chain) {
                            certChain.append(cert.getIssuerDN().toString());
                            certChain.append(";");
                            byte[] publicKeyData = cert.getPublicKey().getEncoded();
                            if (publicKeyData != null) {
                                certChain.append(Md5Utils.getActionCount(Base64.encodeToString(publicKeyData, Base64.DEFAULT).replace("\n", "").replace("\r", "")));
                            }
                            certChain.append(";");
                        }
                        SdkEntryUtils.getActionCount(getContext(CertPinningHttpClient.this), 1, certChain.toString(), 1);
                        // The timestamp is saved after the report call, starting the next throttle
                        // window.
                        certPinManager.getTitle(System.currentTimeMillis());
                    }
                    // Rethrowing keeps the handshake failing, so the connection is refused just as
                    // the platform decided.
                    throw (CertificateException) e;
                }
                // Other throwables become a plain CertificateException, so callers see only the
                // declared exception type.
                throw (new CertificateException());
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Accepted issuers come unchanged from the platform trust manager.
            return this.systemTrustManager.getAcceptedIssuers();
        }
    }
}

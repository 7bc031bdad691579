/*
 * Sends GET and POST requests through HttpURLConnection for an Android Context and returns the
 * response body as a String or writes it to a file. Each public call first stores the method and
 * URL with setRequest. An open method then checks that a network is available, builds the
 * connection in openConnection, writes any body, checks the status and records in
 * getLatestTimestamp whether the response is gzip-encoded. readString or copyToFile then consumes
 * the stream. The live connection is kept in getInProgressLabel and is disconnected and cleared in
 * each public method's finally block, so an instance handles one request at a time.
 */
package com.baidu.haotian.refios;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.baidu.haotian.x6.EngineImpl;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class EngineHttpUrlClient {
    public static final String dispatchOnScrollStateChanged = "gzip";
    public static final int getActionCount = 1024;
    /**
     * Read buffer shared by readBytes and copyToFile; each read copies at most 1024 bytes before
     * the bytes are moved on.
     */
    public byte[] setRampDownDuration = new byte[1024];
    public byte[] getCurrentItem = new byte[8192];

    /**
     * HTTP method, written by setRequest; openConnection replaces any value other than POST or GET
     * with POST.
     */
    public String throwException;
    /**
     * Target URL, written by setRequest and parsed into a URL in openConnection.
     */
    public String openTransaction;
    public int getCollectionInfoRowCount;
    /**
     * Read timeout in milliseconds; the chained assignment starts it and the connect timeout at
     * the same EngineHttpTimeout.onCreateContextMenu value. The int setters later overwrite them
     * with seconds times 1000.
     */
    public int getThreadStatsTag = getCollectionInfoRowCount = EngineHttpTimeout.onCreateContextMenu;
    /**
     * Connection of the request in progress; it is replaced by each open call and set to null
     * after disconnect.
     */
    public HttpURLConnection getInProgressLabel;
    /**
     * True when the last response's Content-Encoding was gzip, compared case-insensitively;
     * readString and the file download use it to decide whether to decode the body.
     */
    public boolean getLatestTimestamp = false;
    /**
     * Once getActionCount() sets this, openConnection returns null, and nothing in this class
     * clears it again.
     */
    public boolean delete = false;
    public Context getViewIdResourceName;
    public Handler getMediaSession;
    public static SSLContext onNestedScrollAccepted;
    public static SSLSocketFactory openRead;

    public EngineHttpUrlClient(Context context, Handler handler) {
        this.getViewIdResourceName = context;
        this.getMediaSession = handler;
    }

    /**
     * A null content means a bodyless request. Otherwise the bytes returned by
     * GzipCodec.getActionCount for the content are written as the body. Either way a status other
     * than 200 throws RequestFailedException before the encoding flag is set or HTTPS certificates
     * are checked.
     */
    private InputStream openStream(String content) throws Throwable {
        // Fails before any connection is made when EngineCommonUtils.setReplyAction reports no
        // network.
        if (!EngineCommonUtils.setReplyAction(this.getViewIdResourceName)) {
            throw new NetworkErrorException("requestFromServerStream no network");
        }
        this.getInProgressLabel = openConnection();
        // Null when the client was cancelled or when the method or URL is empty; callers turn this
        // into a null result.
        if (this.getInProgressLabel == null) {
            return null;
        }

        int resCode;
        if (content == null) {
            // getResponseCode sends the request and waits for the status line, so the encoding
            // header is only read after it.
            resCode = this.getInProgressLabel.getResponseCode();
            if (resCode != HttpURLConnection.HTTP_OK) {
                throw new RequestFailedException(resCode);
            }
            if ("gzip".equalsIgnoreCase(this.getInProgressLabel
                    .getContentEncoding())) {
                this.getLatestTimestamp = true;
            } else {
                this.getLatestTimestamp = false;
            }
            if (this.getInProgressLabel instanceof HttpsURLConnection) {
                this.verifyCertificates((HttpsURLConnection) this.getInProgressLabel);
            }
        } else {
            BufferedOutputStream out = new BufferedOutputStream(
                    this.getInProgressLabel.getOutputStream());
            out.write(GzipCodec.getActionCount(content.getBytes()));
            out.flush();
            // The body has to be fully written and closed before getResponseCode completes the
            // request.
            out.close();
            resCode = this.getInProgressLabel.getResponseCode();
            if (resCode != HttpURLConnection.HTTP_OK) {
                throw new RequestFailedException(resCode);
            }
            if ("gzip".equalsIgnoreCase(this.getInProgressLabel
                    .getContentEncoding())) {
                this.getLatestTimestamp = true;
            } else {
                this.getLatestTimestamp = false;
            }
            if (this.getInProgressLabel instanceof HttpsURLConnection) {
                this.verifyCertificates((HttpsURLConnection) this.getInProgressLabel);
            }
        }
        return this.getInProgressLabel.getInputStream();
    }

    /**
     * Reads the whole stream into memory. If the response was marked gzip it passes the bytes
     * through GzipCodec.dispatchOnScrollStateChanged, then builds the String with the platform
     * default charset. A null stream or a null decoded result yields null.
     */
    private String readString(InputStream in) throws Throwable {
        if (in == null) {
            return null;
        }
        byte[] b = this.readBytes(in);
        if (b == null) {
            return null;
        } else {
            if (this.getLatestTimestamp) {
                b = GzipCodec.dispatchOnScrollStateChanged(b);
            }

            return b == null ? null : new String(b);
        }
    }

    /**
     * Builds but does not connect the request: it chooses a proxy, sets the method, timeouts and
     * headers, and sets a strict hostname verifier for https.
     */
    private HttpURLConnection openConnection() throws Throwable {
        int sysVersion = Build.VERSION.SDK_INT;
        HttpURLConnection con = null;
        // A cancelled client gets no connection.
        if (this.delete) {
            return null;
        } else if (!TextUtils.isEmpty(this.throwException) && !TextUtils.isEmpty(this.openTransaction)) {
            if (!this.throwException.equals("POST") && !this.throwException.equals("GET")) {
                this.throwException = "POST";
            }

            URL url = new URL(this.openTransaction);
            String proxyHost = null;
            int proxyPort = 80;
            boolean isWiFi = EngineCommonUtils.getResultsFromIntent(this.getViewIdResourceName);
            // A proxy is looked up only when EngineCommonUtils.getResultsFromIntent reports false.
            if (!isWiFi) {
                String defaultHost;
                String defaultPort;
                // On API 13 and up the proxy comes from the http.proxyHost and http.proxyPort
                // system properties. A missing or unparsable port becomes -1. For example "8080"
                // keeps the proxy, while "abc" gives -1 and so a direct connection. Older versions
                // ask android.net.Proxy.
                if (sysVersion >= 13) {
                    defaultHost = System.getProperties().getProperty("http.proxyHost");
                    defaultPort = System.getProperties().getProperty("http.proxyPort");
                    if (!TextUtils.isEmpty(defaultPort)) {
                        try {
                            proxyPort = Integer.parseInt(defaultPort);
                        } catch (Throwable e) {
                            proxyPort = -1;
                        }
                    } else {
                        proxyPort = -1;
                    }
                } else {
                    defaultHost = Proxy.getHost(this.getViewIdResourceName);
                    proxyPort = Proxy.getPort(this.getViewIdResourceName);
                }

                proxyHost = defaultHost;
            }

            // The proxy is used only with a non-null host and a positive port; the unresolved
            // address leaves name lookup to the proxy.
            if (proxyHost != null && proxyPort > 0) {
                InetSocketAddress address = InetSocketAddress.createUnresolved(proxyHost, proxyPort);
                con = (HttpURLConnection) url.openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP,
                        address));
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            if ("https".equals(url.getProtocol())) {
                this.setStrictHostnameVerifier((HttpsURLConnection) con);
            }

            con.setRequestMethod(this.throwException);
            con.setDoInput(true);
            // Output is enabled only for POST, the only method whose callers write a body.
            if ("POST".equals(this.throwException)) {
                con.setDoOutput(true);
            }

            con.setInstanceFollowRedirects(true);
            // Both values are milliseconds, so they stay in step with the seconds-to-milliseconds
            // setters.
            con.setConnectTimeout(this.getCollectionInfoRowCount);
            con.setReadTimeout(this.getThreadStatsTag);
            // The device id header is the Md5Hasher result over the SdkIdentityProvider value for
            // this context.
            con.setRequestProperty("x-device-id", Md5Hasher.getActionCount(SdkIdentityProvider
                    .getActionCount(this.getViewIdResourceName)));
            con.setRequestProperty("x-client-src", "jar");

            String appID = EngineCommonUtils.getActionCount();
            String appVer = EngineCommonUtils.getActionCount(this.getViewIdResourceName);
            String loadVer = EngineImpl.sLoadVersion;
            // The User-Agent is a SharedCipher-derived prefix followed by app id, app version and
            // loaded engine version, joined with slashes.
            con.setRequestProperty("User-Agent", SharedCipher
                    .getActionCount("", 4) + appID + "/" + appVer + "/" + loadVer);
            con.setRequestProperty("Pragma", "no-cache");
            con.setRequestProperty("Accept", "*/*");
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Advertising gzip is why every open method records the response's Content-Encoding.
            con.setRequestProperty("Accept-Encoding", "gzip");
            con.setRequestProperty("Accept-Language", Locale.getDefault().getLanguage());
            con.setRequestProperty("", EngineCommonUtils
                    .getCurrentItem() + "/" + EngineCommonUtils
                    .getCollectionInfoRowCount(this.getViewIdResourceName));
            con.setRequestProperty("", SharedCipher
                    .getActionCount("", 4) + loadVer);
            con.setRequestProperty("", this.getViewIdResourceName
                    .getPackageName() + "/" + EngineCommonUtils.getActionCount(this.getViewIdResourceName));
            // This header is added only when EngineCommonUtils.throwException() returns true.
            if (EngineCommonUtils.throwException()) {
                con.setRequestProperty("", "4");
            }

            con.setRequestProperty("", String.valueOf(sysVersion));
        }

        return con;
    }

    // Reports the server certificate chain when it contains one of the configured entries.
    private void verifyCertificates(HttpsURLConnection conn) {
        // Every exception is passed to EngineCommonUtils.dispatchOnScrollStateChanged instead of
        // being thrown, so a failed check never interrupts the request.
        try {
            // The check runs only when the EngineCommonUtils.getActionCount setting for this
            // context is true; false is the default.
            if (!EngineCommonUtils.getActionCount(this.getViewIdResourceName, "", false)) {
                return;
            } else {
                String path = conn.getURL().getPath();
                if (TextUtils.isEmpty(path) || !TextUtils.isEmpty(path) && !path.contains("") && !path
                        .contains("") && !path.contains("") && !path.contains("")) {
                    return;
                } else {
                    StringBuilder certPrincipal = new StringBuilder();
                    StringBuilder certString = new StringBuilder();

                    // certString joins each certificate's toString with ';', and certPrincipal
                    // records subject#issuer; per certificate. A certificate that fails, such as
                    // one that is not X509, is logged and skipped.
                    for (Certificate certificate : conn.getServerCertificates()) {
                        try {
                            X509Certificate x509 = (X509Certificate) certificate;
                            certString.append(x509.toString());
                            certString.append(";");
                            Principal subjectDN = x509.getSubjectDN();
                            if (subjectDN != null) {
                                certPrincipal.append(subjectDN.getName());
                            }

                            certPrincipal.append("#");
                            Principal issuerDN = x509.getIssuerDN();
                            if (subjectDN != null) {
                                certPrincipal.append(issuerDN.getName());
                            }

                            certPrincipal.append(";");
                        } catch (Throwable e) {
                            EngineCommonUtils.dispatchOnScrollStateChanged(e);
                        }
                    }

                    String certs = certString.toString();
                    if (!TextUtils.isEmpty(certs)) {
                        // The configuration is a JSON object whose "5" section holds a JSON array
                        // string of entries. A missing "5" key throws and ends the check through
                        // the outer catch.
                        String config = EngineCommonUtils.dispatchOnScrollStateChanged(this.getViewIdResourceName, "");
                        String jsonStr = "";
                        if (!TextUtils.isEmpty(config)) {
                            JSONObject section = new JSONObject(config).getJSONObject("5");
                            if (section.has("")) {
                                jsonStr = section.optString("", "");
                            }
                        }

                        if (!TextUtils.isEmpty(jsonStr)) {
                            JSONArray entries = new JSONArray(jsonStr);

                            // Reports at the first entry found as a substring of certString and
                            // then stops. For example, with entries ["A","B"] and a chain text
                            // containing only "B", there is one report, made at index 1.
                            for (int i = 0; i < entries.length(); ++i) {
                                String sCert = entries.optString(i, "");
                                if (certs.contains(sCert)) {
                                    EngineImpl.getInstance(this.getViewIdResourceName).triggerHybridReport(certPrincipal
                                            .toString());
                                    break;
                                }
                            }
                        }
                    }

                }
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    /**
     * Sends a byte body unchanged, unlike the String variant. With null content only the encoding
     * is recorded, and neither the status nor the certificates are checked here.
     */
    private InputStream openStream(byte[] content) throws Throwable {
        if (!EngineCommonUtils.setReplyAction(this.getViewIdResourceName)) {
            throw new NetworkErrorException("requestFromServerStreamByte no network");
        }

        this.getInProgressLabel = this.openConnection();
        if (this.getInProgressLabel == null) {
            return null;
        }

        if (content == null) {
            if ("gzip".equalsIgnoreCase(this.getInProgressLabel
                    .getContentEncoding())) {
                this.getLatestTimestamp = true;
            } else {
                this.getLatestTimestamp = false;
            }
        } else {
            BufferedOutputStream out = new BufferedOutputStream(
                    this.getInProgressLabel.getOutputStream());
            out.write(content);
            out.flush();
            out.close();
            // The status is read right after the body is sent, and the certificate check runs
            // before it is tested, so it also runs for non-200 responses.
            final int responseCode = this.getInProgressLabel.getResponseCode();
            if (this.getInProgressLabel instanceof HttpsURLConnection) {
                this.verifyCertificates((HttpsURLConnection) this.getInProgressLabel);
            }

            StringBuffer sb = new StringBuffer();
            sb.append("code:" + responseCode).append(",content:" + this.getInProgressLabel.getContent()).append
                    ("response:" + this.getInProgressLabel.getResponseMessage());
            if ("gzip".equalsIgnoreCase(this.getInProgressLabel
                    .getContentEncoding())) {
                this.getLatestTimestamp = true;
            } else {
                this.getLatestTimestamp = false;
            }

            // The encoding flag is already set when a non-200 status throws.
            if (responseCode != 200) {
                throw new RequestFailedException(responseCode);
            }
        }

        return this.getInProgressLabel.getInputStream();
    }

    /**
     * Must run before any open method, because openConnection reads both fields.
     */
    private void setRequest(String method, String url) {
        this.throwException = method;
        this.openTransaction = url;
    }

    /**
     * Installs Apache's STRICT_HOSTNAME_VERIFIER. Any failure is logged and the connection keeps
     * the verifier it already had.
     */
    @SuppressLint("TrulyRandom")
    private void setStrictHostnameVerifier(HttpsURLConnection connection) {
        try {
            connection.setHostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

    }

    /**
     * Creates or truncates outFile and copies the stream in chunks of up to 1024 bytes, flushing
     * after each one. It returns false only for a null stream and leaves closing the input to the
     * caller.
     */
    private boolean copyToFile(InputStream in, File outFile) throws Throwable {
        if (in == null) {
            return false;
        }
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
        int length = -1;
        while ((length = in.read(setRampDownDuration)) != -1) {
            out.write(setRampDownDuration, 0, length);
            out.flush();
        }
        out.flush();
        out.close();
        return true;
    }

    /**
     * Collects the whole remaining stream in memory until read returns -1; an empty body gives an
     * empty array.
     */
    private byte[] readBytes(InputStream in) throws Throwable {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int length = -1;
        while ((length = in.read(setRampDownDuration)) != -1) {
            out.write(setRampDownDuration, 0, length);
        }
        byte[] b = out.toByteArray();
        out.close();
        return b;
    }

    /**
     * Opens a bodyless request for download. It runs the certificate check and records the
     * encoding without testing the status code.
     */
    private InputStream openDownloadStream() throws Throwable {
        if (!EngineCommonUtils.setReplyAction(this.getViewIdResourceName)) {
            throw new NetworkErrorException("requestFromServerStream no network");
        }
        this.getInProgressLabel = this.openConnection();
        if (this.getInProgressLabel == null) {
            return null;
        }

        if (this.getInProgressLabel instanceof HttpsURLConnection) {
            this.verifyCertificates((HttpsURLConnection) this.getInProgressLabel);
        }

        if (this.getInProgressLabel != null) {
            this.getLatestTimestamp = "gzip".equalsIgnoreCase(this.getInProgressLabel
                    .getContentEncoding());
            return this.getInProgressLabel.getInputStream();
        }
        return null;
    }

    /**
     * Sends a POST with a String body and returns the response text, or null if no connection was
     * made. Request errors propagate, while errors during cleanup are only logged.
     */
    public String dispatchOnScrollStateChanged(String url, String content) throws Throwable {
        InputStream in = null;

        String result;
        try {
            this.setRequest("POST", url);
            in = this.openStream(content);
            if (in == null) {
                return null;
            }
            result = this.readString(in);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }

                if (this.getInProgressLabel != null) {
                    this.getInProgressLabel.disconnect();
                    this.getInProgressLabel = null;
                }
            } catch (Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
        }

        return result;
    }

    /**
     * Sets the read timeout for connections opened later, in seconds; for example 30 becomes 30000
     * ms.
     */
    public void dispatchOnScrollStateChanged(int timeout) {
        this.getThreadStatsTag = timeout * 1000;
    }

    /**
     * Sends a GET and returns the response text; cleanup matches the POST variant.
     */
    public String getActionCount(String url) throws Throwable {
        InputStream in = null;

        String result;
        try {
            this.setRequest("GET", url);
            in = this.openStream((String) null);
            if (in == null) {
                return null;
            }

            result = this.readString(in);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }

                if (this.getInProgressLabel != null) {
                    this.getInProgressLabel.disconnect();
                    this.getInProgressLabel = null;
                }
            } catch (Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
        }

        return result;
    }

    /**
     * Sends a POST with a raw byte body. Unlike the other request methods, an exception while
     * closing or disconnecting propagates to the caller.
     */
    public String getActionCount(String url, byte[] content) throws Throwable {
        this.setRequest("POST", url);
        InputStream in = null;

        String result;
        try {
            in = this.openStream(content);
            if (in == null) {
                return null;
            }

            result = this.readString(in);
        } finally {
            if (in != null) {
                in.close();
            }

            if (this.getInProgressLabel != null) {
                this.getInProgressLabel.disconnect();
                this.getInProgressLabel = null;
            }

        }

        return result;
    }

    /**
     * Cancels: it marks the client so later requests get no connection, then disconnects any
     * connection in progress. Errors during disconnect are logged.
     */
    public void getActionCount() {
        this.delete = true;

        try {
            if (this.getInProgressLabel != null) {
                this.getInProgressLabel.disconnect();
                this.getInProgressLabel = null;
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

    }

    /**
     * Sets the connect timeout for connections opened later, in seconds; for example 10 becomes
     * 10000 ms.
     */
    public void getActionCount(int timeout) {
        this.getCollectionInfoRowCount = timeout * 1000;
    }

    /**
     * Downloads url into file and returns true once the body has been copied. It throws
     * NetworkErrorException when no network is reported or the URL is empty.
     */
    public boolean getActionCount(String url, File file) throws Throwable {
        if (!EngineCommonUtils.setReplyAction(this.getViewIdResourceName)) {
            throw new NetworkErrorException("downloadFile no network");
        }
        if (TextUtils.isEmpty(url)) {
            throw new NetworkErrorException("downloadFile url null");
        }
        InputStream in = null;
        boolean ok = false;
        try {
            this.setRequest("GET", url);
            in = this.openDownloadStream();
            // A gzip-encoded response is unwrapped here, so the file receives the decoded bytes.
            if (this.getLatestTimestamp) {
                in = new GZIPInputStream(in);
            }
            ok = this.copyToFile(in, file);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (this.getInProgressLabel != null) {
                    this.getInProgressLabel.disconnect();
                    this.getInProgressLabel = null;
                }
            } catch (Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
        }
        return ok;
    }
}

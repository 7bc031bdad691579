// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not the real library. It is a service:
// initAccessToken fetches {"access_token":..} with an HTTP GET from the URL in the system property
// "baidu.ocr.token.url" (point it at this machine). With no URL set, or when the fetch fails or
// the answer has no token, the listener's onError gets the error.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OCR {
    public static final String TOKEN_URL_PROPERTY = "baidu.ocr.token.url";
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        final String url = System.getProperty(TOKEN_URL_PROPERTY);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessToken token = null;
                OCRError error = null;
                try {
                    if (url == null || url.isEmpty()) {
                        throw new OCRError(283501, "access token url not set");
                    }
                    String token2 = new JSONObject(get(url)).optString("access_token");
                    if (token2.isEmpty()) {
                        throw new OCRError(110, "no access_token in answer");
                    }
                    token = new AccessToken(token2);
                } catch (OCRError e) {
                    error = e;
                } catch (Exception e) {
                    error = new OCRError(283505, e.toString());
                }
                final AccessToken t = token;
                final OCRError err = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (t != null) {
                            listener.onResult(t);
                        } else {
                            listener.onError(err);
                        }
                    }
                });
            }
        }).start();
    }

    static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public void release() {
    }
}

package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

public class UserAgentLoader {
    public static final int MSG_LOAD_USER_AGENT = 1;
    public static UserAgentLoader instance;
    public String userAgent = "";
    public Context context;

    public UserAgentLoader(Context context) {
        this.context = context;
    }

    // WebView must be created on the main thread, so the user agent is read there.
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOAD_USER_AGENT) {
                // When this check returns true the load is skipped and userAgent keeps its
                // previous value.
                if (EngineCommonUtils.getActionCount(context, "plc94", false)) {
                    return;
                }
                loadUserAgent();
            }
            super.handleMessage(msg);
        }

    };

    private void loadUserAgent() {
        try {
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    /**
     * Only the first caller's context is kept; later contexts are ignored.
     */
    public static UserAgentLoader getInstance(Context context) {
        if (instance == null) {
            instance = new UserAgentLoader(context);
        }
        return instance;
    }

    /**
     * Empty until the main thread has handled the load message, so a call right after
     * requestUserAgent can still return an empty string.
     */
    public String getUserAgent() {
        return userAgent;
    }

    public synchronized void requestUserAgent() {
        try {
            if (handler != null) {
                Message message = new Message();
                message.what = MSG_LOAD_USER_AGENT;
                handler.sendMessage(message);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }
}

package com.baidu.haotian;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;

import com.baidu.haotian.ac.Callback;
import com.baidu.haotian.ac.GzfiCallback;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

/**
 * The gzfi token path: the engine call runs on one worker thread, its result comes back through
 * TokenResultStub, and DelayedInitTask answers instead when the timeout passes first. The
 * callback is answered once.
 */
public class ReflectInvoker {
    public static final int ENGINE_CODE = 1;
    public static final Object lock = new Object();
    /** One daemon worker, so that a host without a looper can still exit. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "haotian_invoke");
            thread.setDaemon(true);
            return thread;
        }
    });
    public static Timer timer;
    public static GzfiCallback callback;
    public static volatile String xytk = "";
    public static volatile String lastToken;
    public static volatile boolean running;
    public static volatile boolean busy;

    /** The engine call through the host; flag is not used. */
    public static Pair<Integer, Object> invokeMethod(Context context, int code, int flag, String name, Class[] paramTypes, Object[] args) {
        return ReportManager.getInstance(context).invokeEngine(code, name, paramTypes, args);
    }

    public static void gzfi(Context context, String appId, int scene, String channel, int timeoutSeconds, GzfiCallback cb) {
        synchronized (lock) {
            callback = cb;
            setRunning(true);
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer(true);
            timer.schedule(new DelayedInitTask(context, appId, scene, channel), timeoutSeconds * 1000L);
        }
        setBusy(true);
        final MutiProcessHandler handler = MutiProcessHandler.Stub.asInterface(
                new TokenResultStub(System.currentTimeMillis(), timeoutSeconds, context, appId, scene, channel));
        executor.execute(new ReflectInvokeTask(new Callback() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd(Object result) {
                deliver(handler, 1, result);
            }

            @Override
            public void onError(int code) {
                deliver(handler, code, null);
            }
        }, context, ENGINE_CODE, "got", new Class[0], new Object[0]));
    }

    public static void deliver(MutiProcessHandler handler, int code, Object token) {
        Bundle bundle = new Bundle();
        bundle.putInt("resultCode", code);
        if (token instanceof String && !((String) token).isEmpty()) {
            bundle.putString("ztoken", (String) token);
        }
        try {
            handler.sendResult(bundle);
        } catch (Throwable e) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }

    /**
     * The token made here when the engine gives none: app id, scene, source, the stored xytk and
     * the time, as URL-safe Base64 of a JSON object.
     */
    public static String buildToken(Context context, String appId, int scene, String source) {
        try {
            JSONObject json = new JSONObject();
            json.put("0", appId);
            json.put("1", scene);
            json.put("2", source);
            json.put("3", xytk);
            json.put("4", System.currentTimeMillis());
            return Base64.encodeToString(json.toString().getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String buildPayload(Context context, String appId, int scene, String channel) {
        return buildToken(context, appId, scene, channel);
    }

    public static void handleResult(int code, String token, String msg) {
        lastToken = token;
        sendResult(code, token, msg);
    }

    public static void sendResult(int code, String token, String msg) {
        GzfiCallback cb;
        synchronized (lock) {
            cb = callback;
            callback = null;
        }
        if (cb != null) {
            cb.onComplete(code, token, msg);
        }
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }
}

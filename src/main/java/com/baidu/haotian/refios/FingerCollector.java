package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.baidu.haotian.ReflectInvoker;
import com.baidu.haotian.x6.recv.MyReceiver;

import java.util.concurrent.Future;

import org.json.JSONObject;

/** Collects the device data that a fingerprint is made of. */
public class FingerCollector {
    private static FingerCollector instance;
    private final Context context;
    private Future<?> task;

    private FingerCollector(Context context) {
        this.context = context;
    }

    public static synchronized FingerCollector getInstance(Context context) {
        if (instance == null) {
            instance = new FingerCollector(context.getApplicationContext());
        }
        return instance;
    }

    /** On the SDK's worker: FingerReporter collects the device data and keeps its fingerprint. A start still pending is the same start. */
    public synchronized void start() {
        if (task != null && !task.isDone()) {
            return;
        }
        task = ReflectInvoker.executor.submit(new Runnable() {
            @Override
            public void run() {
                FingerReporter.getInstance(context).report(MyReceiver.TIMER_SCENE, false, false);
            }
        });
    }

    /** A start whose work has not begun does none. */
    public synchronized void stop() {
        if (task != null) {
            task.cancel(false);
        }
    }

    /** The device data as JSON: build fields, the Android id and the package. */
    public String collect() {
        try {
            JSONObject data = new JSONObject();
            data.put("brand", Build.BRAND).put("model", Build.MODEL).put("device", Build.DEVICE)
                    .put("sdk", Build.VERSION.SDK_INT).put("fingerprint", Build.FINGERPRINT)
                    .put("aid", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                    .put("pkg", context.getPackageName());
            return data.toString();
        } catch (Throwable t) {
            SdkUtil.handleThrowable(t);
            return "";
        }
    }
}

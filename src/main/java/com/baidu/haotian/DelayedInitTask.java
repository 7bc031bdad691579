package com.baidu.haotian;

import android.content.Context;

import java.util.TimerTask;

/**
 * Builds and sends the payload once, clears the running flag, then cancels and drops the shared
 * timer.
 */
public class DelayedInitTask extends TimerTask {

    public final Context context;
    public final String appId;
    public final int sceneType;
    public final String channel;

    public DelayedInitTask(Context context, String appId, int sceneType, String channel) {
        this.context = context;
        this.appId = appId;
        this.sceneType = sceneType;
        this.channel = channel;
    }

    @Override
    public void run() {
        try {
            String lStr = ReflectInvoker.buildPayload(context, appId, sceneType, channel);
            ReflectInvoker.sendResult(-1, lStr, "");
            ReflectInvoker.setRunning(false);
            String token = ReflectInvoker.xytk;
        } catch (final Throwable e) {
            int logLevel = Constants.LOG_LEVEL;
            return;
        }
        try {
            // Cancel and null assignment happen together under ReflectInvoker.lock, so code
            // holding that lock never sees a cancelled timer still stored.
            synchronized (ReflectInvoker.lock) {
                if (ReflectInvoker.timer != null) {
                    ReflectInvoker.timer.cancel();
                    ReflectInvoker.timer = null;
                }
            }
        } catch (Throwable e) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }
}

package com.baidu.haotian.ac;

import android.content.Context;

import com.baidu.haotian.ConfigStore;
import com.baidu.haotian.ConfigUtil;
import com.baidu.haotian.InitRunnable;
import com.baidu.haotian.ReceiverRegistry;
import com.baidu.haotian.ReflectInvoker;
import com.baidu.haotian.ReportManager;

/**
 * The SDK facade for the host app: consent, init, start and the gzfi token.
 */
public class HTH {
    public static volatile boolean agreePolicy = false;
    public static Context sContext;

    public static String getVersion(Context context) {
        return "3.6.9.0";
    }

    /**
     * The consent that ItemPermissionChecker reads; without it init does nothing.
     */
    public static void setAgreePolicy(Context context, boolean agree) {
        agreePolicy = agree;
    }

    /**
     * Hands the keys on and creates the host core, once.
     */
    public static synchronized void init(Context context, String appKey, String secKey) {
        if (!agreePolicy || sContext != null) {
            return;
        }
        sContext = context.getApplicationContext();
        ConfigUtil.verifyInfo = new String[]{appKey, secKey};
        ReflectInvoker.xytk = ConfigStore.getInstance(sContext).getXytk();
        ReportManager.getInstance(sContext);
    }

    /**
     * Runs the core's init on the worker, which creates the registry and starts the engine, then
     * records the engine's code so that engine calls are accepted.
     */
    public static void start() {
        final Context context = sContext;
        if (context == null) {
            return;
        }
        ReflectInvoker.executor.execute(new InitRunnable(context));
        ReflectInvoker.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (ReportManager.getInstance(context).initialized && ReceiverRegistry.instance != null) {
                    ReceiverRegistry.lastCode = ReflectInvoker.ENGINE_CODE;
                }
            }
        });
    }

    public static void gzfi(Context context, String appId, int scene, String channel, int timeoutSeconds, GzfiCallback callback) {
        ReflectInvoker.gzfi(context, appId, scene, channel, timeoutSeconds, callback);
    }
}

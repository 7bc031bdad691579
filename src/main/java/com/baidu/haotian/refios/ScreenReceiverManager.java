package com.baidu.haotian.refios;

import android.content.Context;
import android.content.IntentFilter;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x6.recv.MyReceiver;

// Registers and unregisters the screen on/off receiver, either directly or through FI.
public class ScreenReceiverManager {

    public Context context;
    public boolean registered = false;
    public MyReceiver receiver;
    public IntentFilter screenOnFilter;
    public IntentFilter screenOffFilter;
    public static ScreenReceiverManager instance;

    public ScreenReceiverManager(Context context) {
        this.context = context;
        receiver = new MyReceiver();
    }

    public static synchronized ScreenReceiverManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenReceiverManager(context);
        }
        return instance;
    }

    public synchronized void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        FI fi = null;
        try {
            Class<?> cls = Class.forName(EmulatorCryptoHelper.xorString("", 4));

            fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
        } catch (Throwable e) {
            SdkState.handleError(e);
        }

        if (fi != null) {
            if (EmulatorCryptoHelper.xorString("", 4).equals("enan")) {
                context.unregisterReceiver(receiver);
            } else {
                if (null != screenOffFilter) {
                    fi.ur(PluginConfig.pluginKey, screenOffFilter, ReceiverConfig.targetClassName, "doScreenChange");
                }
                if (null != screenOnFilter) {
                    fi.ur(PluginConfig.pluginKey, screenOnFilter, ReceiverConfig.targetClassName, "doScreenChange");
                }
            }
        }
    }

    public synchronized void register() {
        if (registered) {
            return;
        }
        FI fi = null;
        try {
            Class<?> cls = Class.forName(EmulatorCryptoHelper.xorString("", 4));
            fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
        } catch (Throwable e) {
            SdkState.handleError(e);
        }
        if (fi != null) {
            if (null == screenOffFilter) {
                screenOffFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
            }
            if (null == screenOnFilter) {
                screenOnFilter = new IntentFilter("android.intent.action.SCREEN_ON");
            }

            if (EmulatorCryptoHelper.xorString("", 4).equals("enan")) {
                context.registerReceiver(receiver, screenOffFilter);
                context.registerReceiver(receiver, screenOnFilter);
            } else {
                fi.r(PluginConfig.pluginKey, screenOffFilter, ReceiverConfig.targetClassName, "doScreenChange");
                fi.r(PluginConfig.pluginKey, screenOnFilter, ReceiverConfig.targetClassName, "doScreenChange");
            }
            registered = true;
        }
    }

}

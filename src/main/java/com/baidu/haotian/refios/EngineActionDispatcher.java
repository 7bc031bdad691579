package com.baidu.haotian.refios;

import android.content.Context;
import android.content.Intent;

/** Hands each engine action (SdkConstants) on to the engine that handles it. */
public class EngineActionDispatcher {
    public static void getActionCount(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case SdkConstants.fphAction:
            case SdkConstants.fprAction:
            case SdkConstants.hybridFingerPath:
                com.baidu.haotian.x6.EngineImpl.getInstance(context).daw(action);
                break;
            case SdkConstants.dyAction:
            case SdkConstants.denvAction:
            case SdkConstants.envAction:
                com.baidu.haotian.x30.EngineImpl.getInstance(context).daw(action);
                break;
            case SdkConstants.alarmAction:
                com.baidu.haotian.x0.receiver.ReceiverWork.handleSecReceiver(context, intent);
                break;
            default:
                break;
        }
    }

    public static void getActionCount(Context context, String action) {
        getActionCount(context, new Intent(action));
    }

    /** Reports a measured distance; no report server is set. */
    public static void getActionCount(Context context, boolean ok, String detail) {
    }
}

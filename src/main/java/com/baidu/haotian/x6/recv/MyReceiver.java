package com.baidu.haotian.x6.recv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.haotian.refios.FingerReporter;
import com.baidu.haotian.refios.SdkConstants;
import com.baidu.haotian.x6.EngineImpl;

/** x6's receiver of the fingerprint actions. */
public class MyReceiver extends BroadcastReceiver {
    /** Scene code of a report that a timer or a report action asks for. */
    public static final int TIMER_SCENE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        handleFingerReceiver(context, intent);
    }

    public static void handleFingerReceiver(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (SdkConstants.fphAction.equals(action) || SdkConstants.fprAction.equals(action)) {
            FingerReporter.getInstance(context).report(intent.getIntExtra("code", TIMER_SCENE), true, false);
        } else if (SdkConstants.hybridFingerPath.equals(action)) {
            EngineImpl.getInstance(context).triggerHybridReport(intent.getStringExtra("data"));
        }
    }
}

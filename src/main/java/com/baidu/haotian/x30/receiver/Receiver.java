package com.baidu.haotian.x30.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** x30's receiver of the daily actions: it records when each action last ran. */
public class Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        handleDailyWork(context, intent);
    }

    public static void handleDailyWork(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        context.getSharedPreferences("haotian_x30", Context.MODE_PRIVATE).edit()
                .putLong(intent.getAction(), System.currentTimeMillis()).commit();
    }
}

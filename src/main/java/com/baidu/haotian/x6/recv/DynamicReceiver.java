package com.baidu.haotian.x6.recv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver x6 registers at run time; it hands on to MyReceiver's handling. */
public class DynamicReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MyReceiver.handleFingerReceiver(context, intent);
    }
}

package com.baidu.haotian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.haotian.core.ApkInfo;

/**
 * The one system receiver per filter key; hands each broadcast to every stored record whose
 * filter matches it.
 */
public class HaotianReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ReceiverRegistry registry = ReceiverRegistry.instance;
            if (registry == null || intent == null) {
                return;
            }
            for (ApkInfo apkInfo : registry.getAllApkInfos()) {
                if (apkInfo.intentFilters == null) {
                    continue;
                }
                for (FilterRecord record : apkInfo.intentFilters) {
                    if (record.receiver != null && record.intentFilter.match(context.getContentResolver(), intent, false, "haotian") >= 0) {
                        record.receiver.onReceive(context, intent);
                    }
                }
            }
        } catch (Throwable e) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
        }
    }
}

package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Message;

public class NotificationCompatApi21 {

    public static volatile NotificationCompatApi21 getActionCount;

    public Context openRead;

    public BackgroundSupportFragment dispatchOnScrollStateChanged;

    public NotificationCompatApi21(Context appContext) {
        openRead = appContext;
        dispatchOnScrollStateChanged = new BackgroundSupportFragment(openRead);
    }

    public static NotificationCompatApi21 getActionCount(Context context) {
        if (getActionCount == null) {
            synchronized (NotificationCompatApi21.class) {
                if (getActionCount == null) {
                    getActionCount = new NotificationCompatApi21(context);
                }
            }
        }
        return getActionCount;
    }

    public void getActionCount() {
    }

    public void getActionCount(int dim) {
    }

    public void getActionCount(Message msg) {
    }

    public synchronized void getActionCount(String fsr) {
    }
}

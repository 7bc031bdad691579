package com.baidu.haotian;

import android.content.Context;

public class NetworkInfoHelper extends ConnectivityWrapper {
    public static volatile NetworkInfoHelper instance;

    public NetworkInfoHelper(Context context) {
        super(context);
    }

    public static NetworkInfoHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkInfoHelper.class) {
                if (instance == null) {
                    instance = new NetworkInfoHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}

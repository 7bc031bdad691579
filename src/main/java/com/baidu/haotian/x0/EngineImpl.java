package com.baidu.haotian.x0;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.baidu.haotian.x0.receiver.ReceiverWork;

/** The x0 engine: its state that refios reads, and the cancelling of its alarm. */
public class EngineImpl {
    public static volatile boolean isUnload;
    public static Context mContext;
    public static String sAppkey = "";
    public static String sLoadVersion = "";
    public static boolean sIsArm = Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("arm");
    public static boolean sIsX86 = Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("x86");
    private static EngineImpl instance;

    public static synchronized EngineImpl getInstance(Context context) {
        if (instance == null) {
            instance = new EngineImpl();
            mContext = context.getApplicationContext();
        }
        return instance;
    }

    /** Cancels the alarm that ReceiverWork gets under this request code. */
    public void ice(int requestCode) {
        Intent intent = new Intent(mContext, ReceiverWork.class);
        PendingIntent pi = PendingIntent.getBroadcast(mContext, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null) {
            ((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE)).cancel(pi);
        }
    }
}

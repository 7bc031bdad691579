package com.baidu.haotian;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.haotian.rp.Report;

/**
 * The host's worker thread; message 2 flushes the stored reports.
 */
public class MessageHandler {
    public Handler workHandler;

    public MessageHandler(final Context context) {
        HandlerThread thread = new HandlerThread("haotian_work");
        thread.start();
        workHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    Report.getInstance(context).flush();
                }
            }
        };
    }
}

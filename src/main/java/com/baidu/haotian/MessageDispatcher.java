package com.baidu.haotian;

import android.content.Context;
import android.os.Message;

/**
 * Process-wide singleton that hands work to MessageHandler's worker handler.
 */
public class MessageDispatcher {

    public static MessageDispatcher instance;
    public MessageHandler handler;
    public Context appContext;

    public MessageDispatcher(Context context) {
        appContext = context.getApplicationContext();
        handler = new MessageHandler(context);
    }

    public static synchronized MessageDispatcher getInstance(Context context){
        if (instance == null) {
            instance = new MessageDispatcher(context);
        }
        return instance;
    }

    /**
     * Posts message code 2; MessageHandler's handling of that code decides the effect.
     */
    public void sendFlushMessage() {
        Message msg = new Message();
        msg.what = 2;
        handler.workHandler.sendMessage(msg);
    }

}

package com.baidu.haotian.engine;

import android.content.Context;

/**
 * The engine entry that the host loads by name (ReportManager, ReceiverRegistry). It is the x6
 * engine, which holds the methods the host invokes (init, got, gcfs, bdsd, ...) and its keys.
 */
public class EngineImpl extends com.baidu.haotian.x6.EngineImpl {
    private EngineImpl(Context context) {
        super(context);
    }

    public static com.baidu.haotian.x6.EngineImpl getInstance(Context context) {
        return com.baidu.haotian.x6.EngineImpl.getInstance(context);
    }
}

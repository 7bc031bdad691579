package com.baidu.haotian.refios;

/** The request client under the name its subclasses use. */
public class NetRequestClientBase extends NetRequestClient {
    public NetRequestClientBase(android.content.Context context, android.os.Handler handler) { super(context, handler); }
}

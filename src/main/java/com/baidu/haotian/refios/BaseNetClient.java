package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;

import java.io.File;

/** The request client (NetRequestClient) under the names EngineNetClient calls. */
public class BaseNetClient extends NetRequestClient {
    public Context context;

    public BaseNetClient(Context context, Handler handler) {
        super(context, handler);
        this.context = context;
    }

    public String requestUrl(String url) throws Throwable { return getActionCount(url); }

    public String sendPost(String url, byte[] body) throws Throwable { return getActionCount(url, body); }

    public boolean download(String url, File file) throws Throwable {
        return getActionCount != null ? getActionCount.getActionCount(url, file) : dispatchOnScrollStateChanged.getActionCount(url, file);
    }

    /** The stored cuid. */
    public String getCuid() { return DeviceInfo.getDefaultValue(context); }
}

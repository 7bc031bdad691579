package com.baidu.haotian.refios;

import android.content.Context;

/**
 * The array form of the message that MessageContainer builds: values are added in order,
 * without an index.
 */
public class SecMsgArray extends SecMsgObject {

    public SecMsgArray(Context context) {
        super(context);
    }

    public long put(String value) {
        return getActionCount(value);
    }

    public long put(long value) {
        return getActionCount(value);
    }

    public long put(SecMsgObject value) {
        return getActionCount(value);
    }
}

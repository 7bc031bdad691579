package com.baidu.haotian.refios;

import android.content.Context;

/** MessageContainer under the names SdkUtils uses: a JSON or secure-message container. */
public class JsonBuilder extends MessageContainer {
    public enum Kind { JSON_OBJECT, JSON_ARRAY, SECMSG, SECMSG_ARRAY }

    public JsonBuilder(Kind kind, Context context) {
        super(MessageContainer.ContainerType.valueOf(kind.name()), context);
    }

    public Object put(String key, String value) { return putValue(key, value); }
    public Object put(String key, int value) { return putValue(key, value); }
    public Object put(String key, long value) { return putValue(key, value); }
    public Object put(String key, MessageContainer value) { return putValue(key, value); }
}

/*
 * Lazily created shared instance whose constructor ignores the Context it is given, so it holds no
 * state.
 */
package com.baidu.haotian;

import android.content.Context;

public class ContextSingleton {
    public volatile static ContextSingleton instance;

    public ContextSingleton(Context context) {

    }

    /**
     * The instance is created only while the field is null; after that the same object is returned
     * and the argument is unused.
     */
    public static ContextSingleton getInstance(Context context) {
        if (instance == null) {
            synchronized (ContextSingleton.class) {
                instance = new ContextSingleton(context);
            }
        }
        return instance;
    }
}

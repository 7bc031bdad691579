package com.baidu.haotian;

import android.content.Context;

import java.lang.reflect.Method;

/** The system's own id provider class, reached by reflection. */
public class ReflectIdProvider {
    public Class<?> idProviderClass;
    public Object instance;
    public Method oaidMethod;
    public Method vaidMethod;
    public Method aaidMethod;
    public String oaid;

    /** Null when the method or instance is missing or the call fails. */
    public String invoke(Context context, Method method) {
        if (instance == null || method == null) {
            return null;
        }
        try {
            Object result = method.invoke(instance, context);
            return result == null ? null : (String) result;
        } catch (Throwable e) {
            return null;
        }
    }
}

package com.baidu.haotian.refios;

import java.lang.reflect.Field;

/** Reads a field by reflection: one declared in the given class, the object's class or View; null if it cannot. */
public class ReflectFieldReader {
    public static Object getActionCount(Object p0, Class<?> p1, String p2) {
        try {
            Field field = p1.getDeclaredField(p2);
            field.setAccessible(true);
            return field.get(p0);
        } catch (Throwable t) {
            return null;
        }
    }
    public static Object getActionCount(Object p0, String p1) { return getActionCount(p0, p0.getClass(), p1); }
    public static Object getActionCount(android.view.View p0, String p1) { return getActionCount(p0, android.view.View.class, p1); }
    public static Object getFieldValue(Object p0, Class<?> p1, String p2) { return getActionCount(p0, p1, p2); }
    public static Object getFieldValue(Object p0, String p1) { return getActionCount(p0, p1); }
}

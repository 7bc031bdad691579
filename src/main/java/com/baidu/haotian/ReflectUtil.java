/*
 * Reflection helpers. findMethod looks up a method by name, and optionally by exact parameter
 * types, through a class and its superclasses, caching each class's declared methods by Class.
 * invoke and invokeMethod call a Method and convert every checked exception into an unchecked one
 * through handleInvokeException, which always throws.
 */
package com.baidu.haotian;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Arrays;
import java.util.Map;

public  abstract  class ReflectUtil {

    /**
     * Maps a class to its declared methods, with 256 passed as the bound. Only getCachedMethods
     * fills it; interfaces are never stored.
     */
    public static final Map<Class<?>, Method[]> methodCache = new BoundedMap<>(256);

    public static Object invoke(Method method, Object obj) {
        return invokeMethod(method, obj, new Object[]{});
    }


    /**
     * The return null after handleInvokeException is never reached, because that method throws on
     * every path.
     */
    public static Object invokeMethod(Method method, Object obj, Object... args) {
        try {
            return method.invoke(obj, args);
        } catch (Exception e) {
            handleInvokeException(e);
            return null;
        }
    }

    /**
     * Null paramTypes matches the first method with the name. Otherwise the types must equal the
     * declared ones exactly, with no widening or boxing, and calling with no types passes an empty
     * array, which matches only zero-argument methods. Interfaces are searched once through
     * getMethods, since their superclass is null; classes search declared methods of every access
     * level up the superclass chain. Returns null when nothing matches.
     */
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... paramTypes) {
        while (clazz != null) {
            Method[] methods;
            if (clazz.isInterface()) {
                methods = clazz.getMethods();
            } else {
                methods = getCachedMethods(clazz);
            }
            for (Method method : methods) {
                if (methodName.equals(method.getName()) &&
                        (paramTypes == null || Arrays.equals(paramTypes, method.getParameterTypes()))) {
                    return method;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    /**
     * Lookup and access failures become IllegalStateException. Invocation failures are unwrapped
     * to the cause. Runtime exceptions pass through unchanged, and any other exception is wrapped
     * in UndeclaredThrowableException.
     */
    public static void handleInvokeException(Exception e) {
        if (e instanceof NoSuchMethodException) {
            throw new IllegalStateException("Method not found: " + e.getMessage());
        }
        if (e instanceof IllegalAccessException) {
            throw new IllegalStateException("Could not access method: " + e.getMessage());
        }
        if (e instanceof InvocationTargetException) {
            rethrowTarget((InvocationTargetException) e);
        }
        if(e instanceof RuntimeException){
            throw (RuntimeException) e;
        }
        throw new UndeclaredThrowableException(e);
    }

    public static void rethrowTarget(InvocationTargetException ite) {
        rethrowUnchecked(ite.getTargetException());
    }

    /**
     * Runtime exceptions and Errors are rethrown as they are, and checked throwables are wrapped,
     * so callers never need to declare checked exceptions.
     */
    public static void rethrowUnchecked(Throwable t) {
        if(t instanceof RuntimeException){
            throw (RuntimeException) t;
        }
        if(t instanceof Error){
            throw (Error) t;
        }

        throw new UndeclaredThrowableException(t);
    }

    /**
     * The get and the put are separate steps, so two threads can both read the declared methods
     * and each store them.
     */
    public static Method[] getCachedMethods(Class<?> clazz) {
        Method[] methods = methodCache.get(clazz);
        if (methods == null) {
            methods = clazz.getDeclaredMethods();
            methodCache.put(clazz,methods);
        }

        return methods;
    }

}

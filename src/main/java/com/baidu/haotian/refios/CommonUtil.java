package com.baidu.haotian.refios;

/** Error sink of the engines: errors are swallowed, as the callers go on after handing them over. */
public class CommonUtil {
    public static void logError(Throwable t) {
    }
}

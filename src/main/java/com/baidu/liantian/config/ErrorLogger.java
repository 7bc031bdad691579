/*
 * Offers a static error hook that the preference classes call when their setup throws.
 */
package com.baidu.liantian.config;

public class ErrorLogger {

    public static void logError(Throwable error) {
        int code = LogCodes.code;
    }
}

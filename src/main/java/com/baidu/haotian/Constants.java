package com.baidu.haotian;

/**
 * Set in a static block, so reads are not compile-time inlined.
 */
public class Constants {

    public static final int LOG_LEVEL;
    public static final int DEFAULT_ERROR_CODE;

    static {
        LOG_LEVEL = 0;
        DEFAULT_ERROR_CODE = -1;
        new ThreadLocal<>();
    }

}

package com.baidu.haotian;

/**
 * Set in a static block, so reads are not compile-time inlined.
 */
public class Constants {

    public static final int LOG_LEVEL;

    static {
        LOG_LEVEL = 0;
        new ThreadLocal<>();
    }

}

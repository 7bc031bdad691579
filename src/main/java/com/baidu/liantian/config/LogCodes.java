package com.baidu.liantian.config;

/** The code read where an error is swallowed. */
public class LogCodes {
    public static int code;
}

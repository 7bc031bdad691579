package com.baidu.haotian.refios;

public class ServerTimeoutHolder {
    public static Object mLastOffset;
}

package com.baidu.haotian.refios;

public class LastChunkSize {
    public static Object setRampDownDuration;
}

package com.baidu.haotian.refios;

public class IntentCompatNp {
    public static Object setRampDownDuration;
}

package com.baidu.haotian.refios;

public class ReceiverConfig {
    public static String targetClassName = "";
}

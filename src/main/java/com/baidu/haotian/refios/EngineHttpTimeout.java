package com.baidu.haotian.refios;

/** Time limit of the engines' HTTP connections, in milliseconds. */
public class EngineHttpTimeout {
    public static int onCreateContextMenu = 30000;
}

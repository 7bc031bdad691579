package com.baidu.haotian.refios;

public class ShellRunner {
    public static String run(String p0, boolean p1) { return ""; }
}

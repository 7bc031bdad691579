package com.baidu.haotian.refios;

public class HiddenStringResolver {
    /** Hidden-string decoder: decodes nothing and returns what it is given. */
    public static String resolve(String s, int kind) { return s; }
}

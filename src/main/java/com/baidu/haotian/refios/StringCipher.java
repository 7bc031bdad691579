package com.baidu.haotian.refios;

/** x6's decoder of hidden strings: it decodes nothing and hands the (blank) string back. */
public class StringCipher {
    public static String decode(String s, int kind) {
        return s;
    }
}

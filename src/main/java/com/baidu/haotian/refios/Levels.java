/*
 * Holds four integer level constants: 0, 4, 8 and 12.
 */
package com.baidu.haotian.refios;

public class Levels {
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_12 = 12;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_8 = 8;
}

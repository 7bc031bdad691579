/*
 * Holds only two public static integer constants, 0 and 4.
 */
package com.baidu.haotian.refios;

public class TransitionListener {
    public static final int ZERO = 0;
    public static final int FOUR = 4;
}

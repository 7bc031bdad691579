/*
 * Declares integer bit-flag constants built from bits 2 through 5, which can be combined with or
 * tested by bitwise operators.
 */
package com.baidu.haotian.refios;

public class ListMenuItemView {

    /**
     * Equals 8 | 16 = 24; the last constant sets bits 2, 3 and 4, giving 28, while the zero
     * constant sets no bit.
     */
    public static final int getInProgressLabel = 1 << 3 | 1 << 4,

    openRead = 1 << 2,

    onNestedScrollAccepted = 1 << 3,

    dispatchOnScrollStateChanged = 0,

    getViewIdResourceName = 1 << 2 | 1 << 3,

    setRampDownDuration = 1 << 4,

    getCurrentItem = 1 << 2 | 1 << 4,

    getActionCount = 1 << 5,

    throwException = 1 << 2 | 1 << 3 | 1 << 4;

}

/*
 * Integer bit flags for bits 0 to 4 and masks built from them, for combining with | and testing
 * with &.
 */
package com.baidu.haotian.refios;

public class FlagConstants {

    public static final int NONE = 0;
    public static final int BIT_0 = 1;
    public static final int BIT_1 = 2;
    /**
     * BIT_1, FLAG_BIT_1 and MASK_BIT_1 share the value 2.
     */
    public static final int FLAG_BIT_1 = 2;
    public static final int MASK_BIT_1 = 2;
    public static final int BIT_2 = 4;
    /**
     * 5 is 1 | 4, bits 0 and 2.
     */
    public static final int MASK_BITS_0_2 = 5;
    public static final int MASK_BITS_1_2 = 6;
    public static final int BIT_3 = 8;
    public static final int MASK_BIT_3 = 8;
    public static final int MASK_BITS_2_3 = 12;
    public static final int FLAG_BITS_2_3 = 12;
    public static final int BIT_4 = 16;
    public static final int MASK_BIT_4 = 16;
    /**
     * 31 is 1 | 2 | 4 | 8 | 16, all five bits.
     */
    public static final int MASK_ALL = 31;
}

/*
 * Computes content-based hash codes and equality for values that may be arrays, including Object
 * arrays that contain further arrays. deepHashCode picks one per-type hasher from the runtime
 * array type. Each hasher returns 0 for null and otherwise starts at 7, folding in each element as
 * result = 31 * result + elementHash. The Object[] hasher recurses through deepHashCode, so nested
 * arrays hash by content. Because the seed is 7 rather than 1, the results differ from
 * java.util.Arrays.hashCode for the same input.
 */
package com.baidu.haotian;

import java.util.Arrays;

public  abstract  class DeepArrayUtil {

    /**
     * Hashes the raw IEEE bit pattern through hashLong, so 0.0 and -0.0 hash differently, while
     * all NaNs hash alike because doubleToLongBits collapses them to one pattern.
     */
    public static int hashDouble(double value) {
        return hashLong(Double.doubleToLongBits(value));
    }

    /**
     * The raw bit pattern is the hash itself; for example 1.0f gives 0x3F800000, which is
     * 1065353216.
     */
    public static int hashFloat(float value) {
        return Float.floatToIntBits(value);
    }

    /**
     * Null gives 0. Object[] covers every array with reference elements, and the eight primitive
     * checks cover the rest, so only non-arrays reach the plain hashCode fallback.
     */
    public static int deepHashCode(Object a) {
        if (a == null) {
            return 0;
        }
        if (a.getClass().isArray()) {
            if (a instanceof Object[]) {
                return hashObjectArray((Object[]) a);
            }
            if (a instanceof boolean[]) {
                return hashBooleanArray((boolean[]) a);
            }
            if (a instanceof byte[]) {
                return hashBytes((byte[]) a);
            }
            if (a instanceof char[]) {
                return hashChars((char[]) a);
            }
            if (a instanceof double[]) {
                return hashDoubleArray((double[]) a);
            }
            if (a instanceof float[]) {
                return hashFloatArray((float[]) a);
            }
            if (a instanceof int[]) {
                return hashIntArray((int[]) a);
            }
            if (a instanceof long[]) {
                return hashLongArray((long[]) a);
            }
            if (a instanceof short[]) {
                return hashShortArray((short[]) a);
            }
        }
        return a.hashCode();
    }

    /**
     * Bytes are sign-extended before being added. For example {1, 2} gives 31*7+1 = 218, then
     * 31*218+2 = 6760, and {-1} gives 217-1 = 216. An empty array returns the seed 7, while null
     * returns 0.
     */
    public static int hashBytes(byte a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        byte ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            byte b = ((byte) (ar[index]));
            result = 31 * result + b;
        }

        return result;
    }

    /**
     * Chars are added as unsigned values from 0 to 65535; for example {'A'} gives 217+65 = 282.
     */
    public static int hashChars(char a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        char ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            char b = ((char) (ar[index]));
            result = 31 * result + b;
        }

        return result;
    }

    public static int hashDoubleArray(double a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        double ar[] = a;
        int length = ar.length;
        // Each double is reduced to an int by hashDouble before mixing; the int arithmetic wraps
        // on overflow without error.
        for (int index = 0; index < length; index++) {
            double d = ar[index];
            int bits = hashDouble(d);
            result = 31 * result + bits;
        }

        return result;
    }

    public static int hashFloatArray(float a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        float ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            float f = ar[index];
            result = 31 * result + hashFloat(f);
        }

        return result;
    }

    /**
     * Elements are added as they are, and the sum wraps silently past Integer.MAX_VALUE.
     */
    public static int hashIntArray(int a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        int ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            int i = ar[index];
            result = 31 * result + i;
        }

        return result;
    }

    public static int hashLongArray(long a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        long ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            long lng = ar[index];
            int bits = hashLong(lng);
            result = 31 * result + bits;
        }

        return result;
    }

    /**
     * Null elements contribute 0, and nested arrays contribute their own deep content hash by
     * recursing through deepHashCode.
     */
    public static int hashObjectArray(Object a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        Object ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            Object obj = ar[index];
            result = 31 * result + deepHashCode(obj);
        }

        return result;
    }

    /**
     * Shorts are sign-extended, so for example -1 contributes -1, not 65535.
     */
    public static int hashShortArray(short a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        short ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            short s = ar[index];
            result = 31 * result + s;
        }

        return result;
    }

    /**
     * Each element contributes 1231 for true or 1237 for false; for example {true} gives 217+1231
     * = 1448.
     */
    public static int hashBooleanArray(boolean a[]) {
        int result;
        if (a == null) {
            return 0;
        }
        result = 7;
        boolean ar[] = a;
        int length = ar.length;
        for (int index = 0; index < length; index++) {
            boolean b = ar[index];
            int bits = hashBoolean(b);
            result = 31 * result + bits;
        }

        return result;
    }

    /**
     * Checks run in this order: identity, then null, then equals (which is identity for arrays),
     * then same-kind arrays compared with Arrays.equals. Object[] pairs compare their elements
     * with equals, so arrays nested inside them match only by reference. Mismatched kinds, such as
     * int[] against long[], fall through every branch and yield false.
     */
    public static boolean deepEquals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        return a.getClass().isArray() && b.getClass().isArray() && ((a instanceof Object[]) && (b instanceof Object[]) ? Arrays.equals((Object[]) a, (Object[]) b) : ((a instanceof boolean[]) && (b instanceof boolean[]) ? Arrays.equals((boolean[]) a, (boolean[]) b) : ((a instanceof byte[]) && (b instanceof byte[]) ? Arrays.equals((byte[]) a, (byte[]) b) : ((a instanceof char[]) && (b instanceof char[]) ? Arrays.equals((char[]) a, (char[]) b) : ((a instanceof double[]) && (b instanceof double[]) ? Arrays.equals((double[]) a, (double[]) b) : ((a instanceof float[]) && (b instanceof float[]) ? Arrays.equals((float[]) a, (float[]) b) : ((a instanceof int[]) && (b instanceof int[]) ? Arrays.equals((int[]) a, (int[]) b) : ((a instanceof long[]) && (b instanceof long[]) ? Arrays.equals((long[]) a, (long[]) b) : ((a instanceof short[]) && (b instanceof short[]) && Arrays.equals((short[]) a, (short[]) b))))))))));
    }

    /**
     * Folds the high 32 bits into the low 32 bits; for example 1L<<32 gives 0x100000001, which
     * truncates to 1.
     */
    public static int hashLong(long value) {
        return (int) (value ^ value >>> 32);
    }

    /**
     * These are the same constants Boolean.hashCode uses.
     */
    public static int hashBoolean(boolean value) {
        return ((value) ? 1231 : 1237);
    }
}

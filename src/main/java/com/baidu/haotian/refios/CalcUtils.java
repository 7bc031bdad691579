/*
 * Integer and floating-point helpers that report any exception through EngineCommonUtils and fall
 * back to -1, plus a small left-to-right evaluator for single-character operands.
 */
package com.baidu.haotian.refios;

/**
 * 
 * 计算工具
 * 
 */
public class CalcUtils {

    /**
     * add
     * 
     * @return a+b
     */
    public static int add(int a, int b) {
        return a + b;
    }

    /**
     * subtract
     * 
     * @return a-b
     */
    public static int subtract(int a, int b) {
        return a - b;
    }

    /**
     * multiply
     * 
     * @return a*b
     */
    public static int multiply(int a, int b) {
        return a * b;
    }

    /**
     * divide
     * 
     * @return a/b, or -1 on error
     */
    public static int divide(int a, int b) {
        // Returns -1 when b is 0 (ArithmeticException), but -1 is also a real quotient, e.g.
        // divide(-3, 3), so it cannot mark failure on its own.
        int result = -1;
        try {
            result = a / b;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return result;
    }

    /**
     * sqrt
     * 
     * @return sqrt(a)
     */
    public static double sqrt(double a) {
        // Math.sqrt does not throw; a negative a gives NaN, not -1.
        double result = -1;
        try {
            result = Math.sqrt(a);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return result;
    }

    /**
     * pow
     * 
     * @return a^b
     */
    public static double pow(double a, double b) {
        double result = -1;
        try {
            result = Math.pow(a, b);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return result;
    }

    /**
     * evaluates single-digit operands left to right, without precedence
     */
    public static int evaluate(String s) {

        char e[] = null;
        int result = -1;
        int i;
        int l;
        // Null or empty input returns -1; input of only spaces trims to length 0 and also returns
        // -1.
        if (s != null && s != "") {
            try {
                l = (s.trim()).length();
                e = (s.trim()).toCharArray();

                // Each operand is one character read with Character.getNumericValue, and each
                // operator advances i past its operand. Example "3+4*2": 3, then 3+4=7, then
                // 7*2=14, since there is no precedence.
                for (i = 0; i < l; i++) {
                    if (i == 0) {
                        result = Character.getNumericValue(((e[i])));
                    } else {
                        switch (e[i]) {
                        case '+':
                            result = result + Character.getNumericValue((e[++i]));
                            break;
                        case '-':
                            result = result - Character.getNumericValue((e[++i]));
                            break;
                        case '|':
                            // '|', '^' and '&' act bitwise on the running int, e.g. "6&3" gives 2.
                            result = result | Character.getNumericValue((e[++i]));
                            break;
                        case '*':
                        case 'x':
                            result = result * Character.getNumericValue((e[++i]));
                            break;
                        case '/':
                            result = result / Character.getNumericValue((e[++i]));
                            break;
                        case '^':
                            result = result ^ Character.getNumericValue((e[++i]));
                            break;
                        case '&':
                            result = result & Character.getNumericValue((e[++i]));
                            break;
                        case '%':
                            result = result % Character.getNumericValue((e[++i]));
                            break;
                        default:
                            // Any other character discards the running value and takes the next
                            // character's value, e.g. "3 5" gives 5.
                            result = Character.getNumericValue((e[++i]));
                        }
                    }
                }
            } catch (Throwable t) {
                // An exception keeps whatever result had been reached before it.
                EngineCommonUtils.dispatchOnScrollStateChanged(t);
            }
        }
        return result;
    }

}

package com.elteto.leheyonghu.utils;

import java.text.DecimalFormat;

public class NumberUtils {

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String formatMoney(double money) {
        return new DecimalFormat("0.00").format(money);
    }

    /** At most two decimals, e.g. 45.0 gives "45" and 33.333 gives "33.33". */
    public static String formatNumber(double number) {
        return new DecimalFormat("0.##").format(number);
    }
}

package com.baidu.haotian.refios;

public class DateUtil {
    /** Today's date, as the once-a-day report check compares it. */
    public static String getToday() { return EngineBridgeUtils.getActionCount(System.currentTimeMillis(), "yyyyMMdd"); }
}

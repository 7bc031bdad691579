package com.baidu.haotian.refios;

import java.io.PrintWriter;
import java.io.StringWriter;

public class OffcolDebugLogger {

    public final static String TAG = "offcol";

    public final static boolean DEBUG = false;

    public static final String EMPTY = "";

    /**
     * All log methods are empty, so calls do nothing whatever DEBUG holds.
     */
    public static void logDebug(final String msg, final Throwable t) {
    }

    public static void logDebug(final String msg) {
    }

    public static void logInfo(final String msg, final Throwable t) {
    }

    public static void logInfo(final String msg) {
    }

    public static void logVerbose(final String msg) {
    }

    public static void logVerbose(final Throwable t) {
    }

    public static void logError(final String msg) {
    }

    public static void logWarning(final String msg) {
    }

    public static String formatMessage(final String TAG, final String msg) {
        // formatMessage("offcol", "x") gives "[offcol] x", and a null TAG becomes "null".
        return "[" + TAG + "] " + msg;
    }

    public static String stackTrace(final Throwable t) {
        // 1024 is only the starting buffer, and longer traces grow it.
        final StringWriter stringWriter = new StringWriter(1024);
        final PrintWriter printWriter = new PrintWriter(stringWriter);
        t.printStackTrace(printWriter);
        printWriter.close();
        return stringWriter.toString();
    }

    /**
     * Unlike stackTrace, this never throws: any failure, including a null t, returns EMPTY.
     */
    public static String safeStackTrace(final Throwable t) {
        String strStackTrace = EMPTY;
        PrintWriter pw = null;
        try {
            final StringWriter sw = new StringWriter();
            pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            strStackTrace = sw.toString();
            pw.close();
        } catch (Throwable th) {
            if (pw != null) {
                pw.close();
            }
            strStackTrace = EMPTY;
        }

        return strStackTrace;
    }

}

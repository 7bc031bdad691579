package com.baidu.haotian.refios;

import java.io.PrintStream;
import java.io.PrintWriter;

public class DexReadException extends RuntimeException {
    public StringBuffer getActionCount;

    public DexReadException(String format, Object... args) {
        this(null, format, args);
    }

    public DexReadException(Throwable cause, String format, Object... args) {
        super((format != null) ? getActionCount(format, args) : (cause != null) ? cause.getMessage() : null,
                cause);
        if (cause instanceof DexReadException) {
            String baseMessage = ((DexReadException)cause).getActionCount();
            getActionCount = new StringBuffer(baseMessage.length() + 200);
            getActionCount.append(baseMessage);
        } else {
            getActionCount = new StringBuffer(200);
        }
    }

    @Override
    public void printStackTrace(PrintStream s) {
    }

    @Override
    public void printStackTrace(PrintWriter s) {
    }

    public String getActionCount() {
        return getActionCount.toString();
    }

    public static String getActionCount(String fmt, Object... objects) {
        return (fmt == null) ? null : String.format(fmt, objects);
    }
}

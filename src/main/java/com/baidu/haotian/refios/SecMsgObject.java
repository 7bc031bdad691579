package com.baidu.haotian.refios;

import android.content.Context;

/**
 * Wraps one handle from SecMsgNativeBridge. Every call passes that handle, an op code, an int
 * argument and one value.
 */
public class SecMsgObject {

    public Context openRead;

    public final SecMsgNativeBridge getActionCount;
    public final long dispatchOnScrollStateChanged;

    public SecMsgObject(Context context) {
        // Uses 14863 as the default dirty mask.
        this(context, 14863);
    }

    public SecMsgObject(Context context, int dirtyMask) {
        this.openRead = context;
        getActionCount = new SecMsgNativeBridge(context);
        // The handle is created once here and reused by every method.
        dispatchOnScrollStateChanged = getActionCount.getActionCount(0L, dirtyMask, 0, 0L);
    }



    /**
     * Key form: also puts a backslash before slash, backslash and double quote.
     */
    private String escapeForJson(String input) {
        return escape(input, true);
    }

    /**
     * Escape a string representing a JSON element.
     *
     * @param string    The string to be escaped.
     * @param isJsonKey If true, prefix quotes, slashes and backslashes with a backslash.
     * @return The input string with the characters \b, \f, \n, \r and \t removed,
     * other control characters written as \\uXXXX escapes, and all remaining
     * characters kept as they are.
     */
    private String escape(String string, boolean isJsonKey) {
        final StringBuilder out = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            switch (c) {
                case '\b':
                case '\f':
                case '\n':
                case '\r':
                case '\t':
                    // These five control characters are dropped, not escaped. For example, "a\tb"
                    // becomes "ab".
                    out.append("");
                    break;
                case '/':
                case '\\':
                case '"':
                    if (isJsonKey)
                        out.append('\\');
                    out.append(c);
                    break;
                default:
                    if (c <= 31) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    public long getActionCount(double p) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 2283, 0, p);
    }

    public long getActionCount(int p1, double p2) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 2252, p1, p2);
    }

    public long getActionCount(int p1, long p2) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 14723, p1, p2);
    }

    /**
     * Passes the other object's handle, not the object itself.
     */
    public long getActionCount(int p1, final SecMsgObject p2) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 8485, p1, p2.dispatchOnScrollStateChanged);
    }

    public long getActionCount(int p1, String p2) {
        final String escapedStr = escapeForJson(p2);
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 1091, p1, escapedStr.getBytes());
    }

    public long getActionCount(int p1, boolean p2) {
        // Booleans are sent as 1 or 0.
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 13427, p1, p2 ? 1L : 0L);
    }

    public long getActionCount(long p) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 3988, 0, p);
    }

    public long getActionCount(final SecMsgObject p) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 6715, 0, p.dispatchOnScrollStateChanged);
    }

    public long getActionCount(String p) {
        // Value form: slashes and quotes are kept as they are, and only control characters change.
        final String escapedStr = escape(p, false);
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 8831, 0, escapedStr.getBytes());
    }

    public long getActionCount(boolean p) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 6308, 0, (p ? 1L : 0L));
    }

    public byte[] getActionCount(int type) {
        return getActionCount.getActionCount(dispatchOnScrollStateChanged, 7397, type, 1);
    }
}

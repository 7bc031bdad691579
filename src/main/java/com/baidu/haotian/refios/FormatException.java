package com.baidu.haotian.refios;

/** A malformed file: the message names the offset where reading failed. */
public class FormatException extends RuntimeException {
    public FormatException(String format, int pos) {
        super(String.format(format, pos));
    }
}

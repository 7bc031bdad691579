package com.baidu.haotian.refios;

/** Flags of a manual report; the last byte marks that one has started. */
public class ReportFlag {
    public static final byte[] data = new byte[1];
}

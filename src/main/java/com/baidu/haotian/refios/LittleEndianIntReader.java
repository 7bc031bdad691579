package com.baidu.haotian.refios;

/** Little-endian ints of a header; its first int is the header's size. */
public class LittleEndianIntReader {
    public static int dispatchOnScrollStateChanged(byte[] header) { return getActionCount(header, 0); }

    public static int getActionCount(byte[] b, int off) {
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | b[off + 3] << 24;
    }
}

package com.baidu.haotian.refios;

/** A read position in a ByteArrayReader. */
public class ByteCursor<T extends ByteArrayReader> {
    public final T reader;
    public int offset;

    public ByteCursor(T reader, int offset) {
        this.reader = reader;
        this.offset = offset;
    }
}

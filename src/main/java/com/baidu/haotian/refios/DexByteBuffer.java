package com.baidu.haotian.refios;

/** A little-endian byte buffer of a dex file: fixed-size reads at an offset, readers from an offset. */
public class DexByteBuffer {
    public final byte[] buf;

    public DexByteBuffer(byte[] buf) { this.buf = buf; }

    /** Unsigned 32-bit value at off, as an int. */
    public int getCurrentItem(int off) {
        return (buf[off] & 0xff) | (buf[off + 1] & 0xff) << 8 | (buf[off + 2] & 0xff) << 16 | buf[off + 3] << 24;
    }

    /** Unsigned 16-bit value at off. */
    public int throwException(int off) { return (buf[off] & 0xff) | (buf[off + 1] & 0xff) << 8; }

    public DexCursor openTransaction(int off) { return new DexCursor(this, off); }

    public DexCursor getSource(int off) { return openTransaction(off); }
    public DexCursor open(int off) { return openTransaction(off); }
    public int readStringIndex(int off) { return throwException(off); }
    public int readNameIndex(int off) { return getCurrentItem(off); }
}

package com.baidu.haotian.refios;

/** A reader moving through a dex buffer: LEB128 values, bytes and the sized values of encoded_value. */
public class DexCursor {
    public final DexByteBuffer buffer;
    public int offset;

    public DexCursor(DexByteBuffer buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public int getActionCount() { return offset; }
    public int position() { return offset; }
    public int getCount() { return offset; }

    /** Moves n bytes on. */
    public void getActionCount(int n) { offset += n; }

    /** Unsigned LEB128. */
    public int getCurrentItem() {
        int result = 0, shift = 0, b;
        do {
            b = buffer.buf[offset++] & 0xff;
            result |= (b & 0x7f) << shift;
            shift += 7;
        } while (b > 0x7f);
        return result;
    }

    public int getViewIdResourceName() { return getCurrentItem(); }
    public int readIndex() { return getCurrentItem(); }
    public int readValue() { return getCurrentItem(); }
    public int openRead() { return getCurrentItem(); }
    public void openTransaction() { getCurrentItem(); }
    public void readEntry() { getCurrentItem(); }

    public int getInProgressLabel() { return buffer.buf[offset++] & 0xff; }
    public byte onNestedScrollAccepted() { return buffer.buf[offset++]; }
    public void throwException() { offset++; }

    // n little-endian bytes, unsigned
    private long raw(int n) {
        long v = 0;
        for (int i = 0; i < n; i++) v |= (long) (buffer.buf[offset++] & 0xff) << (8 * i);
        return v;
    }

    /** n bytes, zero-extended. */
    public int getCurrentItem(int n) { return (int) raw(n); }
    /** n bytes, sign-extended. */
    public int openRead(int n) { return (int) onNestedScrollAccepted(n); }
    public long onNestedScrollAccepted(int n) { int s = 64 - 8 * n; return raw(n) << s >> s; }
    /** n bytes as the high bytes of a float's bits. */
    public int getViewIdResourceName(int n) { return (int) (raw(n) << (32 - 8 * n)); }
    /** n bytes as the high bytes of a double's bits. */
    public long setRampDownDuration(int n) { return raw(n) << (64 - 8 * n); }
}

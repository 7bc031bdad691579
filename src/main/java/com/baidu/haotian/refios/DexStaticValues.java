package com.baidu.haotian.refios;

/** The static field values of a class (an encoded_array), read one by one. */
public class DexStaticValues {
    private final DexReader dex;
    private final DexCursor in;
    private int left;

    public DexStaticValues(DexReader dex, int offset) {
        this.dex = dex;
        this.in = dex.openRead().openTransaction(offset);
        if (offset != 0) left = in.getCurrentItem();
    }

    /** Offset of the next value. */
    public int intValue() { return in.offset; }

    /** The next value as text; null once the values run out. */
    public String stringValue() {
        if (left <= 0) return null;
        left--;
        return DexEncodedValueReader.getActionCount(dex, in);
    }
}

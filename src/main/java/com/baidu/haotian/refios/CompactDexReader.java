package com.baidu.haotian.refios;

import java.util.Arrays;

/** A compact dex ("cdex"): code items sit in the data section; debug info offsets are kept in a table. */
public class CompactDexReader extends DexReader {
    private final DexByteBuffer data;

    public CompactDexReader(byte[] buf) {
        super(buf, 0, 0, false);
        int off = buffer.getCurrentItem(108);
        data = new DexByteBuffer(Arrays.copyOfRange(buf, off, off + buffer.getCurrentItem(104)));
    }

    @Override
    public DexByteBuffer openRead() { return data; }

    /** debug_info_offsets_pos */
    public int getCollectionInfoRowCount() { return buffer.getCurrentItem(116); }
    /** debug_info_offsets_table_offset */
    public int getThreadStatsTag() { return buffer.getCurrentItem(120); }
    /** debug_info_base */
    public int openTransaction() { return buffer.getCurrentItem(124); }

    @Override
    public DexCodeItem getActionCount(DexReader dex, DexMethod method, int codeOffset) {
        return new CompactCodeItem(dex, method, codeOffset);
    }
}

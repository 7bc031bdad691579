package com.baidu.haotian.refios;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** A method's code_item: registers @0, debug_info_off @8, insns_size @12, insns from @16. */
public class DexCodeItem {
    public final DexReader getActionCount;
    public final DexMethod dispatchOnScrollStateChanged;
    public final int openRead;

    public DexCodeItem(DexReader dex, DexMethod method, int codeOffset) {
        this.getActionCount = dex;
        this.dispatchOnScrollStateChanged = method;
        this.openRead = codeOffset;
    }

    public int getViewIdResourceName() { return getActionCount.openRead().throwException(openRead); }
    public int getActionCount() { return getActionCount.openRead().getCurrentItem(openRead + 8); }
    /** Instruction count, in 16-bit units. */
    public int dispatchOnScrollStateChanged() { return getActionCount.openRead().getCurrentItem(openRead + 12); }
    /** Offset of the first instruction. */
    public int openRead() { return openRead + 16; }

    /** Size in bytes of the header and instructions. */
    public int setRampDownDuration() { return openRead() - openRead + dispatchOnScrollStateChanged() * 2; }

    /** Parameter names from the debug info (null where unnamed). */
    public Iterator<String> onNestedScrollAccepted() {
        final int debug = getActionCount();
        final DexCursor in = getActionCount.getActionCount().openTransaction(debug);
        final int count;
        if (debug == 0) {
            count = 0;
        } else {
            in.getCurrentItem();
            count = in.getCurrentItem();
        }
        final List<String> strings = getActionCount.getInProgressLabel();
        return new Iterator<String>() {
            int i;
            public boolean hasNext() { return i < count; }
            public String next() {
                if (i++ >= count) throw new NoSuchElementException();
                int index = in.getCurrentItem() - 1;
                return index < 0 ? null : strings.get(index);
            }
        };
    }
}

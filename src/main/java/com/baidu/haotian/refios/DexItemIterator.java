package com.baidu.haotian.refios;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields items at indexes 0 to size-1, each built by createItem. size is never checked against
 * getSourceCount.
 */
public abstract class DexItemIterator<T> implements Iterator<T> {
    public final DexCursor source;

    public final int size;

    public int position;

    public DexItemIterator(DexByteBuffer bag, int prefix, int size) {
        this.source = bag.getSource(prefix);
        this.size = size;
    }

    public DexItemIterator(DexCursor source, int size) {
        this.source = source;
        this.size = size;
    }

    public int getSourceCount() {
        return this.source.getCount();
    }

    public abstract T createItem(DexCursor source, int location);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public T next() {
        if (position >= size) {
            throw new NoSuchElementException();
        }
        // Post-increment advances position before createItem runs, so an item that throws is still
        // skipped.
        return createItem(source, position++);
    }

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}

package com.baidu.haotian.refios;

import java.util.Iterator;

public abstract class DexCursorIterator<T> extends ComputingIterator<T> implements Iterator<T> {
    public final DexCursor source;

    public DexCursorIterator(DexByteBuffer packetStore , int action) {
        this.source = packetStore.openTransaction(action);
    }

    public abstract T next(DexCursor raw);

    @Override
    public T getActionCount() {
        return next(source);
    }

    public final int getCount() {
        return source.getActionCount();
    }
}

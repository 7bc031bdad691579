package com.baidu.haotian.refios;

import java.util.Iterator;

/** An iterator that does not remove. */
public abstract class ReadOnlyIterator<T> implements Iterator<T> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

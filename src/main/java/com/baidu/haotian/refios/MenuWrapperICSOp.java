package com.baidu.haotian.refios;

import java.util.Iterator;

public abstract class MenuWrapperICSOp<T> extends StandaloneActionMode<T> implements Iterator<T> {
    public final AtomicFile source;

    public MenuWrapperICSOp(ViewCompatLollipop packetStore , int action) {
        this.source = packetStore.openTransaction(action);
    }

    public abstract T next(AtomicFile raw);

    @Override
    public T getActionCount() {
        return next(source);
    }

    public final int getCount() {
        return source.getActionCount();
    }
}

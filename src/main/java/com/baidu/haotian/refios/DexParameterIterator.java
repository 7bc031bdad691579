package com.baidu.haotian.refios;

import java.util.Iterator;
import java.util.List;

/** Joins parameter types with their names. */
public class DexParameterIterator implements Iterator<DexMethodParameter> {
    private final List<String> types;
    private final Iterator<String> names;
    private int i;

    public DexParameterIterator(List<String> types, Iterator<String> names) {
        this.types = types;
        this.names = names;
    }

    public boolean hasNext() { return i < types.size(); }

    public DexMethodParameter next() {
        return new DexMethodParameter(types.get(i++), names.hasNext() ? names.next() : null);
    }
}

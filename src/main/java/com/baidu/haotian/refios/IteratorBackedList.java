package com.baidu.haotian.refios;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/** A list read forwards through iterator(); other access copies it. */
public abstract class IteratorBackedList<T> extends AbstractSequentialList<T> {
    @Override
    public ListIterator<T> listIterator(int index) {
        ArrayList<T> copy = new ArrayList<>();
        for (Iterator<T> it = iterator(); it.hasNext(); ) copy.add(it.next());
        return copy.listIterator(index);
    }
}

package com.baidu.haotian.refios;

/**
 * A task that can be both run and ordered against others of its type.
 */
public interface PriorityQueueRunnable<T> extends Runnable, Comparable<T> {
    @Override
    int compareTo(T other);

    @Override
    void run();
}

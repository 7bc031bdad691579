/*
 * Creates pool threads named "sec-<pool>-thread-<n>". The pool number comes from a static counter
 * shared by all factories, and the thread number from a per-factory counter. Every thread is made
 * non-daemon and gets the factory's priority, which is 5 by default.
 */
package com.baidu.haotian.refios;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public static final int HIGH_PRIORITY = 10;
    public static final int DEFAULT_PRIORITY = 5;
    public static final int HIGHEST_PRIORITY = 20;
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public String namePrefix;
    public int priority;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory() {
        this(5);
    }

    public NamedThreadFactory(int i) {
        this.priority = i;
        // Example: the second factory built in a process names its third thread "sec-2-thread-3".
        this.namePrefix = "sec-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.namePrefix + this.threadNumber.getAndIncrement());
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        int i = this.priority;
        if (i != 5) {
            thread.setPriority(i);
        } else {
            thread.setPriority(5);
        }
        return thread;
    }
}

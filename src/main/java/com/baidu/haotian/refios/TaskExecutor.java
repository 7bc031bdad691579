/*
 * Runs PriorityTask jobs on one thread pool for the whole process, with threads from
 * NamedThreadFactory and an order set by a PriorityBlockingQueue. Submissions are dropped while
 * EngineImpl.isUnload is set. shutdown discards the pool, so the next getInstance builds a new
 * one.
 */
package com.baidu.haotian.refios;

import android.os.Build;

import com.baidu.haotian.x0.EngineImpl;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class TaskExecutor {
    public static TaskExecutor instance;
    public static long keepAliveSeconds = 120;
    public static int maxPoolSize = Integer.MAX_VALUE;
    public ThreadPoolExecutor threadPoolExecutor;

    public int countCpuCores() {
        try {
            // Counts entries named cpu0..cpu9, a single digit, so at most ten are counted; a null
            // listing or any other failure falls back to 2.
            return new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (Pattern.matches("cpu[0-9]", file.getName())) {
                        return true;
                    }
                    return false;
                }
            }).length;
        } catch (Throwable th) {
            return 2;
        }
    }

    public TaskExecutor() {
        // Example: 8 cores give 8/2 + 2 = 6, capped to 5; the fallback of 2 gives 3.
        int corePoolSize = (countCpuCores() / 2) + 2;
        if (corePoolSize > 5) {
            corePoolSize = 5;
        }
        // Because the priority queue is unbounded, the pool never grows past its core size, and
        // extra tasks wait in the queue.
        this.threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, new PriorityBlockingQueue());
        this.threadPoolExecutor.setThreadFactory(new NamedThreadFactory());
        if (Build.VERSION.SDK_INT >= 9) {
            // Lets idle core threads end after keepAliveSeconds, 120.
            this.threadPoolExecutor.allowCoreThreadTimeOut(true);
        }
    }

    public static TaskExecutor getInstance() {
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public int getActiveCount() {
        return this.threadPoolExecutor.getActiveCount();
    }

    public void execute(PriorityTask priorityTask) {
        try {
            if (!EngineImpl.isUnload) {
                this.threadPoolExecutor.execute(priorityTask);
            }
        } catch (Throwable th) {
            ExceptionHandler.handle(th);
        }
    }

    public void shutdown() {
        try {
            // shutdownNow interrupts running tasks and drops queued ones.
            this.threadPoolExecutor.shutdownNow();
            instance = null;
        } catch (Throwable th) {
            ExceptionHandler.handle(th);
        }
    }
}

package com.baidu.haotian.refios;

import android.os.Build;

import com.baidu.haotian.x6.EngineImpl;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class X6TaskExecutor {

    public static int dispatchOnScrollStateChanged = Integer.MAX_VALUE;
    public ThreadPoolExecutor onNestedScrollAccepted;
    public static X6TaskExecutor getActionCount;
    public static long openRead = 120;

    /**
     * Creates the shared instance lazily. After onNestedScrollAccepted() clears it, the next call
     * builds a new pool.
     */
    public static X6TaskExecutor openRead() {
        synchronized (X6TaskExecutor.class) {
            if (getActionCount == null) {
                getActionCount = new X6TaskExecutor();
            }
        }
        return getActionCount;
    }

    // Core pool size is half the CPU count plus two, capped at five.
    public X6TaskExecutor() {
        int cores = dispatchOnScrollStateChanged() / 2 + 2;
        int maxSize = 5;
        // For example, 8 CPUs give 8 / 2 + 2 = 6, which is capped to 5. The fallback count of 2
        // gives 3.
        int initPoolSize = cores > maxSize ? maxSize : cores;
        // With an unbounded PriorityBlockingQueue, the pool never grows past its core size. Queued
        // tasks are ordered by priority, so they must be mutually comparable.
        onNestedScrollAccepted = new ThreadPoolExecutor(initPoolSize,
                dispatchOnScrollStateChanged, openRead, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        onNestedScrollAccepted.setThreadFactory(new PoolThreadFactory());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // Lets even core threads exit after 120 idle seconds.
            onNestedScrollAccepted.allowCoreThreadTimeOut(true);
        }
    }

    /**
     * Only cpu0 to cpu9 match the single-digit pattern. Any listing failure is logged and returns
     * 2.
     */
    public int dispatchOnScrollStateChanged() {
        try {
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    if (Pattern.matches("cpu[0-9]",
                            pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            });

            return files.length;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return 2;
    }

    public int getActionCount() {
        return onNestedScrollAccepted.getActiveCount();
    }

    public void getActionCount(PriorityQueueRunnable task) {
        try {
            // Tasks submitted after unload are dropped.
            if (EngineImpl.isUnload) {
                return;
            }

            onNestedScrollAccepted.execute(task);

        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public void onNestedScrollAccepted() {
        try {
            // Queued tasks are discarded.
            onNestedScrollAccepted.shutdownNow();
            getActionCount = null;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }
}

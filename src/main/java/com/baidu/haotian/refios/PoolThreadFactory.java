package com.baidu.haotian.refios;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PoolThreadFactory implements ThreadFactory {

    public static final int openRead = 20;

    public static final int getActionCount = 5;
    public static final int dispatchOnScrollStateChanged = 10;

    public static final AtomicInteger onNestedScrollAccepted = new AtomicInteger(1);
    public final AtomicInteger getViewIdResourceName = new AtomicInteger(1);
    public String setRampDownDuration;
    public int getCurrentItem;

    public PoolThreadFactory() {
        this(getActionCount);
    }

    public PoolThreadFactory(int schedulingPriority) {
        getCurrentItem = schedulingPriority;
        setRampDownDuration = "" + onNestedScrollAccepted.getAndIncrement() + "-thread-";
    }

    /**
     * @param r 线程任务
     * @return 线程
     */
    @Override
    public Thread newThread(Runnable r) {
        Thread result = null;

        try {
            result = new Thread(r, setRampDownDuration + getViewIdResourceName.getAndIncrement());

            if (result.isDaemon()) {
                result.setDaemon(false);
            }

            if (getCurrentItem != getActionCount) {
                result.setPriority(getCurrentItem);
            } else {
                result.setPriority(getActionCount);
            }
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            return null;
        }

        return result;
    }
}

package com.baidu.haotian.refios;

import android.annotation.TargetApi;

@TargetApi(9)
public abstract class PrioritizedRunnable implements PriorityQueueRunnable<PrioritizedRunnable> {
    public int priority;

    /**
     * 默认优先级为5
     */
    public PrioritizedRunnable() {
        this(5);
    }

    /**
     * 设置优先级
     */
    public PrioritizedRunnable(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(PrioritizedRunnable another) {
        try {
            // Subtracting this from another puts the higher priority first, so 8 sorts before 5. A
            // null argument is caught and compares as equal.
            return another.priority - priority;
        } catch (Throwable t) {
            EngineCommonUtils.reportThrowable(t);
        }
        return 0;
    }

    @Override
    public void run() {
        // run only delegates, so subclasses put their work in execute.
        execute();
    }

    // 任务
    public abstract void execute();

}

package com.baidu.haotian.refios;

/** A task for TaskExecutor's priority queue; subclasses put their work in run or execute. */
public abstract class PriorityTask extends PrioritizedRunnable {
    @Override
    public void execute() {
    }
}

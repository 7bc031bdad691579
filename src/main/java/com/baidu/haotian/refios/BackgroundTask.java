package com.baidu.haotian.refios;

/** A task run in the background by TaskExecutor. */
public abstract class BackgroundTask extends SafePriorityTask {
}

package com.baidu.haotian.refios;

/** The runner that engine tasks are handed to; it passes them to TaskExecutor. */
public class EngineTaskRunner {
    private static final EngineTaskRunner INSTANCE = new EngineTaskRunner();

    public static EngineTaskRunner openRead() {
        return INSTANCE;
    }

    public void getActionCount(SafePriorityTask task) {
        TaskExecutor.getInstance().execute(task);
    }
}

package com.baidu.haotian.refios;

/** An engine task: its work is doRun, and what doRun throws goes to the error sink. */
public abstract class SafePriorityTask extends PriorityTask {
    public abstract void doRun();

    @Override
    public void execute() {
        try {
            doRun();
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }
}

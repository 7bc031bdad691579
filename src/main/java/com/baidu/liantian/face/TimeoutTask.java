package com.baidu.liantian.face;

/**
 * Posted when an action times out, to run after the timeout animation: it ends the animation and
 * lets the action time out again.
 */
public class TimeoutTask implements Runnable {
    public final FaceCollector collector;

    public TimeoutTask(FaceCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        new StopAnimTask(this.collector).run();
        FaceCollector.setTimeoutScheduled(this.collector, false);
    }
}

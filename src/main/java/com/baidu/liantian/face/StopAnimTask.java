/*
 * Ends an action animation: clears the owner's course start time and the shared animation time,
 * tells the view to stop animating, and marks the owner as not animating.
 */
package com.baidu.liantian.face;

import com.baidu.idl.face.platform.manager.TimeManager;

public class StopAnimTask implements Runnable {
    public final LivenessOwner owner;

    public StopAnimTask(LivenessOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.sequencer.courseStartTime = 0L;
        TimeManager.getInstance().setActiveAnimTime(0);
        if (this.owner.viewCallback != null) {
            this.owner.viewCallback.animStop();
        }

        LivenessOwner.setAnimating(this.owner, false);
    }
}

package com.baidu.liantian.state;

import android.content.Context;

import com.baidu.idl.face.platform.FaceStatusNewEnum;

/**
 * Decides which statuses reach the callback. While disabled none pass. A status equal to the last
 * one passed is held back for TIP_INTERVAL ms, so a tip repeated each frame goes out once a second.
 */
public class StateMachine {
    public static final long TIP_INTERVAL = 1000L;
    public final Context context;
    public volatile boolean enabled = true;
    public FaceStatusNewEnum lastStatus;
    public long lastTime;

    public StateMachine(Context context) {
        this.context = context;
    }

    public boolean shouldNotify(FaceStatusNewEnum status) {
        long now = System.currentTimeMillis();
        if (!this.enabled || (status == this.lastStatus && now - this.lastTime < TIP_INTERVAL)) {
            return false;
        }
        this.lastStatus = status;
        this.lastTime = now;
        return true;
    }

    public void reset() {
        this.lastStatus = null;
        this.lastTime = 0L;
    }
}

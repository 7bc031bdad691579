/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.platform.manager;

public class TimeManager {
    private static final TimeManager INSTANCE = new TimeManager();
    private int activeAnimTime;

    public static TimeManager getInstance() { return INSTANCE; }
    public int getActiveAnimTime() { return activeAnimTime; }
    public void setActiveAnimTime(int time) { activeAnimTime = time; }
}

package com.baidu.haotian.refios;

/** The host's record of scene reports, handed to x6.EngineImpl.sadi. */
public interface AlarmDbInterface {
    int getCount(String descCode, long time, int limit);

    long getLastTime(String descCode);
}

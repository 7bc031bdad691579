package com.baidu.haotian.refios;

/** The host's record of scene reports, handed to x30.EngineImpl.sadi. */
public interface X30AlarmDbInterface {
    int getActionCount(String key, long time, int limit);

    int dispatchOnScrollStateChanged(String key);
}

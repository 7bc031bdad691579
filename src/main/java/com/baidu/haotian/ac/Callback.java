package com.baidu.haotian.ac;

/**
 * Progress of an engine call: onBegin before it runs, then onEnd with its result or onError with
 * the host's code (1 empty method, 2 mismatch or reflection failure, 3 other error, 4 no code).
 */
public interface Callback {
    void onBegin();

    void onEnd(Object result);

    void onError(int code);
}

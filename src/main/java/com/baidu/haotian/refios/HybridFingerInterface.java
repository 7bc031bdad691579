package com.baidu.haotian.refios;

/** The host's callback that reports what an H5 page hands to x6.EngineImpl.triggerHybridReport. */
public interface HybridFingerInterface {
    void report(String putMap);
}

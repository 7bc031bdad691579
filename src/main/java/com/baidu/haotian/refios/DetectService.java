package com.baidu.haotian.refios;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Detection state the engine server sets: the interval, the ids still waiting, the policy tag and info. */
public class DetectService {
    public static long detectInterval;
    public static final Map<Integer, Object> pendingIds = new ConcurrentHashMap<>();
    public static String policyInfo = "";
    public static String policyTag = "";

    /** Starts the detection the server asked for; the detectors are native and absent. */
    public static void startDetect(android.content.Context context) {}
}

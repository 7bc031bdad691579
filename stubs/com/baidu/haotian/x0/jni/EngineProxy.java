package com.baidu.haotian.x0.jni;

import android.content.Context;

/**
 * Stand-in for the x0 engine's native bridge, not the real library: the native library is not in
 * the sources. It reports that its library failed to load, and its calls give no result.
 */
public class EngineProxy {
    private static final EngineProxy INSTANCE = new EngineProxy();

    public static EngineProxy getInstance(Context context) {
        return INSTANCE;
    }

    public static boolean isLoadSoFailed() {
        return true;
    }

    public static byte[] ac(byte[] data, byte[] key) { return null; }
    public static byte[] ar(byte[] data, byte[] key) { return null; }
    public static byte[] dc(byte[] data, byte[] key) { return null; }
    public static byte[] dr(byte[] data, byte[] key) { return null; }

    public String jsxqpv(String name, Object value) {
        return "";
    }

    /** No downloaded library folder: the native library is absent. */
    public String getParentPathOfCurVersionDownloadSo(String version) { return null; }
}

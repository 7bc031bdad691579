package com.baidu.haotian.x6.jni;

import android.content.Context;

/**
 * Stand-in for the x6 engine's native bridge, not the real library: the native library is not in
 * the sources. It reports that its library failed to load, and its calls give no result.
 */
public class EmulatorAcquisition {
    public static boolean sInitLibFail = true;
    private static final EmulatorAcquisition INSTANCE = new EmulatorAcquisition();

    public static EmulatorAcquisition getInstance(Context context) {
        return INSTANCE;
    }

    public String fingerControl(int op, String input, int mode) {
        return null;
    }

    public static byte[] ac(byte[] data, byte[] key) { return null; }
    public static byte[] ar(byte[] data, byte[] key) { return null; }
    public static byte[] dc(byte[] data, byte[] key) { return null; }
    public static byte[] dr(byte[] data, byte[] key) { return null; }
}

/*
 * Stand-in for the native emulator-detection bridge (a JNI library that is not in the sources),
 * not the real library. It gives an instance whose calls return no data.
 */
package com.baidu.liantian.x6.jni;

import android.content.Context;

public class EmulatorAcquisition {
    private static final EmulatorAcquisition INSTANCE = new EmulatorAcquisition();

    public static EmulatorAcquisition getInstance(Context context) {
        return INSTANCE;
    }

    /** The native query; without the library it answers "". */
    public String a(int command, String key, int type) {
        return "";
    }
}

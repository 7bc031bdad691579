package com.baidu.haotian.refios;

public class SystemState {
    /** The system state code; none is known, so 0. */
    public static int getState(android.content.Context context) { return 0; }
}
